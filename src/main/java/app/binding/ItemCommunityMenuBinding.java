/*
 * Binds a single String, the menu item name, into the community menu item layout. No views are
 * exposed as fields, so what appears depends on the layout's expressions reading mName. getName
 * only returns the field, and setName is left to the concrete subclass that the data binding
 * library returns from inflate or bind.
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

public abstract class ItemCommunityMenuBinding extends ViewDataBinding {
  /**
   * Nothing in this class writes mName, so getName returns null until something assigns it.
   */
  @Bindable
  public String mName;

  /**
   * Only forwards to ViewDataBinding, since this class keeps no view references.
   */
  public ItemCommunityMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static ItemCommunityMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommunityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommunityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemCommunityMenuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_community_menu, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCommunityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemCommunityMenuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_community_menu, null, false, component);
  }

  /**
   * Attaches to an already inflated menu item view using the default component.
   */
  public static ItemCommunityMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommunityMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommunityMenuBinding)bind(component, view, R.layout.item_community_menu);
  }
}
