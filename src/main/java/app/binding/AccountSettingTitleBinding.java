/*
 * Holds the single text view of the item_account_setting_title layout together with a bindable
 * SingleTitle, and gives static factories that either inflate that layout or attach to a view
 * already inflated from it. Each inflate or bind overload without a component argument passes
 * DataBindingUtil's default component on to its sibling. That sibling hands the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and casts the result to this type.
 * setTitle is abstract, so storing the value and refreshing tvTitle is left to a subclass.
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
import com.game.play.mate.model.SingleTitle;

import j.o0_2;
import j.q0_2;

public abstract class AccountSettingTitleBinding extends ViewDataBinding {

  @o0_2
  public final AppCompatTextView tvTitle;

  @Bindable
  public SingleTitle title;

  public AccountSettingTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  /**
   * A subclass decides how a new title reaches the views; getTitle only reads the public field
   * back, so it yields null until something assigns title.
   */
  public abstract void setTitle(@q0_2 SingleTitle title);

  @q0_2
  public SingleTitle getTitle() {
    return title;
  }

  @o0_2
  public static AccountSettingTitleBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @o0_2
  public static AccountSettingTitleBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup root, boolean attachToRoot, @q0_2 Object component) {
    // The cast succeeds only when the binding registered for item_account_setting_title is this
    // type or a subclass of it; any other type throws ClassCastException here.
    return (AccountSettingTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_account_setting_title, root, attachToRoot, component);
  }

  @o0_2
  public static AccountSettingTitleBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @o0_2
  public static AccountSettingTitleBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 Object component) {
    // Passes a null parent and false, so the inflated root is not attached and gets no layout
    // params from a parent.
    return (AccountSettingTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_account_setting_title, null, false, component);
  }

  public static AccountSettingTitleBinding bind(@o0_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountSettingTitleBinding bind(@o0_2 View view, @q0_2 Object component) {
    // Unlike inflate, this attaches to a view that already exists instead of creating one, so the
    // view must come from item_account_setting_title.
    return (AccountSettingTitleBinding)ViewDataBinding.bind(component, view, R.layout.item_account_setting_title);
  }
}
