/*
 * Typed holder for the item_request_friend layout, pairing four views with one bindable
 * ApplyFriendModel. The concrete subclass implements setApplyFriend. getApplyFriend only reads the
 * applyFriend field back, so it returns null until something assigns it. The static inflate and
 * bind overloads either inflate item_request_friend or attach to an existing view of it. The short
 * overloads fill in DataBindingUtil's default component and delegate to the component-taking
 * versions.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;
import com.game.play.mate.model.ApplyFriendModel;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemRequestFriendBinding extends ViewDataBinding {
    @annotation.NonNull
    public final AppCompatImageView applyIcon;
    @annotation.NonNull
    public final ShapeableImageView avatarView;
    @androidx.databinding.Bindable
    public ApplyFriendModel applyFriend;
    @annotation.NonNull
    public final AppCompatImageView rejectIcon;
    @annotation.NonNull
    public final AppCompatTextView remarkText;

    /**
     * Views are assigned by position: apply icon, avatar, reject icon, remark text. A subclass
     * must pass them in that order.
     */
    public ItemRequestFriendBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivApply, ShapeableImageView ivConversationAvatar, AppCompatImageView ivReject, AppCompatTextView tvConversationNameRemark) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyIcon = ivApply;
        this.avatarView = ivConversationAvatar;
        this.rejectIcon = ivReject;
        this.remarkText = tvConversationNameRemark;
    }

    /**
     * Left to the subclass, which decides how a new model reaches the views; the annotation allows
     * null.
     */
    public abstract void setApplyFriend(@annotation.Nullable ApplyFriendModel applyFriend);

    @annotation.Nullable
    public ApplyFriendModel getApplyFriend() {
        return this.applyFriend;
    }

    @annotation.NonNull
    public static ItemRequestFriendBinding inflate(@annotation.NonNull LayoutInflater inflater) {
        // Delegates with the default component to the overload that inflates without a parent and
        // without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @annotation.NonNull
    public static ItemRequestFriendBinding inflate(@annotation.NonNull LayoutInflater inflater, @annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root; with false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @annotation.NonNull
    @Deprecated
    public static ItemRequestFriendBinding inflate(@annotation.NonNull LayoutInflater inflater, @annotation.Nullable ViewGroup root, boolean attachToRoot, @annotation.Nullable Object component) {
        // The cast assumes the binding created for item_request_friend is this class; otherwise it
        // throws ClassCastException.
        return (ItemRequestFriendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_request_friend, root, attachToRoot, component);
    }

    @annotation.NonNull
    @Deprecated
    public static ItemRequestFriendBinding inflate(@annotation.NonNull LayoutInflater inflater, @annotation.Nullable Object component) {
        return (ItemRequestFriendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_request_friend, null, false, component);
    }

    public static ItemRequestFriendBinding bind(@annotation.NonNull View view) {
        // Binds a view already inflated from item_request_friend, using the default component,
        // rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRequestFriendBinding bind(@annotation.NonNull View view, @annotation.Nullable Object component) {
        return (ItemRequestFriendBinding) ViewDataBinding.bind(component, view, R.layout.item_request_friend);
    }
}
