/*
 * Gives typed access to the floating_container layout: a ConstraintLayout as floatContainer and a
 * TextureView as texture. Each inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id. Each bind overload ends in the base bind, and the shorter forms add DataBindingUtil's
 * default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;

/**
 * Instances come from the static inflate and bind methods, which return the implementation tied to
 * floating_container.
 */
public abstract class FloatingContainerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout floatContainer;

  @NonNull
  public final TextureView texture;

  /**
   * The views are stored in the order received, floatContainer then texture, so an implementation
   * must pass them in that order.
   */
  public FloatingContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout floatContainer, TextureView texture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatContainer = floatContainer;
    this.texture = texture;
  }

  @NonNull
  public static FloatingContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, keeping the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FloatingContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and must be added to a window or view group by
    // the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FloatingContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, root must be a non-null parent, since that is where the tree is
    // added.
    return ViewDataBinding.<FloatingContainerBinding>inflateInternal(inflater, R.layout.floating_container, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FloatingContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with a null parent and false, so layout params on the root element are not
    // generated.
    return ViewDataBinding.<FloatingContainerBinding>inflateInternal(inflater, R.layout.floating_container, null, false, component);
  }

  public static FloatingContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FloatingContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of a floating_container layout.
    return (FloatingContainerBinding)bind(component, view, R.layout.floating_container);
  }
}
