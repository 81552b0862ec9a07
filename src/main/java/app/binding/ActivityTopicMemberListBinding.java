/*
 * Gives typed access to the activity_topic_member_list layout, exposing a RecyclerView as userList
 * and a SmartRefreshLayout as refreshLayout. Each inflate overload sends the same layout id to
 * ViewDataBinding.inflateInternal, and each bind overload sends it to the base bind. The short
 * forms only add DataBindingUtil's default component, and the one-argument inflate adds no parent.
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

import com.game.play.mate.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityTopicMemberListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView userList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The views arrive already located by the implementation, in the order userList then
   * refreshLayout, and are stored without checks.
   */
  public ActivityTopicMemberListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView userList, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userList = userList;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityTopicMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, which is the one that actually inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTopicMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopicMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root before
    // the binding is returned.
    return ViewDataBinding.<ActivityTopicMemberListBinding>inflateInternal(inflater, R.layout.activity_topic_member_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTopicMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityTopicMemberListBinding>inflateInternal(inflater, R.layout.activity_topic_member_list, null, false, component);
  }

  public static ActivityTopicMemberListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTopicMemberListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an activity_topic_member_list layout, or the binding
    // found for it will not be this type.
    return (ActivityTopicMemberListBinding)bind(component, view, R.layout.activity_topic_member_list);
  }
}
