/*
 * Abstract binding for item_share_platform. Its single exposed view is the platformName text, and
 * it declares no variables, so callers set the text directly on that view. Each inflate or bind
 * helper resolves to inflateInternal or bind with R.layout.item_share_platform. Overloads without
 * a component delegate with DataBindingUtil.getDefaultComponent().
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;

public abstract class SharePlatformItemBinding extends ViewDataBinding {

  @j.o0_2
  public final AppCompatTextView platformName;

  /**
   * Keeps the text view that the subclass mapped from the layout, under the name platformName.
   */
  public SharePlatformItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvPlatformName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.platformName = tvPlatformName;
  }

  @Deprecated
  @j.o0_2
  public static SharePlatformItemBinding inflate(@j.o0_2 LayoutInflater inflater,
      @j.q0_2 ViewGroup root, boolean attachToRoot, @j.q0_2 Object component) {
    // For list rows, the usual call passes the parent with attachToRoot false. The layout params
    // then come from the parent while the list attaches the row.
    return (SharePlatformItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_share_platform, root, attachToRoot, component);
  }

  @Deprecated
  @j.o0_2
  public static SharePlatformItemBinding inflate(@j.o0_2 LayoutInflater inflater,
      @j.q0_2 Object component) {
    return (SharePlatformItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_share_platform, null, false, component);
  }

  @Deprecated
  public static SharePlatformItemBinding bind(@j.o0_2 View view, @j.q0_2 Object component) {
    // Wraps an existing view from item_share_platform without inflating anything.
    return (SharePlatformItemBinding)ViewDataBinding.bind(component, view, R.layout.item_share_platform);
  }

  @j.o0_2
  public static SharePlatformItemBinding inflate(@j.o0_2 LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @j.o0_2
  public static SharePlatformItemBinding inflate(@j.o0_2 LayoutInflater inflater,
      @j.q0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SharePlatformItemBinding bind(@j.o0_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
