/*
 * Abstract typed access to the activity_user_back_pack layout, with a MagicIndicator tab strip and
 * a ViewPager2, plus static inflate and bind factories. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to their deprecated variants. Those variants call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id and cast the result.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.game.play.mate.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class UserBackPackBinding extends ViewDataBinding {

  public final @j.o0_2 MagicIndicator tabLayout;
  public final @j.o0_2 ViewPager2 viewPager;

  /**
   * Stores the tab strip and pager that a subclass located in the inflated view.
   */
  public UserBackPackBinding(Object _bindingComponent , View _root , int _localFieldCount
    , MagicIndicator tabLayout
    , ViewPager2 viewPager
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
  @j.o0_2
  public static UserBackPackBinding inflate(@j.o0_2 LayoutInflater inflater) {
     // Delegates to the component overload with DataBindingUtil.getDefaultComponent().
     return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @j.o0_2
  public static UserBackPackBinding inflate(@j.o0_2 LayoutInflater inflater, @j.q0_2 Object component) {
    // No parent and no attach, so the caller attaches the returned root view itself.
    return (UserBackPackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_back_pack, null, false, component);
  }
  @j.o0_2
  public static UserBackPackBinding inflate(@j.o0_2 LayoutInflater inflater, @j.q0_2 ViewGroup root, boolean attachToRoot) {
     return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @j.o0_2
  public static UserBackPackBinding inflate(@j.o0_2 LayoutInflater inflater, @j.q0_2 ViewGroup root, boolean attachToRoot, @j.q0_2 Object component) {
    // root and attachToRoot are passed through unchanged to the inflater.
    return (UserBackPackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_back_pack, root, attachToRoot, component);
  }
  public static UserBackPackBinding bind(@j.o0_2 View view) {
     return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static UserBackPackBinding bind(@j.o0_2 View view, @j.q0_2 Object component) {
    // Binds a view already inflated from activity_user_back_pack instead of inflating a new one.
    return (UserBackPackBinding) ViewDataBinding.bind(component, view, R.layout.activity_user_back_pack);
  }
}
