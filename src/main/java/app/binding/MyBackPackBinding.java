/*
 * Abstract binding for the activity_my_back_pack layout, exposing a LinearLayout and a ViewPager
 * and declaring no bindable variables. Construction takes the ViewPager before the LinearLayout,
 * the opposite of the field declaration order. The static inflate overloads call
 * ViewDataBinding.inflateInternal with this layout id, and bind calls ViewDataBinding.bind and
 * casts. When no component is passed, DataBindingUtil's default component is used.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.game.play.mate.R;

public abstract class MyBackPackBinding extends ViewDataBinding {
  @j.o0_2
  public final LinearLayout mainLayout;

  @j.o0_2
  public final ViewPager viewPager;

  /**
   * The parameter order is viewPager, then mainLayout. A caller passing them in field order would
   * fail to compile, since the types differ.
   */
  public MyBackPackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager, LinearLayout mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.mainLayout = mainLayout;
  }

  @j.o0_2
  public static MyBackPackBinding inflate(@j.o0_2 LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @j.o0_2
  public static MyBackPackBinding inflate(@j.o0_2 LayoutInflater inflater,
      @j.q0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @j.o0_2
  public static MyBackPackBinding inflate(@j.o0_2 LayoutInflater inflater,
      @j.q0_2 ViewGroup root, boolean attachToRoot,
      @j.q0_2 Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_back_pack, root, attachToRoot, component);
  }

  @Deprecated
  @j.o0_2
  public static MyBackPackBinding inflate(@j.o0_2 LayoutInflater inflater,
      @j.q0_2 Object component) {
    // A null parent and false attach return the layout root unparented, ready to be set as content
    // by the caller.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_back_pack, null, false, component);
  }

  public static MyBackPackBinding bind(@j.o0_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyBackPackBinding bind(@j.o0_2 View view, @j.q0_2 Object component) {
    // The cast assumes the view came from activity_my_back_pack.
    return (MyBackPackBinding)ViewDataBinding.bind(component, view, R.layout.activity_my_back_pack);
  }
}
