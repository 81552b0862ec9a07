/*
 * Binds the item_activity_center layout, holding its cover image and a bindable
 * ActivityCenterModel. The model field is protected: code outside app.binding and its subclasses
 * reads it through the getter and changes it only through the abstract setter that a subclass
 * implements. The static bind and inflate methods create instances, and the plain ones pass the
 * default component to deprecated overloads that call ViewDataBinding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;
import com.game.play.mate.model.ActivityCenterModel;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemActivityCenterBinding extends ViewDataBinding {

  @NonNull
  public final ShapeableImageView cover;

  @Bindable
  protected ActivityCenterModel activityCenter;

  public ItemActivityCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView cover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
  }

  /**
   * Returns the field exactly as stored, with no copy or default value.
   */
  @Nullable
  public ActivityCenterModel getActivityCenter() {
    return activityCenter;
  }

  /**
   * A subclass supplies the implementation; null is allowed by the annotation.
   */
  public abstract void setActivityCenter(@Nullable ActivityCenterModel activityCenter);

  /**
   * For a view already inflated from item_activity_center. The cast in bindWithComponent fails
   * with ClassCastException on a binding of another type.
   */
  public static ItemActivityCenterBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActivityCenterBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ItemActivityCenterBinding)ViewDataBinding.bind(component, view, 
      R.layout.item_activity_center);
  }

  @NonNull
  public static ItemActivityCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a parent with attachToRoot false applies the parent's layout parameters without adding
   * the view to it.
   */
  @NonNull
  public static ItemActivityCenterBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActivityCenterBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ItemActivityCenterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_activity_center, root, attachToRoot, component);
  }

  /**
   * Deprecated; inflates with a null parent and attachToRoot false, and inflate reaches it with
   * the default component.
   */
  @Deprecated
  @NonNull
  public static ItemActivityCenterBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemActivityCenterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_activity_center, null, false, component);
  }
}
