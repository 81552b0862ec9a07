/*
 * Holds a single View reference named driver from the item_dirver layout resource, with no
 * bindable model. The static factories bind or inflate that layout through ViewDataBinding; the
 * plain ones use DataBindingUtil's default component and forward to the deprecated overloads.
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

public abstract class ItemDriverBinding extends ViewDataBinding {

  /**
   * Typed as a plain View, so the field accepts any view type; code needing a specific subclass
   * must cast it.
   */
  @NonNull
  public final View driver;

  /**
   * super receives the component, root and local field count before the single view is stored.
   */
  public ItemDriverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View driver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.driver = driver;
  }

  /**
   * Binds an already inflated view. The cast in bindWithComponent fails with ClassCastException if
   * a different binding type is returned for R.layout.item_dirver.
   */
  public static ItemDriverBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDriverBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ItemDriverBinding)ViewDataBinding.bind(component, view, R.layout.item_dirver);
  }

  @NonNull
  public static ItemDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies layout parameters; attachToRoot true also adds the view to it.
   */
  @NonNull
  public static ItemDriverBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDriverBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemDriverBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dirver, root, attachToRoot, component);
  }

  /**
   * Deprecated; inflates detached, with a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ItemDriverBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemDriverBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dirver, null, false, component);
  }
}
