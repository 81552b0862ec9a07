/*
 * Gives typed access to the nine views of the fragment_community layout, which carries no bindable
 * variables, so this type only stores view references. A concrete subclass locates the views and
 * passes them to the constructor, which keeps each one in a final field. Callers obtain an
 * instance through bind on an existing view or through an inflate overload. Every route ends in
 * ViewDataBinding.bind or inflateInternal with R.layout.fragment_community, using
 * DataBindingUtil's default component when none is given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.game.play.mate.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;

public abstract class FragmentCommunityBinding extends androidx.databinding.ViewDataBinding {
  @NonNull public final ShapeButton createButton;

  @NonNull public final ShapeButton joinButton;

  @NonNull public final ShapeConstraintLayout emptyLayout;

  @NonNull public final AppCompatImageView emptyIcon;

  @NonNull public final RecyclerView communityList;

  @NonNull public final AppCompatTextView communityNameText;

  @NonNull public final AppCompatTextView emptyText;

  @NonNull public final AppCompatTextView subInfoText;

  @NonNull public final ViewPager2 pager;

  /**
   * Nine views arrive in a fixed order and each goes to one field, for example empty to
   * emptyLayout, ivEmpty to emptyIcon and viewPager to pager. Swapping two arguments of the same
   * type would still compile and would silently swap the fields.
   */
  public FragmentCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btnCreateCommunity, ShapeButton btnJoinCommunity,
      ShapeConstraintLayout empty, AppCompatImageView ivEmpty, RecyclerView rvCommunity,
      AppCompatTextView tvCommunityName, AppCompatTextView tvEmpty,
      AppCompatTextView tvSubInfo, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createButton = btnCreateCommunity;
    this.joinButton = btnJoinCommunity;
    this.emptyLayout = empty;
    this.emptyIcon = ivEmpty;
    this.communityList = rvCommunity;
    this.communityNameText = tvCommunityName;
    this.emptyText = tvEmpty;
    this.subInfoText = tvSubInfo;
    this.pager = viewPager;
  }

  public static FragmentCommunityBinding bind(@NonNull View view) {
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunityBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the cast assumes
    // the view came from fragment_community.
    return (FragmentCommunityBinding)bind(component, view, R.layout.fragment_community);
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommunityBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the root detached and without container layout
    // params.
    return (FragmentCommunityBinding)inflateInternal(inflater, R.layout.fragment_community, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCommunityBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentCommunityBinding)inflateInternal(inflater, R.layout.fragment_community, root, attachToRoot, component);
  }
}
