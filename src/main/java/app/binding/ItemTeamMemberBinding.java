/*
 * Gives typed access to the item_team_member layout's two views and holds one bindable Member in
 * mMember. Callers obtain the binding through the static inflate or bind methods, which all
 * resolve the layout id through ViewDataBinding. They then pass a Member to setMember, whose
 * implementation stores it and updates the views. getMember returns the last stored value.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;
import com.game.play.mate.data.db.entity.Member;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeTextView;

public abstract class ItemTeamMemberBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final ShapeTextView memberCount;

  /**
   * This starts null and stays null until an implementation of setMember assigns it. The field is
   * public, so it can also be written directly.
   */
  @Bindable
  public Member mMember;

  /**
   * The views are stored in the order avatar then memberCount, matching the argument positions an
   * implementation passes.
   */
  public ItemTeamMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatar, ShapeTextView memberCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.memberCount = memberCount;
  }

  /**
   * The parameter is nullable, so clearing the member by passing null is allowed.
   */
  public abstract void setMember(@Nullable Member member);

  @Nullable
  public Member getMember() {
    // This returns the same reference that was stored, with no copy or lookup.
    return mMember;
  }

  @NonNull
  public static ItemTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates with the default component, keeping the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated row is added to root, which then must not be null.
    return ViewDataBinding.<ItemTeamMemberBinding>inflateInternal(inflater, R.layout.item_team_member, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent, so the row's XML layout params are not generated.
    return ViewDataBinding.<ItemTeamMemberBinding>inflateInternal(inflater, R.layout.item_team_member, null, false, component);
  }

  public static ItemTeamMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeamMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // This works only for a view that is the root of an item_team_member layout.
    return (ItemTeamMemberBinding)bind(component, view, R.layout.item_team_member);
  }
}
