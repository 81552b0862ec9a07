/*
 * Holds typed references to the views of the activity_community_editor_channel layout and one
 * bindable TopicChannelModel, so screen code can reach each view without looking it up by id.
 * Callers get an instance through the static bind or inflate methods. Each plain method supplies
 * DataBindingUtil's default component and forwards to a deprecated overload, which passes the
 * layout resource to ViewDataBinding and casts the result. The abstract setTopicChannel is where a
 * subclass takes the model; this class itself only stores it and returns it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;
import com.game.play.mate.model.TopicChannelModel;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeEditText;
import com.jaygoo.widget.RangeSeekBar;

/**
 * Abstract because the model setter is left to a subclass. Every view field is final and assigned
 * once in the constructor, so a binding keeps the same view objects for its whole lifetime.
 */
public abstract class ActivityCommunityEditorChannelBinding extends ViewDataBinding {

  @NonNull
  public final Switch btnSwitch;

  @NonNull
  public final ShapeConstraintLayout clChannelGroup;

  @NonNull
  public final ShapeConstraintLayout clChannelVoiceLimit;

  @NonNull
  public final ShapeConstraintLayout clRoleMute;

  @NonNull
  public final ShapeConstraintLayout clSendMsgLimit;

  @NonNull
  public final ConstraintLayout clTime;

  /**
   * ComposeView hosts Jetpack Compose content inside this view-based layout; nothing in this class
   * sets that content, so whoever uses the binding must supply it.
   */
  @NonNull
  public final ComposeView compose;

  @NonNull
  public final ShapeEditText etInputChannel;

  @NonNull
  public final ShapeEditText etInputChannelDesc;

  @NonNull
  public final ShapeEditText etInputCommunityNotice;

  @NonNull
  public final ShapeEditText etInputModeTime;

  @NonNull
  public final View guideLine;

  @NonNull
  public final AppCompatImageView ivArrow;

  /**
   * msgProgress and progress are two distinct RangeSeekBar instances, so code that reads or sets a
   * slider must pick the matching field.
   */
  @NonNull
  public final RangeSeekBar msgProgress;

  @NonNull
  public final RangeSeekBar progress;

  @NonNull
  public final Switch switchAdmin;

  @NonNull
  public final Switch switchGuest;

  @NonNull
  public final Switch switchMember;

  @NonNull
  public final AppCompatTextView tvAdmin;

  @NonNull
  public final AppCompatTextView tvChannelDesc;

  @NonNull
  public final AppCompatTextView tvChannelDescLength;

  @NonNull
  public final AppCompatTextView tvChannelGroup;

  @NonNull
  public final AppCompatTextView tvChannelName;

  @NonNull
  public final AppCompatTextView tvChannelNameLength;

  @NonNull
  public final AppCompatTextView tvChannelNotice;

  @NonNull
  public final AppCompatTextView tvChannelNoticeLength;

  @NonNull
  public final AppCompatTextView tvChannelPrivacy;

  @NonNull
  public final AppCompatTextView tvChannelPrivacySetting;

  @NonNull
  public final AppCompatTextView tvChannelPwd;

  @NonNull
  public final AppCompatTextView tvChannelPwdTitle;

  @NonNull
  public final AppCompatTextView tvChannelRoleDesc;

  @NonNull
  public final AppCompatTextView tvChannelRoleMute;

  @NonNull
  public final AppCompatTextView tvGroupName;

  @NonNull
  public final AppCompatTextView tvGuest;

  @NonNull
  public final AppCompatTextView tvMember;

  @NonNull
  public final AppCompatTextView tvModeTime;

  @NonNull
  public final AppCompatTextView tvMsgLimit;

  @NonNull
  public final AppCompatTextView tvTimeModeInfo;

  @NonNull
  public final AppCompatTextView tvVoiceChannelLimit;

  @NonNull
  public final AppCompatTextView tvVoiceChannelSendMsgLimit;

  /**
   * The field is public, so assigning it directly skips whatever the subclass's setTopicChannel
   * does; use the setter to change the model. The field stays null until a value is assigned.
   */
  @Bindable
  public TopicChannelModel topicChannel;

  /**
   * Each view parameter arrives in the same order as the fields are declared and is stored
   * unchanged. Swapping two arguments of the same type, for example two Switches, would compile
   * but point the fields at the wrong views.
   */
  public ActivityCommunityEditorChannelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Switch btnSwitch, ShapeConstraintLayout clChannelGroup,
      ShapeConstraintLayout clChannelVoiceLimit, ShapeConstraintLayout clRoleMute,
      ShapeConstraintLayout clSendMsgLimit, ConstraintLayout clTime, ComposeView compose,
      ShapeEditText etInputChannel, ShapeEditText etInputChannelDesc,
      ShapeEditText etInputCommunityNotice, ShapeEditText etInputModeTime, View guideLine,
      AppCompatImageView ivArrow, RangeSeekBar msgProgress, RangeSeekBar progress,
      Switch switchAdmin, Switch switchGuest, Switch switchMember, AppCompatTextView tvAdmin,
      AppCompatTextView tvChannelDesc, AppCompatTextView tvChannelDescLength,
      AppCompatTextView tvChannelGroup, AppCompatTextView tvChannelName,
      AppCompatTextView tvChannelNameLength, AppCompatTextView tvChannelNotice,
      AppCompatTextView tvChannelNoticeLength, AppCompatTextView tvChannelPrivacy,
      AppCompatTextView tvChannelPrivacySetting, AppCompatTextView tvChannelPwd,
      AppCompatTextView tvChannelPwdTitle, AppCompatTextView tvChannelRoleDesc,
      AppCompatTextView tvChannelRoleMute, AppCompatTextView tvGroupName, AppCompatTextView tvGuest,
      AppCompatTextView tvMember, AppCompatTextView tvModeTime, AppCompatTextView tvMsgLimit,
      AppCompatTextView tvTimeModeInfo, AppCompatTextView tvVoiceChannelLimit,
      AppCompatTextView tvVoiceChannelSendMsgLimit) {
    // The component, root and local field count go to ViewDataBinding first, as Java requires
    // before any field assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSwitch = btnSwitch;
    this.clChannelGroup = clChannelGroup;
    this.clChannelVoiceLimit = clChannelVoiceLimit;
    this.clRoleMute = clRoleMute;
    this.clSendMsgLimit = clSendMsgLimit;
    this.clTime = clTime;
    this.compose = compose;
    this.etInputChannel = etInputChannel;
    this.etInputChannelDesc = etInputChannelDesc;
    this.etInputCommunityNotice = etInputCommunityNotice;
    this.etInputModeTime = etInputModeTime;
    this.guideLine = guideLine;
    this.ivArrow = ivArrow;
    this.msgProgress = msgProgress;
    this.progress = progress;
    this.switchAdmin = switchAdmin;
    this.switchGuest = switchGuest;
    this.switchMember = switchMember;
    this.tvAdmin = tvAdmin;
    this.tvChannelDesc = tvChannelDesc;
    this.tvChannelDescLength = tvChannelDescLength;
    this.tvChannelGroup = tvChannelGroup;
    this.tvChannelName = tvChannelName;
    this.tvChannelNameLength = tvChannelNameLength;
    this.tvChannelNotice = tvChannelNotice;
    this.tvChannelNoticeLength = tvChannelNoticeLength;
    this.tvChannelPrivacy = tvChannelPrivacy;
    this.tvChannelPrivacySetting = tvChannelPrivacySetting;
    this.tvChannelPwd = tvChannelPwd;
    this.tvChannelPwdTitle = tvChannelPwdTitle;
    this.tvChannelRoleDesc = tvChannelRoleDesc;
    this.tvChannelRoleMute = tvChannelRoleMute;
    this.tvGroupName = tvGroupName;
    this.tvGuest = tvGuest;
    this.tvMember = tvMember;
    this.tvModeTime = tvModeTime;
    this.tvMsgLimit = tvMsgLimit;
    this.tvTimeModeInfo = tvTimeModeInfo;
    this.tvVoiceChannelLimit = tvVoiceChannelLimit;
    this.tvVoiceChannelSendMsgLimit = tvVoiceChannelSendMsgLimit;
  }

  /**
   * Returns whatever topicChannel currently holds: null before any assignment, otherwise the last
   * model stored there.
   */
  @Nullable
  public TopicChannelModel getTopicChannel() {
    return topicChannel;
  }

  /**
   * Implemented by a subclass; the annotation allows null, so an implementation must cope with a
   * cleared model.
   */
  public abstract void setTopicChannel(@Nullable TopicChannelModel topicChannel);

  /**
   * Attaches a binding to a view that was already inflated from this layout, using the default
   * component. The cast in bindWithComponent throws ClassCastException if ViewDataBinding returns
   * a binding of another type.
   */
  public static ActivityCommunityEditorChannelBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets the caller choose the binding component; ViewDataBinding.bind
   * resolves the binding for the view and layout id before the cast.
   */
  @Deprecated
  public static ActivityCommunityEditorChannelBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCommunityEditorChannelBinding)ViewDataBinding.bind(component, view, 
      R.layout.activity_community_editor_channel);
  }

  /**
   * Inflates a detached copy of the layout by going through inflateWithComponent, which passes a
   * null parent. As a result, the root gets no layout parameters from a parent.
   */
  @NonNull
  public static ActivityCommunityEditorChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Given a non-null parent, the parent's layout parameters are applied to the inflated root. With
   * attachToRoot true, the view is also added to that parent.
   */
  @NonNull
  public static ActivityCommunityEditorChannelBinding inflateWithRoot(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form of inflateWithRoot with an explicit component; inflateInternal both inflates
   * the layout and creates the binding for it.
   */
  @Deprecated
  @NonNull
  public static ActivityCommunityEditorChannelBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityCommunityEditorChannelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_community_editor_channel, root, attachToRoot, component);
  }

  /**
   * Deprecated; fixes the parent to null and attachToRoot to false, which is the behaviour inflate
   * relies on.
   */
  @Deprecated
  @NonNull
  public static ActivityCommunityEditorChannelBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityCommunityEditorChannelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_community_editor_channel, null, false, component);
  }
}
