/*
 * Gives typed access to the views of the activity_exchange_phone layout, which here is a single
 * FrameLayout exposed as container. Every static factory ends in ViewDataBinding.inflateInternal
 * or the base bind with that one layout id, and DataBindingUtil's default component fills in
 * whenever the caller passes none.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;

/**
 * Callers get instances from the static inflate and bind methods below, which return the
 * implementation tied to this layout id.
 */
public abstract class ActivityExchangePhoneBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its per-field observer tracking
   * from it.
   */
  public ActivityExchangePhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ActivityExchangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout params and the view
    // stays unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExchangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the inflated FrameLayout is detached and the XML layout params
    // on its root are not generated.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExchangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExchangePhoneBinding>inflateInternal(inflater, R.layout.activity_exchange_phone, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityExchangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExchangePhoneBinding>inflateInternal(inflater, R.layout.activity_exchange_phone, null, false, component);
  }

  public static ActivityExchangePhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExchangePhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated activity_exchange_phone layout, so
    // bind resolves this binding type.
    return (ActivityExchangePhoneBinding)bind(component, view, R.layout.activity_exchange_phone);
  }
}
