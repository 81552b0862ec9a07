/*
 * Holds typed references to the three views of the floating video layout: a dismiss image, the
 * root ConstraintLayout and a TextureView. It declares no layout variables, so it only locates
 * views. inflate creates the tree from R.layout.float_video and bind wraps one already inflated,
 * both through the data binding library, which returns the concrete subclass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;

public abstract class FloatVideoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivDismiss;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextureView texture;

  /**
   * The view references are final and set once here, so they always point into the tree this
   * binding was created for.
   */
  public FloatVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivDismiss, ConstraintLayout rootView, TextureView texture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDismiss = ivDismiss;
    this.rootView = rootView;
    this.texture = texture;
  }

  @NonNull
  public static FloatVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FloatVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FloatVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root immediately; false only borrows root's layout
    // params.
    return (FloatVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.float_video, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FloatVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FloatVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.float_video, null, false, component);
  }

  /**
   * Uses the app-wide default component from DataBindingUtil, which is null when none was set.
   */
  public static FloatVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FloatVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FloatVideoBinding)bind(component, view, R.layout.float_video);
  }
}
