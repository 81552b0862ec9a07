/*
 * Binds the activity_chat layout to a typed object whose container field exposes the layout's
 * FrameLayout. Every static inflate and bind helper ends in the data binding library's
 * inflateInternal or bind with R.layout.activity_chat. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;

public abstract class ChatActivityBinding extends ViewDataBinding {

  @j.o0_2
  public final FrameLayout container;

  /**
   * Forwards the component, root view and local field count to ViewDataBinding, then keeps the
   * FrameLayout handed in by the subclass that maps the layout's views.
   */
  public ChatActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @Deprecated
  @j.o0_2
  public static ChatActivityBinding inflate(@j.o0_2 LayoutInflater inflater,
      @j.q0_2 ViewGroup root, boolean attachToRoot, @j.q0_2 Object component) {
    return (ChatActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  @Deprecated
  @j.o0_2
  public static ChatActivityBinding inflate(@j.o0_2 LayoutInflater inflater,
      @j.q0_2 Object component) {
    // The parent is null and attachToRoot is false, so the inflated view gets no parent layout
    // params and the caller must attach it itself.
    return (ChatActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  @Deprecated
  public static ChatActivityBinding bind(@j.o0_2 View view, @j.q0_2 Object component) {
    // Wraps a view already inflated from activity_chat by looking the layout id up in the binding
    // mapper, without inflating anything.
    return (ChatActivityBinding)ViewDataBinding.bind(component, view, R.layout.activity_chat);
  }

  @j.o0_2
  public static ChatActivityBinding inflate(@j.o0_2 LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @j.o0_2
  public static ChatActivityBinding inflate(@j.o0_2 LayoutInflater inflater,
      @j.q0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ChatActivityBinding bind(@j.o0_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
