/*
 * Gives typed access to three views of the float_app_scale layout: an avatar image, a
 * ConstraintLayout and a WaterWaveView. There is no bindable model. The static bind and inflate
 * methods create the binding; the plain ones pass DataBindingUtil's default component to
 * deprecated overloads that call ViewDataBinding with the layout resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;
import com.game.play.mate.widget.WaterWaveView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class FloatAppScaleBinding extends ViewDataBinding {

  @NonNull
  public final ShapeableImageView avatar;

  /**
   * rootView is only the view passed to the constructor under that name. ViewDataBinding's getRoot
   * returns the _root given to super instead, and the two references need not be the same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final WaterWaveView waterView;

  /**
   * After super receives the component, root and local field count, each view argument is stored
   * unchanged in the field of the same name.
   */
  public FloatAppScaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatar, ConstraintLayout rootView, WaterWaveView waterView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.rootView = rootView;
    this.waterView = waterView;
  }

  /**
   * For a view already inflated from float_app_scale. The cast in bindWithComponent fails with
   * ClassCastException if a different binding type comes back.
   */
  public static FloatAppScaleBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FloatAppScaleBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FloatAppScaleBinding)ViewDataBinding.bind(component, view, 
      R.layout.float_app_scale);
  }

  @NonNull
  public static FloatAppScaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies layout parameters for the inflated view; attachToRoot true also adds
   * the view to that root.
   */
  @NonNull
  public static FloatAppScaleBinding inflateWithRoot(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FloatAppScaleBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FloatAppScaleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.float_app_scale, root, attachToRoot, component);
  }

  /**
   * Deprecated; inflates detached, with a null parent and attachToRoot false. inflate reaches this
   * method with the default component.
   */
  @Deprecated
  @NonNull
  public static FloatAppScaleBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FloatAppScaleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.float_app_scale, null, false, component);
  }
}
