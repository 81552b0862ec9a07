/*
 * Exposes the views of the activity_invite_user layout: two images, a ShapeRecyclerView list and
 * two text views, with no bound variables. The constructor records the view references it receives
 * and hands the component, root and local field count to ViewDataBinding. Every static factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with activity_invite_user. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(), and the deprecated
 * ones take the component directly.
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

import com.game.play.mate.R;
import com.hjq.shape.layout.ShapeRecyclerView;

public abstract class InviteUserBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView ivRegister;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final ShapeRecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvInvite;

  public InviteUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivRegister, AppCompatImageView ivShare, ShapeRecyclerView rvList,
      AppCompatTextView tvDesc, AppCompatTextView tvInvite) {
    // The fields are final, so each view reference stays fixed for the life of this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRegister = ivRegister;
    this.ivShare = ivShare;
    this.rvList = rvList;
    this.tvDesc = tvDesc;
    this.tvInvite = tvInvite;
  }

  @NonNull
  public static InviteUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InviteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller decides where the root view goes.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_invite_user, null, false, component);
  }

  @NonNull
  public static InviteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InviteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root as part of inflation, so it must not be
    // added again.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_invite_user, root, attachToRoot, component);
  }

  public static InviteUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InviteUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view was inflated from activity_invite_user.
    return (InviteUserBinding)ViewDataBinding.bind(component, view, R.layout.activity_invite_user);
  }

}
