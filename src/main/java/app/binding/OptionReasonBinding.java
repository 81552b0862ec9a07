/*
 * Exposes the single ShapeTextView of the item_option_reason layout as reasonText, with no
 * bindable variables. Each inflate and bind overload resolves to that layout id and falls back to
 * the default component when none is passed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;
import com.hjq.shape.view.ShapeTextView;

public abstract class OptionReasonBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView reasonText;

  /**
   * The view arrives as the parameter called name and is stored as reasonText; the superclass
   * keeps the component, root and local field count.
   */
  public OptionReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reasonText = name;
  }

  @NonNull
  public static OptionReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers that do not care about components get the
    // same result as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OptionReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OptionReasonBinding>inflateInternal(inflater, R.layout.item_option_reason, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OptionReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root stays detached until the caller adds it.
    return ViewDataBinding.<OptionReasonBinding>inflateInternal(inflater, R.layout.item_option_reason, null, false, component);
  }

  public static OptionReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OptionReasonBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes it was laid out from item_option_reason.
    return (OptionReasonBinding)bind(component, view, R.layout.item_option_reason);
  }
}
