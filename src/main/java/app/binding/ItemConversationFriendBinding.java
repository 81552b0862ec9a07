/*
 * Binds an item_conversation_friend row, made of a shapeable avatar image and a name text, to one
 * FriendListModel. Every bind and inflate overload ends in ViewDataBinding.bind or inflateInternal
 * for R.layout.item_conversation_friend and casts the result to this type. The default
 * DataBindingComponent is used unless the caller gives one. The friend is read through getFriend
 * and replaced through the abstract setFriend, which an implementing subclass supplies to refresh
 * the views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import annotation.NonNull;
import annotation.Nullable;

import com.game.play.mate.R;
import com.game.play.mate.model.FriendListModel;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemConversationFriendBinding extends ViewDataBinding {

    /**
     * Public, but assigning it directly skips setFriend, so the avatar and name are not refreshed.
     */
    @Bindable
    public FriendListModel friend;

    @NonNull
    public final ShapeableImageView avatarImage;

    @NonNull
    public final AppCompatTextView nameText;

    /**
     * The avatar and the name view are stored by parameter position, and localFieldCount goes
     * unchanged to ViewDataBinding.
     */
    public ItemConversationFriendBinding(Object obj, View view, int localFieldCount, ShapeableImageView shapeableImageView, AppCompatTextView appCompatTextView) {
        super(obj, view, localFieldCount);

        this.avatarImage = shapeableImageView;
        this.nameText = appCompatTextView;
    }

    /**
     * Wraps an existing view inflated from item_conversation_friend without inflating again.
     */
    public static ItemConversationFriendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemConversationFriendBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ItemConversationFriendBinding) ViewDataBinding.bind(obj, view, R.layout.item_conversation_friend);
    }

    @NonNull
    public static ItemConversationFriendBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, the parent supplies layout parameters and the caller adds the row.
     */
    @NonNull
    public static ItemConversationFriendBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemConversationFriendBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object obj) {
        return (ItemConversationFriendBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_conversation_friend, viewGroup, attachToRoot, obj);
    }

    @Deprecated
    @NonNull
    public static ItemConversationFriendBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (ItemConversationFriendBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_conversation_friend, null, false, obj);
    }

    @Nullable
    public FriendListModel getFriend() {
        return this.friend;
    }

    /**
     * The signature allows null. Rendering of a null friend is up to the implementing subclass.
     */
    public abstract void setFriend(@Nullable FriendListModel friendListModel);
}
