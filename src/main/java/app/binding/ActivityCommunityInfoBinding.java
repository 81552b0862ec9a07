/*
 * Gives typed access to the views of the community info layout and holds the CommunityListModel
 * that the layout's expressions read. The inflate overloads build a new view tree from
 * R.layout.activity_community_info, and the bind overloads wrap a tree already inflated from it.
 * Both paths go through the data binding library, which creates the concrete subclass and passes
 * each located view to the constructor. The view fields are final, so a binding stays tied to the
 * one tree it was built for, while the model is changed through the abstract setCommunityModel.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;
import com.game.play.mate.model.CommunityListModel;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;

public abstract class ActivityCommunityInfoBinding extends ViewDataBinding {
  @NonNull
  public final ShapeConstraintLayout clBackground;

  @NonNull
  public final ShapeConstraintLayout clCommunityCover;

  @NonNull
  public final ShapeEditText etInputCommunityDesc;

  @NonNull
  public final ShapeEditText etInputCommunityName;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivArrowBlack;

  @NonNull
  public final ShapeableImageView ivCommunityBackground;

  @NonNull
  public final ShapeableImageView ivCommunityCover;

  @NonNull
  public final AppCompatTextView tvBlackChannel;

  @NonNull
  public final AppCompatTextView tvBlackChannelInfo;

  @NonNull
  public final AppCompatTextView tvCommunityCover;

  @NonNull
  public final AppCompatTextView tvCommunityDesc;

  @NonNull
  public final AppCompatTextView tvCommunityName;

  @NonNull
  public final AppCompatTextView tvDefaultChannel;

  @NonNull
  public final AppCompatTextView tvDefaultChannelInfo;

  @NonNull
  public final AppCompatTextView tvDescLength;

  @NonNull
  public final ShapeTextView tvGroupChannelBlackName;

  @NonNull
  public final ShapeTextView tvGroupChannelName;

  @NonNull
  public final AppCompatTextView tvLength;

  @NonNull
  public final AppCompatTextView tvSettingCommunityBackground;

  @Bindable
  public CommunityListModel mCommunityModel;

  /**
   * Receives the views already found in the inflated tree; _localFieldCount goes unchanged to
   * ViewDataBinding, which sizes its table of observed fields from it.
   */
  public ActivityCommunityInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeConstraintLayout clBackground, ShapeConstraintLayout clCommunityCover,
      ShapeEditText etInputCommunityDesc, ShapeEditText etInputCommunityName,
      AppCompatImageView ivArrow, AppCompatImageView ivArrowBlack,
      ShapeableImageView ivCommunityBackground, ShapeableImageView ivCommunityCover,
      AppCompatTextView tvBlackChannel, AppCompatTextView tvBlackChannelInfo,
      AppCompatTextView tvCommunityCover, AppCompatTextView tvCommunityDesc,
      AppCompatTextView tvCommunityName, AppCompatTextView tvDefaultChannel,
      AppCompatTextView tvDefaultChannelInfo, AppCompatTextView tvDescLength,
      ShapeTextView tvGroupChannelBlackName, ShapeTextView tvGroupChannelName,
      AppCompatTextView tvLength, AppCompatTextView tvSettingCommunityBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBackground = clBackground;
    this.clCommunityCover = clCommunityCover;
    this.etInputCommunityDesc = etInputCommunityDesc;
    this.etInputCommunityName = etInputCommunityName;
    this.ivArrow = ivArrow;
    this.ivArrowBlack = ivArrowBlack;
    this.ivCommunityBackground = ivCommunityBackground;
    this.ivCommunityCover = ivCommunityCover;
    this.tvBlackChannel = tvBlackChannel;
    this.tvBlackChannelInfo = tvBlackChannelInfo;
    this.tvCommunityCover = tvCommunityCover;
    this.tvCommunityDesc = tvCommunityDesc;
    this.tvCommunityName = tvCommunityName;
    this.tvDefaultChannel = tvDefaultChannel;
    this.tvDefaultChannelInfo = tvDefaultChannelInfo;
    this.tvDescLength = tvDescLength;
    this.tvGroupChannelBlackName = tvGroupChannelBlackName;
    this.tvGroupChannelName = tvGroupChannelName;
    this.tvLength = tvLength;
    this.tvSettingCommunityBackground = tvSettingCommunityBackground;
  }

  public abstract void setCommunityModel(@Nullable CommunityListModel communityModel);

  @Nullable
  public CommunityListModel getCommunityModel() {
    return mCommunityModel;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container, and the caller
   * attaches it itself, for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityCommunityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the tree is added to root at once; with false, root only supplies
   * layout params for the new root view.
   */
  @NonNull
  public static ActivityCommunityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommunityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCommunityInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_community_info, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null root and attachToRoot false, so the returned tree
   * is detached.
   */
  @Deprecated
  @NonNull
  public static ActivityCommunityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityCommunityInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_community_info, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout without inflating it again, using the
   * default component.
   */
  public static ActivityCommunityInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommunityInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCommunityInfoBinding)bind(component, view, R.layout.activity_community_info);
  }
}
