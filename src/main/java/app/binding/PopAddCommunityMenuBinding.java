/*
 * Gives typed access to the three text entries of the pop_add_community_menu layout, which has no
 * bindable variables. A concrete subclass finds the views and hands them to the constructor in a
 * fixed order. Each bind and inflate overload ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.pop_add_community_menu, using DataBindingUtil's default component unless one is
 * supplied.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.game.play.mate.R;

public abstract class PopAddCommunityMenuBinding extends androidx.databinding.ViewDataBinding {
  @NonNull public final AppCompatTextView addFriend;

  @NonNull public final AppCompatTextView createGroup;

  @NonNull public final AppCompatTextView joinCommunity;

  /**
   * All three arguments are AppCompatTextView, so order alone decides the mapping: tvAddFriend to
   * addFriend, tvCreateGroup to createGroup and tvJoinCommunity to joinCommunity.
   */
  public PopAddCommunityMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvAddFriend, AppCompatTextView tvCreateGroup, AppCompatTextView tvJoinCommunity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFriend = tvAddFriend;
    this.createGroup = tvCreateGroup;
    this.joinCommunity = tvJoinCommunity;
  }

  public static PopAddCommunityMenuBinding bind(@NonNull View view) {
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopAddCommunityMenuBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view came from pop_add_community_menu, since that layout id picks
    // which binding is built.
    return (PopAddCommunityMenuBinding)bind(component, view, R.layout.pop_add_community_menu);
  }

  @NonNull
  public static PopAddCommunityMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopAddCommunityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopAddCommunityMenuBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root is returned detached.
    return (PopAddCommunityMenuBinding)inflateInternal(inflater, R.layout.pop_add_community_menu, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PopAddCommunityMenuBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (PopAddCommunityMenuBinding)inflateInternal(inflater, R.layout.pop_add_community_menu, root, attachToRoot, component);
  }
}
