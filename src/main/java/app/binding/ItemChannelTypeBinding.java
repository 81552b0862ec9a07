/*
 * Binds the item_channe_type layout and keeps a single ShapeTextView, tvChannelName. Each bind or
 * inflate factory forwards to the data binding base class with that layout id. The plain overloads
 * use DataBindingUtil's default component, and the deprecated overloads take one from the caller.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.game.play.mate.R;
import com.hjq.shape.view.ShapeTextView;

public abstract class ItemChannelTypeBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final ShapeTextView tvChannelName;

  /**
   * The local field count is passed through unchanged. The only view kept is the channel name text
   * view.
   */
  public ItemChannelTypeBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
      final ShapeTextView tvChannelName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChannelName = tvChannelName;
  }

  /**
   * Returns the binding for an existing item view; nothing is inflated here.
   */
  public static ItemChannelTypeBinding bind(@NonNull final View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChannelTypeBinding bindWithComponent(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    // The layout id is item_channe_type exactly as named, and the base lookup's result is cast to
    // this type.
    return (ItemChannelTypeBinding)bind(bindingComponent, view, R.layout.item_channe_type);
  }

  @NonNull
  public static ItemChannelTypeBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChannelTypeBinding inflateWithRoot(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // The root, when given, supplies layout parameters; whether the view is also added to it
    // depends on attachToRoot.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChannelTypeBinding inflateWithRootAndComponent(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
    return inflateInternal(inflater, R.layout.item_channe_type, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemChannelTypeBinding inflateWithComponent(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    // The new item view comes back without a parent, as it does for inflate, so the caller has to
    // attach it.
    return inflateInternal(inflater, R.layout.item_channe_type, null, false, bindingComponent);
  }
}
