/*
 * Abstract data-binding type for the item_share_friend layout, holding an avatar image view and
 * one bindable FriendListModel variable. A concrete subclass implements setFriend, and getFriend
 * returns the stored field. Rows are made by the inflate overloads or wrapped by bind. The short
 * forms use DataBindingUtil's default component, and the component-taking forms give
 * ViewDataBinding the item_share_friend layout id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;
import com.game.play.mate.model.FriendListModel;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemShareFriendBinding extends ViewDataBinding {

    /**
     * Backing value for the friend variable; this class never assigns it, so it is null until
     * setFriend or another writer sets it.
     */
    @Bindable
    public FriendListModel mFriend;

    @NonNull
    public final ShapeableImageView avatar;

    /**
     * The avatar arrives already located and is stored unchanged; the count goes to
     * ViewDataBinding as its number of observed local fields.
     */
    public ItemShareFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeableImageView avatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
    }

    /**
     * Abstract, so storing the friend and scheduling the avatar update live in the concrete
     * binding; writing mFriend directly skips them.
     */
    public abstract void setFriend(@Nullable FriendListModel friend);

    /**
     * Returns mFriend as it stands, which is null if nothing has assigned it.
     */
    @Nullable
    public FriendListModel getFriend() {
        return mFriend;
    }

    @NonNull
    public static ItemShareFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot false lets a list parent supply layout parameters without attaching the
        // row.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemShareFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemShareFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if ViewDataBinding creates this type's subclass for the
        // item_share_friend layout id.
        return (ItemShareFriendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_share_friend, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemShareFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the avatar row is detached and has no container layout
        // parameters.
        return (ItemShareFriendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_share_friend, null, false, component);
    }

    public static ItemShareFriendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemShareFriendBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of an inflated item_share_friend tree, since the layout id
        // selects the concrete binding.
        return (ItemShareFriendBinding)ViewDataBinding.bind(component, view, R.layout.item_share_friend);
    }
}
