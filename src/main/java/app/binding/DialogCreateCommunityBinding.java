/*
 * Abstract data-binding type for the dialog_create_community layout. It holds final references to
 * the create button, privacy checkbox and its container, name input, cover and background images,
 * dismiss icon, a root container and several labels, plus one bindable String name. A concrete
 * subclass implements setName, while getName reads the stored field back. Instances come from the
 * inflate overloads, which build a fresh view tree, or from bind, which wraps an existing one;
 * every path ends in ViewDataBinding with the dialog_create_community layout id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;

public abstract class DialogCreateCommunityBinding extends ViewDataBinding {

    /**
     * Backing value for the name variable; nothing in this class assigns it, so it stays null
     * until the concrete setName or another writer sets it.
     */
    @Bindable
    public String mName;

    @NonNull
    public final ShapeButton btnCreateCommunity;

    @NonNull
    public final CheckBox cbPrivacy;

    @NonNull
    public final ConstraintLayout clPrivacy;

    @NonNull
    public final ShapeEditText etInputCommunityName;

    @NonNull
    public final ShapeableImageView ivCommunityBackground;

    @NonNull
    public final ShapeableImageView ivCommunityCover;

    @NonNull
    public final AppCompatImageView ivDismiss;

    /**
     * This field sits beside ViewDataBinding's own root, which getRoot() returns from the _root
     * argument rather than from this field.
     */
    @NonNull
    public final ShapeConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvCommunityAvatar;

    @NonNull
    public final AppCompatTextView tvCommunityName;

    @NonNull
    public final AppCompatTextView tvPrivacy;

    @NonNull
    public final ShapeTextView tvSettingCommunityCover;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Each view parameter is stored unchanged in the field of the same name. Four parameters share
     * the AppCompatTextView type, so swapping their order at a call site would compile and
     * silently put labels in the wrong fields.
     */
    public DialogCreateCommunityBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ShapeButton btnCreateCommunity, CheckBox cbPrivacy,
            ConstraintLayout clPrivacy, ShapeEditText etInputCommunityName,
            ShapeableImageView ivCommunityBackground, ShapeableImageView ivCommunityCover,
            AppCompatImageView ivDismiss, ShapeConstraintLayout rootView,
            AppCompatTextView tvCommunityAvatar, AppCompatTextView tvCommunityName,
            AppCompatTextView tvPrivacy, ShapeTextView tvSettingCommunityCover,
            AppCompatTextView tvTitle) {
        // The superclass is set up first so that the binding is attached to _root before any field
        // is used.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCreateCommunity = btnCreateCommunity;
        this.cbPrivacy = cbPrivacy;
        this.clPrivacy = clPrivacy;
        this.etInputCommunityName = etInputCommunityName;
        this.ivCommunityBackground = ivCommunityBackground;
        this.ivCommunityCover = ivCommunityCover;
        this.ivDismiss = ivDismiss;
        this.rootView = rootView;
        this.tvCommunityAvatar = tvCommunityAvatar;
        this.tvCommunityName = tvCommunityName;
        this.tvPrivacy = tvPrivacy;
        this.tvSettingCommunityCover = tvSettingCommunityCover;
        this.tvTitle = tvTitle;
    }

    /**
     * Abstract, so storing the value and any rebind scheduling live in the concrete binding;
     * writing mName directly runs none of that code.
     */
    public abstract void setName(@Nullable String name);

    /**
     * Returns mName exactly as it stands, which is null if nothing has assigned it yet.
     */
    @Nullable
    public String getName() {
        return mName;
    }

    @NonNull
    public static DialogCreateCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component, so custom binding adapters registered
        // there apply to this dialog.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCreateCommunityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCreateCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root is used only for layout parameters and the dialog tree is
        // left unattached.
        return (DialogCreateCommunityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_create_community, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogCreateCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root view gets no layout parameters from a container.
        return (DialogCreateCommunityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_create_community, null, false, component);
    }

    public static DialogCreateCommunityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCreateCommunityBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the concrete binding class, so view should be the root of an
        // inflated dialog_create_community tree.
        return (DialogCreateCommunityBinding)ViewDataBinding.bind(component, view, R.layout.dialog_create_community);
    }
}
