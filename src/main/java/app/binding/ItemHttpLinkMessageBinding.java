/*
 * Abstract data-binding holder for item_http_link_message_layout, exposing a RecyclerView and a
 * TextView; a concrete subclass supplies the binding logic. The overloads that take no component
 * fill in DataBindingUtil's default component. They then delegate to forms that hand inflation or
 * view lookup to ViewDataBinding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.game.play.mate.R;

public abstract class ItemHttpLinkMessageBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rvLink;

  @NonNull
  public final TextView testCustomMessageTv;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the two views arrive already located by the
   * caller and are stored without checks.
   */
  public ItemHttpLinkMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvLink, TextView testCustomMessageTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLink = rvLink;
    this.testCustomMessageTv = testCustomMessageTv;
  }

  @NonNull
  public static ItemHttpLinkMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHttpLinkMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHttpLinkMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource, attaches it to root only when attachToRoot is
    // true, and returns the binding created for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_http_link_message_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHttpLinkMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_http_link_message_layout, null, false, component);
  }

  public static ItemHttpLinkMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHttpLinkMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast assumes the view
    // came from item_http_link_message_layout.
    return (ItemHttpLinkMessageBinding)bind(component, view, R.layout.item_http_link_message_layout);
  }
}
