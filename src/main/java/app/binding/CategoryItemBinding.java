/*
 * Holds the views of the item_category layout, a plain View named driver and the tvName text view,
 * plus one bindable GameGroupCategory variable. getCategory reads the public category field, and
 * setCategory is abstract, left to a subclass. Instances come from the static inflate overloads,
 * which all end in ViewDataBinding.inflateInternal with item_category, or from bind, which
 * attaches to a view that is already inflated.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;
import com.game.play.mate.data.db.entity.GameGroupCategory;

public abstract class CategoryItemBinding extends ViewDataBinding {

  @NonNull
  public final View driver;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Starts as null, and getCategory returns it as stored, null included.
   */
  @Bindable
  public GameGroupCategory category;

  public CategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View driver, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.driver = driver;
    this.tvName = tvName;
  }

  public abstract void setCategory(@Nullable GameGroupCategory GetCategory);

  @Nullable
  public GameGroupCategory getCategory() {
    return category;
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and then takes the parentless, unattached path.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_category, null, false, component);
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A parent with attachToRoot false lets that parent supply layout params without adding the
    // view to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_category, root, attachToRoot, component);
  }

  public static CategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view came from item_category.
    return (CategoryItemBinding)ViewDataBinding.bind(component, view, R.layout.item_category);
  }
}
