/*
 * Typed holder for a community member list item: an avatar, a card image, a name and a nickname
 * inside a shape layout, plus one bindable CommunityMemberModel. The static overloads inflate or
 * bind R.layout.item_member_of_community through ViewDataBinding. They fill in DataBindingUtil's
 * default component when none is passed. The concrete subclass supplies setMember, and getMember
 * reads mMember back.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;
import com.game.play.mate.model.CommunityMemberModel;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;

public abstract class ItemMemberOfCommunityBinding extends ViewDataBinding {

    @NonNull
    public final ShapeableImageView avatar;

    @NonNull
    public final AppCompatImageView ivCardF;

    @Bindable
    public CommunityMemberModel mMember;

    @NonNull
    public final ShapeConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvNickName;

    /**
     * Each view argument is stored unchanged in a final field, and mMember is left null.
     */
    public ItemMemberOfCommunityBinding(Object bindingComponent, View root, int localFieldCount, ShapeableImageView avatar, AppCompatImageView ivCardF, ShapeConstraintLayout rootView, AppCompatTextView tvName, AppCompatTextView tvNickName) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.ivCardF = ivCardF;
        this.rootView = rootView;
        this.tvName = tvName;
        this.tvNickName = tvNickName;
    }

    public static ItemMemberOfCommunityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a parent and attachToRoot false, the row gets the parent's layout params but is not
     * added to it.
     */
    @NonNull
    public static ItemMemberOfCommunityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Null until a member has been stored.
     */
    @Nullable
    public CommunityMemberModel getMember() {
        return this.mMember;
    }

    @Deprecated
    public static ItemMemberOfCommunityBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMemberOfCommunityBinding) ViewDataBinding.bind(component, view, R.layout.item_member_of_community);
    }

    @Deprecated
    @NonNull
    public static ItemMemberOfCommunityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException when the binding for the inflated layout is not of
        // this type.
        return (ItemMemberOfCommunityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_member_of_community, viewGroup, attachToRoot, component);
    }

    @NonNull
    public static ItemMemberOfCommunityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMemberOfCommunityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller owns placing the root.
        return (ItemMemberOfCommunityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_member_of_community, null, false, component);
    }

    /**
     * Implemented by the concrete binding; the parameter accepts null.
     */
    public abstract void setMember(@Nullable CommunityMemberModel communityMemberModel);
}
