/*
 * Binds item_group_member_selected, a row with an avatar, a choice icon and a constraint root, to
 * one CommunityMemberModel. The member is supplied through the abstract setMember, which a
 * subclass implements, and getMember hands back the stored field. The inflate factories build the
 * view tree from the layout, while bind wraps a view already inflated from it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.game.play.mate.R;
import com.game.play.mate.model.CommunityMemberModel;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class GroupMemberSelectedBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The child views are assigned once here and never replaced, since all three fields are final.
     */
    public GroupMemberSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ShapeableImageView avatar, AppCompatImageView ivIconChoice, ConstraintLayout rootView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.ivIconChoice = ivIconChoice;
        this.rootView = rootView;
    }

    @NonNull
    public final ShapeableImageView avatar;

    @NonNull
    public final AppCompatImageView ivIconChoice;

    @NonNull
    public final ConstraintLayout rootView;

    @androidx.databinding.Bindable
    public CommunityMemberModel member;

    @Deprecated
    @NonNull
    public static GroupMemberSelectedBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {

        // The component may be null and is passed on untouched; the overloads without it use
        // DataBindingUtil's default.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_group_member_selected,
                root, attachToRoot, component);
    }

    @NonNull
    public static GroupMemberSelectedBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GroupMemberSelectedBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GroupMemberSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {

        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_group_member_selected, null, false,
                component);
    }

    public static GroupMemberSelectedBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GroupMemberSelectedBinding bind(@NonNull View view, @Nullable Object component) {

        return (GroupMemberSelectedBinding) androidx.databinding.ViewDataBinding.bind(component, view,
                R.layout.item_group_member_selected);
    }

    /**
     * Abstract, so this class defines nothing about how the views react when the member changes;
     * that behaviour comes from the subclass.
     */
    public abstract void setMember(@Nullable CommunityMemberModel member);

    @Nullable
    public CommunityMemberModel getMember() {
        return member;
    }
}
