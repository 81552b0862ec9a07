/*
 * Holds the views of the community admin dialog layout as final fields and offers static inflate
 * and bind entry points for it. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its component-taking twin, which calls inflateInternal
 * with R.layout.dialog_community_admin; bind likewise wraps an existing view of that layout. The
 * class declares no bindable variables, so the switch, list and text views are reached only
 * through these fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeRecyclerView;
import com.hjq.shape.view.ShapeTextView;

public abstract class CommunityAdminDialogBinding extends ViewDataBinding {
  @annotation.NonNull
  public final Switch btnSwitch;

  @annotation.NonNull
  public final ShapeConstraintLayout clCommunityPrivacySettings;

  @annotation.NonNull
  public final AppCompatTextView communityPrivacySettings;

  @annotation.NonNull
  public final ShapeRecyclerView rvCommunityManager;

  @annotation.NonNull
  public final ShapeTextView tvCommunityName;

  @annotation.NonNull
  public final ShapeTextView tvInvite;

  @annotation.NonNull
  public final ShapeTextView tvLeaveCommunity;

  @annotation.NonNull
  public final ShapeTextView tvMessageRead;

  @annotation.NonNull
  public final AppCompatTextView tvName;

  /**
   * Stores each view exactly as passed, in parameter order; _localFieldCount goes on to
   * ViewDataBinding, which sizes its observer slots from it.
   */
  public CommunityAdminDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch btnSwitch, ShapeConstraintLayout clCommunityPrivacySettings,
      AppCompatTextView communityPrivacySettings, ShapeRecyclerView rvCommunityManager,
      ShapeTextView tvCommunityName, ShapeTextView tvInvite, ShapeTextView tvLeaveCommunity,
      ShapeTextView tvMessageRead, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSwitch = btnSwitch;
    this.clCommunityPrivacySettings = clCommunityPrivacySettings;
    this.communityPrivacySettings = communityPrivacySettings;
    this.rvCommunityManager = rvCommunityManager;
    this.tvCommunityName = tvCommunityName;
    this.tvInvite = tvInvite;
    this.tvLeaveCommunity = tvLeaveCommunity;
    this.tvMessageRead = tvMessageRead;
    this.tvName = tvName;
  }

  /**
   * Inflates a detached dialog view: the parent is null and attachToRoot is false, so the caller
   * places the returned root view itself.
   */
  @annotation.NonNull
  public static CommunityAdminDialogBinding inflate(@annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @annotation.NonNull
  public static CommunityAdminDialogBinding inflate(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_community_admin, null, false, component);
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root only supplies layout
   * parameters.
   */
  @annotation.NonNull
  public static CommunityAdminDialogBinding inflate(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @annotation.NonNull
  public static CommunityAdminDialogBinding inflate(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable ViewGroup root, boolean attachToRoot, @annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_community_admin, root, attachToRoot, component);
  }

  /**
   * Binds a view of this layout that already exists, using the default component.
   */
  public static CommunityAdminDialogBinding bind(@annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of the inherited bind is cast to this type, so the view must come from
   * dialog_community_admin.
   */
  @Deprecated
  public static CommunityAdminDialogBinding bind(@annotation.NonNull View view,
      @annotation.Nullable Object component) {
    return (CommunityAdminDialogBinding) bind(component, view, R.layout.dialog_community_admin);
  }
}
