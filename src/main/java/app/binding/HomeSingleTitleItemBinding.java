/*
 * Abstract binding for the item__home_single_title layout. It exposes no view fields, only a
 * String name variable. The static inflate and bind helpers end in inflateInternal or bind with
 * that layout id, and the ones without a component argument use the default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;

public abstract class HomeSingleTitleItemBinding extends ViewDataBinding {

  // variables
  @Bindable
  public String mName;

  /**
   * Takes no views because the layout exposes none by id. It only forwards its arguments to
   * ViewDataBinding.
   */
  public HomeSingleTitleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Deprecated
  @j.o0_2
  public static HomeSingleTitleItemBinding inflate(@j.o0_2 LayoutInflater inflater,
      @j.q0_2 ViewGroup root, boolean attachToRoot, @j.q0_2 Object component) {
    return (HomeSingleTitleItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item__home_single_title, root, attachToRoot, component);
  }

  @Deprecated
  @j.o0_2
  public static HomeSingleTitleItemBinding inflate(@j.o0_2 LayoutInflater inflater,
      @j.q0_2 Object component) {
    // The parent is null and the view is not attached, so the caller must add the returned root
    // view itself.
    return (HomeSingleTitleItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item__home_single_title, null, false, component);
  }

  @Deprecated
  public static HomeSingleTitleItemBinding bind(@j.o0_2 View view,
      @j.q0_2 Object component) {
    // Wraps a view already inflated from item__home_single_title instead of inflating a new one.
    return (HomeSingleTitleItemBinding)ViewDataBinding.bind(component, view, R.layout.item__home_single_title);
  }

  @j.o0_2
  public static HomeSingleTitleItemBinding inflate(@j.o0_2 LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @j.o0_2
  public static HomeSingleTitleItemBinding inflate(@j.o0_2 LayoutInflater inflater,
      @j.q0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static HomeSingleTitleItemBinding bind(@j.o0_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Abstract and accepts null. The concrete binding decides how the name reaches the layout.
   */
  public abstract void setName(@j.q0_2 String Name);

  public @j.q0_2 String getName() {
    return mName;
  }
}
