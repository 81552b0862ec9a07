/*
 * Binds the item_community_setting_menu layout. It holds no view references, only one bindable
 * string, name. The getter returns the stored field and the setter is abstract, left to a concrete
 * subclass. The static factories pass this layout id to the data binding base class, using the
 * default component unless a deprecated overload supplies one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.game.play.mate.R;

public abstract class ItemCommunitySettingMenuBinding extends androidx.databinding.ViewDataBinding {

  @androidx.databinding.Bindable
  public String name;

  /**
   * Unlike the other bindings, this constructor takes no views, so the name variable is the only
   * state here.
   */
  public ItemCommunitySettingMenuBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so any view refresh after storing the name comes from the concrete subclass.
   */
  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return name;
  }

  public static ItemCommunitySettingMenuBinding bind(@NonNull final View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommunitySettingMenuBinding bindWithComponent(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    // The result is cast to this type; the view is expected to be the root of an
    // item_community_setting_menu layout.
    return (ItemCommunitySettingMenuBinding)bind(bindingComponent, view, R.layout.item_community_setting_menu);
  }

  @NonNull
  public static ItemCommunitySettingMenuBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommunitySettingMenuBinding inflateWithRoot(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // When root is given, attachToRoot decides whether the inflated row is added to it or only
    // takes its layout parameters.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunitySettingMenuBinding inflateWithRootAndComponent(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
    return inflateInternal(inflater, R.layout.item_community_setting_menu, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemCommunitySettingMenuBinding inflateWithComponent(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    // With no root, the row comes back detached and must be attached by its caller.
    return inflateInternal(inflater, R.layout.item_community_setting_menu, null, false, bindingComponent);
  }
}
