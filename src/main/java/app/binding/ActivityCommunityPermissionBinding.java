/*
 * Binds the activity_community_permission layout and keeps one child view from it, the
 * ShapeRecyclerView rvMenu. Every static factory ends in the data binding base class: bind
 * forwards to its bind lookup, and the inflate family forwards to inflateInternal, always with
 * this layout id. The non-deprecated overloads supply DataBindingUtil's default component, and the
 * deprecated ones let the caller pass one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.game.play.mate.R;
import com.hjq.shape.layout.ShapeRecyclerView;

public abstract class ActivityCommunityPermissionBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final ShapeRecyclerView rvMenu;

  /**
   * _localFieldCount goes straight to the base class. rvMenu is final, so the binding refers to
   * the same recycler view for its whole life.
   */
  public ActivityCommunityPermissionBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ShapeRecyclerView rvMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMenu = rvMenu;
  }

  public static ActivityCommunityPermissionBinding bind(@NonNull final View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommunityPermissionBinding bindWithComponent(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    // The base lookup resolves the binding registered for activity_community_permission, and the
    // cast narrows it to this abstract type.
    return (ActivityCommunityPermissionBinding)bind(bindingComponent, view, R.layout.activity_community_permission);
  }

  @NonNull
  public static ActivityCommunityPermissionBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommunityPermissionBinding inflateWithRoot(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // A non-null root with attachToRoot false still gives the inflated view layout parameters from
    // that root, without adding it as a child.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommunityPermissionBinding inflateWithRootAndComponent(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
    return inflateInternal(inflater, R.layout.activity_community_permission, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityCommunityPermissionBinding inflateWithComponent(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    // With a null root and attachToRoot false, the inflated view is returned unattached, so the
    // caller must add getRoot() to a parent itself.
    return inflateInternal(inflater, R.layout.activity_community_permission, null, false, bindingComponent);
  }
}
