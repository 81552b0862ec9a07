/*
 * Holds the InviteGroupUser shown by one item of the invite group user layout; the layout reads it
 * through binding expressions, so this class exposes no view fields. The getter returns
 * mInviteGroupUser, and setInviteGroupUser is abstract, supplied by the concrete subclass that the
 * data binding library returns from inflate or bind.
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
import com.tencent.qcloud.tuikit.tuichat.bean.InviteGroupUser;

public abstract class ItemInviteGroupUserBinding extends ViewDataBinding {
  @Bindable
  public InviteGroupUser mInviteGroupUser;

  public ItemInviteGroupUserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass decides how the new user reaches the views and whether a rebind is scheduled.
   */
  public abstract void setInviteGroupUser(@Nullable InviteGroupUser inviteGroupUser);

  @Nullable
  public InviteGroupUser getInviteGroupUser() {
    return mInviteGroupUser;
  }

  @NonNull
  public static ItemInviteGroupUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInviteGroupUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the list parent with false gives the item the parent's layout params without
    // attaching it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInviteGroupUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemInviteGroupUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_invite_group_user, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemInviteGroupUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemInviteGroupUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_invite_group_user, null, false, component);
  }

  public static ItemInviteGroupUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInviteGroupUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInviteGroupUserBinding)bind(component, view, R.layout.item_invite_group_user);
  }
}
