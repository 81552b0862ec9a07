/*
 * Abstract binding for item_profile_center_menu, whose only exposed view is a ShapeRecyclerView
 * stored as profileMenuList. No variables are declared, so callers fill the list through the view
 * itself, for example by setting its adapter. The static helpers inflate or bind the layout and
 * fall back to DataBindingUtil.getDefaultComponent() when no component is given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;
import com.hjq.shape.layout.ShapeRecyclerView;

public abstract class ProfileCenterMenuItemBinding extends ViewDataBinding {

  @j.o0_2
  public final ShapeRecyclerView profileMenuList;

  /**
   * The view arrives as rvProfileMenu, named after the layout id, and is kept under the field name
   * profileMenuList.
   */
  public ProfileCenterMenuItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeRecyclerView rvProfileMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileMenuList = rvProfileMenu;
  }

  @Deprecated
  @j.o0_2
  public static ProfileCenterMenuItemBinding inflate(@j.o0_2 LayoutInflater inflater,
      @j.q0_2 ViewGroup root, boolean attachToRoot, @j.q0_2 Object component) {
    // The cast relies on the binding mapper returning a subclass of this type for
    // R.layout.item_profile_center_menu.
    return (ProfileCenterMenuItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_profile_center_menu, root, attachToRoot, component);
  }

  @Deprecated
  @j.o0_2
  public static ProfileCenterMenuItemBinding inflate(@j.o0_2 LayoutInflater inflater,
      @j.q0_2 Object component) {
    return (ProfileCenterMenuItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_profile_center_menu, null, false, component);
  }

  @Deprecated
  public static ProfileCenterMenuItemBinding bind(@j.o0_2 View view,
      @j.q0_2 Object component) {
    return (ProfileCenterMenuItemBinding)ViewDataBinding.bind(component, view, R.layout.item_profile_center_menu);
  }

  @j.o0_2
  public static ProfileCenterMenuItemBinding inflate(@j.o0_2 LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @j.o0_2
  public static ProfileCenterMenuItemBinding inflate(@j.o0_2 LayoutInflater inflater,
      @j.q0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from item_profile_center_menu instead of inflating a new one.
   */
  public static ProfileCenterMenuItemBinding bind(@j.o0_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
