/*
 * Gives typed access to the views of the game group list layout: a RecyclerView, a
 * SmartRefreshLayout, title, subtitle and category text views and an arrow image. No layout
 * variables are declared, so this class only locates views. A binding comes from inflate, which
 * builds a new tree from R.layout.fragment_game_group_list, or from bind, which wraps a tree
 * already inflated; both delegate to the data binding library for the concrete subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.game.play.mate.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentGameGroupListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final AppCompatTextView tvCategory;

  @NonNull
  public final AppCompatTextView tvGroupSecondTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Each view argument is stored in a final field, so the fields stay tied to this one tree;
   * _localFieldCount is passed to the base class unchanged.
   */
  public FragmentGameGroupListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivArrow, RecyclerView rvList,
      SmartRefreshLayout smart, AppCompatTextView tvCategory, AppCompatTextView tvGroupSecondTitle,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.rvList = rvList;
    this.smart = smart;
    this.tvCategory = tvCategory;
    this.tvGroupSecondTitle = tvGroupSecondTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns a detached tree; for a fragment's onCreateView, the three-argument form with the
   * container and false keeps the container's layout params without attaching twice.
   */
  @NonNull
  public static FragmentGameGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGameGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGameGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentGameGroupListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_game_group_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGameGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the returned tree is not attached anywhere.
    return (FragmentGameGroupListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_game_group_list, null, false, component);
  }

  public static FragmentGameGroupListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library's result to this type, using the layout id to pick the matching binding.
   */
  @Deprecated
  public static FragmentGameGroupListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGameGroupListBinding)bind(component, view, R.layout.fragment_game_group_list);
  }
}
