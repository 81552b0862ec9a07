/*
 * Exposes the views of the fragment_back_pack_user_list layout: an empty-state text, a
 * RecyclerView and a SmartRefreshLayout. It declares no bindable variables, so once created it
 * only holds these three view references for callers to use directly. The inflate overloads
 * forward to each other, adding the default binding component and, in the shortest form, a null
 * parent, until inflateInternal builds the views from R.layout.fragment_back_pack_user_list. bind
 * wraps a root that was already inflated from that layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.game.play.mate.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentBackPackUserListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView empty;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  /**
   * Stores each view found in the layout; the fields are final, so they point at the same views
   * for the whole life of the binding.
   */
  public FragmentBackPackUserListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView empty, RecyclerView rvList, SmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.rvList = rvList;
    this.smartLayout = smartLayout;
  }

  public static FragmentBackPackUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBackPackUserListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The call resolves to ViewDataBinding's own bind helper, chosen by its argument order, not to
    // this class's overload.
    return (FragmentBackPackUserListBinding)bind(bindingComponent, view, R.layout.fragment_back_pack_user_list);
  }

  @NonNull
  public static FragmentBackPackUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBackPackUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBackPackUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentBackPackUserListBinding)inflateInternal(inflater, R.layout.fragment_back_pack_user_list, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentBackPackUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentBackPackUserListBinding)inflateInternal(inflater, R.layout.fragment_back_pack_user_list, null, false, bindingComponent);
  }
}
