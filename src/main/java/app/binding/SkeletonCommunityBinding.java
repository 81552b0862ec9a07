/*
 * View binding for a community placeholder layout. bind looks up fourteen child views by id in a
 * fixed order. Only when every lookup succeeds does it pass them, with the root, to the
 * constructor, which stores each one in a final field. The first id that finds no view stops the
 * chain, and its resource name goes into a NullPointerException. inflate creates the layout and
 * hands its root to bind, so both paths go through the same checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.game.play.mate.R;
import com.hjq.shape.view.ShapeView;

import annotation.NonNull;
import annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SkeletonCommunityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Found by iv_community_bg, the first id bind checks.
     */
    @NonNull
    public final ShapeView communityBgView;

    /**
     * Found by iv_icon.
     */
    @NonNull
    public final ShapeView iconView;

    /**
     * Found by tv_community_id and held as a ShapeView.
     */
    @NonNull
    public final ShapeView communityIdView;

    /**
     * Found by tv_community_name.
     */
    @NonNull
    public final AppCompatTextView communityNameView;

    /**
     * Found by tv_desc.
     */
    @NonNull
    public final AppCompatTextView descView;

    /**
     * skeletonText1 to skeletonText8 come from ids view1 to view8, in the same order.
     */
    @NonNull
    public final AppCompatTextView skeletonText1;

    @NonNull
    public final AppCompatTextView skeletonText2;

    @NonNull
    public final AppCompatTextView skeletonText3;

    @NonNull
    public final AppCompatTextView skeletonText4;

    @NonNull
    public final AppCompatTextView skeletonText5;

    @NonNull
    public final AppCompatTextView skeletonText6;

    @NonNull
    public final AppCompatTextView skeletonText7;

    @NonNull
    public final AppCompatTextView skeletonText8;

    /**
     * Found by view_community_pop, the last id bind checks.
     */
    @NonNull
    public final ShapeView popView;

    /**
     * Parameter names follow the layout ids, while the fields use other names. Each argument goes
     * to the field in the same position, and bind passes them in this order. Swapping two
     * arguments of the same type still compiles and stores the wrong views.
     */
    public SkeletonCommunityBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull ShapeView ivCommunityBg, @NonNull ShapeView ivIcon,
                                    @NonNull ShapeView tvCommunityId, @NonNull AppCompatTextView tvCommunityName,
                                    @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView view1,
                                    @NonNull AppCompatTextView view2, @NonNull AppCompatTextView view3,
                                    @NonNull AppCompatTextView view4, @NonNull AppCompatTextView view5,
                                    @NonNull AppCompatTextView view6, @NonNull AppCompatTextView view7,
                                    @NonNull AppCompatTextView view8, @NonNull ShapeView viewCommunityPop) {
        this.rootView = rootView;
        this.communityBgView = ivCommunityBg;
        this.iconView = ivIcon;
        this.communityIdView = tvCommunityId;
        this.communityNameView = tvCommunityName;
        this.descView = tvDesc;
        this.skeletonText1 = view1;
        this.skeletonText2 = view2;
        this.skeletonText3 = view3;
        this.skeletonText4 = view4;
        this.skeletonText5 = view5;
        this.skeletonText6 = view6;
        this.skeletonText7 = view7;
        this.skeletonText8 = view8;
        this.popView = viewCommunityPop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SkeletonCommunityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; the caller attaches the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SkeletonCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so bind receives the layout's own root. When attachToParent
        // is true the root is added to parent afterwards, and parent must then be non-null.
        View root = inflater.inflate(R.layout.layout_default_community_skeleton, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SkeletonCommunityBinding bind(@NonNull View rootView) {
        // id holds the view that was looked up last, so a missing one can be reported
        int id = R.id.iv_community_bg;
        // findChildViewById returns null when no view under rootView has the id. Each later lookup
        // runs only if the previous one found its view.
        ShapeView communityBgView = (ShapeView) ViewBindings.findChildViewById(rootView, id);
        if (communityBgView != null) {
            id = R.id.iv_icon;
            // A view that exists but has another type makes the cast throw ClassCastException, not
            // the missing-view error below.
            ShapeView iconView = (ShapeView) ViewBindings.findChildViewById(rootView, id);
            if (iconView != null) {
                id = R.id.tv_community_id;
                ShapeView communityIdView = (ShapeView) ViewBindings.findChildViewById(rootView, id);
                if (communityIdView != null) {
                    id = R.id.tv_community_name;
                    AppCompatTextView communityNameView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    if (communityNameView != null) {
                        id = R.id.tv_desc;
                        AppCompatTextView descView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                        if (descView != null) {
                            id = R.id.view1;
                            AppCompatTextView skeletonText1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                            if (skeletonText1 != null) {
                                id = R.id.view2;
                                AppCompatTextView skeletonText2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                if (skeletonText2 != null) {
                                    id = R.id.view3;
                                    AppCompatTextView skeletonText3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (skeletonText3 != null) {
                                        id = R.id.view4;
                                        AppCompatTextView skeletonText4 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (skeletonText4 != null) {
                                            id = R.id.view5;
                                            AppCompatTextView skeletonText5 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                            if (skeletonText5 != null) {
                                                id = R.id.view6;
                                                AppCompatTextView skeletonText6 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (skeletonText6 != null) {
                                                    id = R.id.view7;
                                                    AppCompatTextView skeletonText7 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (skeletonText7 != null) {
                                                        id = R.id.view8;
                                                        AppCompatTextView skeletonText8 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (skeletonText8 != null) {
                                                            id = R.id.view_community_pop;
                                                            ShapeView popView = (ShapeView) ViewBindings.findChildViewById(rootView, id);
                                                            if (popView != null) {
                                                                // Reached only when all fourteen lookups found a
                                                                // view; rootView must also be a ConstraintLayout or
                                                                // the cast throws.
                                                                return new SkeletonCommunityBinding((ConstraintLayout) rootView,
                                                                        communityBgView, iconView, communityIdView, communityNameView,
                                                                        descView, skeletonText1, skeletonText2, skeletonText3,
                                                                        skeletonText4, skeletonText5, skeletonText6, skeletonText7,
                                                                        skeletonText8, popView);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first null. For example, if view3 is missing, id still holds R.id.view3
        // and the message names that resource, while view4 to view_community_pop are never looked
        // up.
        String missingId1 = rootView.getResources().getResourceName(id);
        // The method throws rather than returning a partial binding, so a returned binding always
        // has every field set.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
