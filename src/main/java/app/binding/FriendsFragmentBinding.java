/*
 * Holds three views of the fragment_firends layout: a search field, a RecyclerView for the list
 * and a SmartRefreshLayout around it. It has no bindable variables, so the class only carries
 * views and factories. Each inflate or bind overload without a component adds DataBindingUtil's
 * default component. The overload with a component hands the layout id to ViewDataBinding and
 * casts the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.game.play.mate.R;
import com.hjq.shape.view.ShapeEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import j.o0_2;
import j.q0_2;

public abstract class FriendsFragmentBinding extends ViewDataBinding {

  @o0_2
  public final ShapeEditText etFriendSearch;

  @o0_2
  public final RecyclerView rvList;

  @o0_2
  public final SmartRefreshLayout smartLayout;

  /**
   * The views arrive from the subclass constructor in this order, and the assignment follows it;
   * swapping two arguments of different types would not compile.
   */
  public FriendsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeEditText etFriendSearch, RecyclerView rvList, SmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etFriendSearch = etFriendSearch;
    this.rvList = rvList;
    this.smartLayout = smartLayout;
  }

  @o0_2
  public static FriendsFragmentBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @o0_2
  public static FriendsFragmentBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup root, boolean attachToRoot, @q0_2 Object component) {
    // The layout id is spelled fragment_firends, and every factory here uses that same id.
    return (FriendsFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_firends, root, attachToRoot, component);
  }

  @o0_2
  public static FriendsFragmentBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @o0_2
  public static FriendsFragmentBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 Object component) {
    // Detached inflation, matching a fragment's view creation where the container attaches the
    // returned root.
    return (FriendsFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_firends, null, false, component);
  }

  public static FriendsFragmentBinding bind(@o0_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FriendsFragmentBinding bind(@o0_2 View view, @q0_2 Object component) {
    // A view from any other layout, or one bound to another binding type, fails the cast.
    return (FriendsFragmentBinding)ViewDataBinding.bind(component, view, R.layout.fragment_firends);
  }
}
