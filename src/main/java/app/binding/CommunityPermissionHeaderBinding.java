/*
 * Binds the item_community_permission_header layout to a single CommunityPermission variable and
 * exposes no view references of its own. The constructor passes straight to ViewDataBinding.
 * setPermission is abstract and left to a subclass, while getPermission reads the public
 * permission field. The static inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this one layout id, and the shorter
 * forms supply DataBindingUtil.getDefaultComponent().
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
import com.game.play.mate.model.CommunityPermission;

public abstract class CommunityPermissionHeaderBinding extends ViewDataBinding {

  /**
   * Null until something assigns it, and getPermission returns it unchanged.
   */
  @Bindable
  public CommunityPermission permission;

  public CommunityPermissionHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPermission(@Nullable CommunityPermission GetPermission);

  @Nullable
  public CommunityPermission getPermission() {
    return permission;
  }

  @NonNull
  public static CommunityPermissionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityPermissionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates a detached view that takes no layout params
    // from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_community_permission_header, null, false, component);
  }

  @NonNull
  public static CommunityPermissionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityPermissionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller chooses the parent and whether to attach, and the layout id stays fixed.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_community_permission_header, root, attachToRoot, component);
  }

  public static CommunityPermissionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityPermissionHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the view was inflated from item_community_permission_header.
    return (CommunityPermissionHeaderBinding)ViewDataBinding.bind(component, view, R.layout.item_community_permission_header);
  }
}
