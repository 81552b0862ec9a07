/*
 * Wraps the item layout R.layout.item_add_community and exposes its create-community image as
 * ivCreateCommunity. There are no layout variables. Instances come from inflate, which builds a
 * new tree, or bind, which wraps an existing one, both through the data binding library.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;

public abstract class ItemAddCommunityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCreateCommunity;

  /**
   * The single view reference is final and filled once, so a click listener set on it stays tied
   * to this item's tree.
   */
  public ItemAddCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCreateCommunity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCreateCommunity = ivCreateCommunity;
  }

  @NonNull
  public static ItemAddCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * In a RecyclerView adapter, pass the parent and false so the item gets the list's layout params
   * without being added to it here.
   */
  @NonNull
  public static ItemAddCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemAddCommunityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_add_community, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAddCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemAddCommunityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_add_community, null, false, component);
  }

  /**
   * Reuses a view already inflated from this layout instead of building a new one.
   */
  public static ItemAddCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAddCommunityBinding)bind(component, view, R.layout.item_add_community);
  }
}
