/*
 * Gives typed access to the views of the activity_community_member_info layout and to the
 * CommunityMemberModel shown in it. An instance comes either from an inflate overload, which
 * builds the views, or from bind, which wraps a root that is already inflated. Every path ends in
 * the ViewDataBinding helpers with R.layout.activity_community_member_info, using the default
 * binding component unless one is passed. The model then goes in through setCommunityMemberModel,
 * which the concrete subclass implements, and getCommunityMemberModel reads back
 * mCommunityMemberModel.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;
import com.game.play.mate.model.CommunityMemberModel;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

public abstract class ActivityCommunityMemberInfoBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final ShapeConstraintLayout clUserRole;

  @NonNull
  public final ShapeTextView tvAddBlackList;

  @NonNull
  public final ShapeTextView tvKickCommunity;

  @NonNull
  public final AppCompatTextView tvRole;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * Null until a model is set; getCommunityMemberModel returns it unchanged, so callers must
   * handle null.
   */
  @Bindable
  public CommunityMemberModel mCommunityMemberModel;

  /**
   * Keeps the view references looked up from the inflated layout in final fields; _localFieldCount
   * tells the base class how many observable fields it tracks.
   */
  public ActivityCommunityMemberInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView avatar, ShapeConstraintLayout clUserRole,
      ShapeTextView tvAddBlackList, ShapeTextView tvKickCommunity, AppCompatTextView tvRole,
      AppCompatTextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.clUserRole = clUserRole;
    this.tvAddBlackList = tvAddBlackList;
    this.tvKickCommunity = tvKickCommunity;
    this.tvRole = tvRole;
    this.tvUserName = tvUserName;
  }

  /**
   * Abstract so callers can pass the model through this type without knowing the subclass that
   * applies it to the views.
   */
  public abstract void setCommunityMemberModel(@Nullable CommunityMemberModel CommunityMemberModel);

  @Nullable
  public CommunityMemberModel getCommunityMemberModel() {
    return mCommunityMemberModel;
  }

  public static ActivityCommunityMemberInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommunityMemberInfoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityCommunityMemberInfoBinding)bind(bindingComponent, view, R.layout.activity_community_member_info);
  }

  @NonNull
  public static ActivityCommunityMemberInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommunityMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommunityMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // All inflate overloads end here; with attachToRoot false the parent only supplies layout
    // parameters, and the caller adds the view itself.
    return (ActivityCommunityMemberInfoBinding)inflateInternal(inflater, R.layout.activity_community_member_info, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityCommunityMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityCommunityMemberInfoBinding)inflateInternal(inflater, R.layout.activity_community_member_info, null, false, bindingComponent);
  }
}
