/*
 * Gives typed access to the item_community_notify layout's two views: an AppCompatImageView stored
 * as stateIcon and an AppCompatTextView stored as nameText. All static inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in the base
 * bind. The shorter forms supply DataBindingUtil's default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;

public abstract class ItemCommunityNotifyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView stateIcon;

  @NonNull
  public final AppCompatTextView nameText;

  /**
   * The parameters ivState and tvName are stored under different field names, so the order of the
   * arguments, not their names, decides which field gets which view.
   */
  public ItemCommunityNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivState, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stateIcon = ivState;
    this.nameText = tvName;
  }

  @NonNull
  public static ItemCommunityNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This only adds the default component and passes root and attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommunityNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // This goes to the two-argument form, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the path that honours a parent. With attachToRoot false, the parent only supplies
    // layout params.
    return ViewDataBinding.<ItemCommunityNotifyBinding>inflateInternal(inflater, R.layout.item_community_notify, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCommunityNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned view is detached, so a caller must add it to a view group before it is shown.
    return ViewDataBinding.<ItemCommunityNotifyBinding>inflateInternal(inflater, R.layout.item_community_notify, null, false, component);
  }

  public static ItemCommunityNotifyBinding bind(@NonNull View view) {
    // This binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommunityNotifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of an item_community_notify layout.
    return (ItemCommunityNotifyBinding)bind(component, view, R.layout.item_community_notify);
  }
}
