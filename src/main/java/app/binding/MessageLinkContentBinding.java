/*
 * Abstract typed access to the message_link_content layout, which exposes a single RecyclerView,
 * together with static inflate and bind factories. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated variants. Those variants call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id and cast the result
 * to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.game.play.mate.R;

public abstract class MessageLinkContentBinding extends ViewDataBinding {

  public final @j.o0_2 RecyclerView rvLink;

  /**
   * Stores the list that a subclass located in the inflated view.
   */
  public MessageLinkContentBinding(Object _bindingComponent , View _root , int _localFieldCount
    , RecyclerView rvLink
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLink = rvLink;
  }
  @j.o0_2
  public static MessageLinkContentBinding inflate(@j.o0_2 LayoutInflater inflater) {
     // Delegates to the component overload with DataBindingUtil.getDefaultComponent().
     return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @j.o0_2
  public static MessageLinkContentBinding inflate(@j.o0_2 LayoutInflater inflater, @j.q0_2 Object component) {
    // No parent and no attach: the caller must add the returned root view to a container.
    return (MessageLinkContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.message_link_content, null, false, component);
  }
  @j.o0_2
  public static MessageLinkContentBinding inflate(@j.o0_2 LayoutInflater inflater, @j.q0_2 ViewGroup root, boolean attachToRoot) {
     return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @j.o0_2
  public static MessageLinkContentBinding inflate(@j.o0_2 LayoutInflater inflater, @j.q0_2 ViewGroup root, boolean attachToRoot, @j.q0_2 Object component) {
    // With attachToRoot true, the view is added to root; with false, root is only passed to the
    // inflater.
    return (MessageLinkContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.message_link_content, root, attachToRoot, component);
  }
  public static MessageLinkContentBinding bind(@j.o0_2 View view) {
     return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static MessageLinkContentBinding bind(@j.o0_2 View view, @j.q0_2 Object component) {
    // Wraps a view already inflated from message_link_content.
    return (MessageLinkContentBinding) ViewDataBinding.bind(component, view, R.layout.message_link_content);
  }
}
