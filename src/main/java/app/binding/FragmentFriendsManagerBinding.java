/*
 * Exposes a UnreadCountTextView, a RecyclerView and a ViewPager2 from the fragment_friends_manager
 * layout as final fields, with no bindable model. The static factories either bind an existing
 * view or inflate the layout. The plain factories supply DataBindingUtil's default component and
 * forward to deprecated overloads, which call ViewDataBinding and cast the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.game.play.mate.R;
import com.tencent.qcloud.tuikit.timcommon.component.UnreadCountTextView;

public abstract class FragmentFriendsManagerBinding extends ViewDataBinding {

  /**
   * UnreadCountTextView comes from the Tencent TUIKit timcommon library. This class only holds the
   * reference, so setting the count is up to the code that uses the binding.
   */
  @NonNull
  public final UnreadCountTextView newFriendTotalUnread;

  @NonNull
  public final RecyclerView rvFriendManagerMenus;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The superclass receives the component, root and local field count first; the three views are
   * then stored unchanged in declaration order.
   */
  public FragmentFriendsManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, UnreadCountTextView newFriendTotalUnread,
      RecyclerView rvFriendManagerMenus, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newFriendTotalUnread = newFriendTotalUnread;
    this.rvFriendManagerMenus = rvFriendManagerMenus;
    this.viewPager = viewPager;
  }

  /**
   * Binds a view already inflated from fragment_friends_manager using the default component. The
   * cast throws ClassCastException if ViewDataBinding returns a binding of another type.
   */
  public static FragmentFriendsManagerBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFriendsManagerBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FragmentFriendsManagerBinding)ViewDataBinding.bind(component, view, 
      R.layout.fragment_friends_manager);
  }

  @NonNull
  public static FragmentFriendsManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root, that parent's layout parameters are used; attachToRoot true also adds
   * the inflated view to the parent.
   */
  @NonNull
  public static FragmentFriendsManagerBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFriendsManagerBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentFriendsManagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_friends_manager, root, attachToRoot, component);
  }

  /**
   * Deprecated; passes a null parent and attachToRoot false, so the returned root stays detached
   * until the caller adds it somewhere.
   */
  @Deprecated
  @NonNull
  public static FragmentFriendsManagerBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentFriendsManagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_friends_manager, null, false, component);
  }
}
