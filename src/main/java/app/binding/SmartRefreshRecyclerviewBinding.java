/*
 * Abstract data-binding holder for the smart_refresh_recyclerview layout, giving typed access to a
 * SmartRefreshLayout and a RecyclerView. It declares no bindable variable, so it carries only the
 * two views. The inflate and bind overloads default the component to DataBindingUtil's and
 * delegate to ViewDataBinding.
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

public abstract class SmartRefreshRecyclerviewBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  /**
   * Stores the two views handed in by the caller; ViewDataBinding receives the component, the root
   * and the local field count.
   */
  public SmartRefreshRecyclerviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList, SmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.smartLayout = smartLayout;
  }

  @NonNull
  public static SmartRefreshRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmartRefreshRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmartRefreshRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.smart_refresh_recyclerview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SmartRefreshRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.smart_refresh_recyclerview, null, false, component);
  }

  public static SmartRefreshRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmartRefreshRecyclerviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding that ViewDataBinding associates with the view, cast to this type; the
    // view is expected to come from this layout.
    return (SmartRefreshRecyclerviewBinding)bind(component, view, R.layout.smart_refresh_recyclerview);
  }
}
