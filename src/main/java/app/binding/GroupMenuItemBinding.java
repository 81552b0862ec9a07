/*
 * Abstract binding for the item_community_editor_menu row, made of a name text, a separator View
 * named driver and the GroupMenuItem variable. The static helpers inflate or bind that layout and
 * return the concrete binding cast to this type. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;
import com.game.play.mate.model.GroupMenuItem;

public abstract class GroupMenuItemBinding extends ViewDataBinding {

  // variables
  @Bindable
  public GroupMenuItem mGroupMenuItem;

  /**
   * Typed as a plain View, so callers can change its visibility or size but have no text API on
   * it.
   */
  @j.o0_2
  public final View driver;
  @j.o0_2
  public final AppCompatTextView name;

  public GroupMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View driver, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.driver = driver;
    this.name = tvName;
  }

  @Deprecated
  @j.o0_2
  public static GroupMenuItemBinding inflate(@j.o0_2 LayoutInflater inflater,
      @j.q0_2 ViewGroup root, boolean attachToRoot, @j.q0_2 Object component) {
    // A non-null root with attachToRoot false still supplies the layout params for the row without
    // adding it to root.
    return (GroupMenuItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_community_editor_menu, root, attachToRoot, component);
  }

  @Deprecated
  @j.o0_2
  public static GroupMenuItemBinding inflate(@j.o0_2 LayoutInflater inflater,
      @j.q0_2 Object component) {
    return (GroupMenuItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_community_editor_menu, null, false, component);
  }

  @Deprecated
  public static GroupMenuItemBinding bind(@j.o0_2 View view, @j.q0_2 Object component) {
    return (GroupMenuItemBinding)ViewDataBinding.bind(component, view, R.layout.item_community_editor_menu);
  }

  @j.o0_2
  public static GroupMenuItemBinding inflate(@j.o0_2 LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @j.o0_2
  public static GroupMenuItemBinding inflate(@j.o0_2 LayoutInflater inflater,
      @j.q0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static GroupMenuItemBinding bind(@j.o0_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Abstract, so the concrete binding chooses how the item, null included, reaches the views.
   */
  public abstract void setGroupMenuItem(@j.q0_2 GroupMenuItem GroupMenuItem);

  public @j.q0_2 GroupMenuItem getGroupMenuItem() {
    return mGroupMenuItem;
  }
}
