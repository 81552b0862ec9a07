/*
 * Binds one row of the item_community_permission layout: a Switch, a container and a name text,
 * together with the Permission model the row shows. Instances come from inflate or from bind on an
 * existing root, using the default binding component unless one is passed. Afterwards
 * setPermission hands the model to the concrete subclass, and getPermission reads mPermission
 * back.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;
import com.game.play.mate.model.Permission;
import com.hjq.shape.layout.ShapeConstraintLayout;

public abstract class ItemCommunityPermissionBinding extends ViewDataBinding {
  @NonNull
  public final Switch btnSwitch;

  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Null until a Permission is set; it is public, but assigning it directly bypasses
   * setPermission.
   */
  @Bindable
  public Permission mPermission;

  /**
   * Stores the switch, container and name text looked up from the inflated layout; the model is
   * set separately, after construction.
   */
  public ItemCommunityPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Switch btnSwitch, ShapeConstraintLayout rootView,
      AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSwitch = btnSwitch;
    this.rootView = rootView;
    this.tvName = tvName;
  }

  /**
   * Abstract so callers can set the model through this type; the subclass applies it to the views.
   */
  public abstract void setPermission(@Nullable Permission Permission);

  @Nullable
  public Permission getPermission() {
    return mPermission;
  }

  public static ItemCommunityPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommunityPermissionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps an existing root; the layout id lets the base class match the view to
    // item_community_permission.
    return (ItemCommunityPermissionBinding)bind(bindingComponent, view, R.layout.item_community_permission);
  }

  @NonNull
  public static ItemCommunityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommunityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommunityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemCommunityPermissionBinding)inflateInternal(inflater, R.layout.item_community_permission, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemCommunityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemCommunityPermissionBinding)inflateInternal(inflater, R.layout.item_community_permission, null, false, bindingComponent);
  }
}
