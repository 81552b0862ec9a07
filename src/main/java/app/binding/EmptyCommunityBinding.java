/*
 * View binding for the empty-community layout: it holds the root ShapeConstraintLayout and five
 * child views (two buttons, an image and two text views), each looked up once by id. inflate
 * always inflates without attaching and then adds the root to the parent itself when asked. Every
 * path ends in bind, which resolves each required child in turn and fails on the first id it
 * cannot find, naming that resource. Unlike the data-binding classes beside it, it keeps no dirty
 * state and does no rebinding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.play.mate.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;

public final class EmptyCommunityBinding implements ViewBinding {
    @j.o0_2
    public final ShapeConstraintLayout rootView;

    @j.o0_2
    public final ShapeButton btnCreateCommunity;

    @j.o0_2
    public final ShapeButton btnJoinCommunity;

    @j.o0_2
    public final AppCompatImageView ivEmpty;

    @j.o0_2
    public final AppCompatTextView tvEmpty;

    @j.o0_2
    public final AppCompatTextView tvSubInfo;

    public EmptyCommunityBinding(@j.o0_2 ShapeConstraintLayout rootView,
            @j.o0_2 ShapeButton btnCreateCommunity, @j.o0_2 ShapeButton btnJoinCommunity,
            @j.o0_2 AppCompatImageView ivEmpty, @j.o0_2 AppCompatTextView tvEmpty,
            @j.o0_2 AppCompatTextView tvSubInfo) {
        this.rootView = rootView;
        this.btnCreateCommunity = btnCreateCommunity;
        this.btnJoinCommunity = btnJoinCommunity;
        this.ivEmpty = ivEmpty;
        this.tvEmpty = tvEmpty;
        this.tvSubInfo = tvSubInfo;
    }

    @Override
    @j.o0_2
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @j.o0_2
    public static EmptyCommunityBinding inflate(@j.o0_2 LayoutInflater inflater) {
        // Inflates detached from any parent.
        return inflate(inflater, null, false);
    }

    @j.o0_2
    public static EmptyCommunityBinding inflate(@j.o0_2 LayoutInflater inflater,
            @j.q0_2 ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so addView below is the only attach,
        // while parent's layout params are still applied to root.
        View root = inflater.inflate(R.layout.empty_community, parent, false);
        if (attachToParent) {
            // parent is dereferenced here, so attachToParent true requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @j.o0_2
    public static EmptyCommunityBinding bind(@j.o0_2 View rootView) {
        int id;
        // Each lookup records its id before searching, so breaking out of this block leaves id
        // naming the view that was missing.
        missingId: {
            id = R.id.btn_create_community;
            ShapeButton btnCreateCommunity = ViewBindings.findChildViewById(rootView, id);
            if (btnCreateCommunity == null) {
                break missingId;
            }

            id = R.id.btn_join_community;
            ShapeButton btnJoinCommunity = ViewBindings.findChildViewById(rootView, id);
            if (btnJoinCommunity == null) {
                break missingId;
            }

            id = R.id.iv_empty;
            AppCompatImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
            if (ivEmpty == null) {
                break missingId;
            }

            id = R.id.tv_empty;
            AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            id = R.id.tv_sub_info;
            AppCompatTextView tvSubInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvSubInfo == null) {
                break missingId;
            }

            // The root is cast to ShapeConstraintLayout, so bind expects a view of that type as
            // the layout root.
            return new EmptyCommunityBinding((ShapeConstraintLayout) rootView, btnCreateCommunity,
                    btnJoinCommunity, ivEmpty, tvEmpty, tvSubInfo);
        }
        // Example: if tv_empty is not found, id still holds R.id.tv_empty and the message gives
        // its full resource name in package:id/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
