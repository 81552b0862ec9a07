/*
 * Gives typed access to the views of the activity_user_friend_add_controller layout and carries
 * one bindable string, inputText. Callers get an instance from bind for an existing view, or from
 * an inflate overload. Each of these reaches ViewDataBinding.bind or inflateInternal with that
 * layout id, using DataBindingUtil's default component unless a component is supplied. A concrete
 * subclass finds the views, passes them to the constructor and implements setInputText, while
 * getInputText only returns the stored field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.game.play.mate.R;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;

public abstract class ActivityUserFriendAddBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Returned as-is by getInputText; null until assigned.
   */
  @androidx.databinding.Bindable public String inputText;

  @NonNull public final ShapeEditText inputContent;

  @NonNull public final AppCompatImageView clearIcon;

  @NonNull public final ConstraintLayout rootLayout;

  @NonNull public final ShapeButton submitButton;

  @NonNull public final AppCompatTextView titleText;

  /**
   * Parameters map to fields one to one: etInputContent to inputContent, ivClear to clearIcon,
   * rootView to rootLayout, tvBtn to submitButton and tvTitle to titleText.
   */
  public ActivityUserFriendAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeEditText etInputContent, AppCompatImageView ivClear,
      ConstraintLayout rootView, ShapeButton tvBtn, AppCompatTextView tvTitle) {
    // The base constructor runs first, with the root and the count of observable fields it must
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.inputContent = etInputContent;
    this.clearIcon = ivClear;
    this.rootLayout = rootView;
    this.submitButton = tvBtn;
    this.titleText = tvTitle;
  }

  public static ActivityUserFriendAddBinding bind(@NonNull View view) {
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserFriendAddBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ActivityUserFriendAddBinding)bind(component, view, R.layout.activity_user_friend_add_controller);
  }

  @NonNull
  public static ActivityUserFriendAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserFriendAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserFriendAddBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityUserFriendAddBinding)inflateInternal(inflater, R.layout.activity_user_friend_add_controller, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityUserFriendAddBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Here root and attachToRoot are forwarded, so a container can supply layout params and can
    // optionally receive the view.
    return (ActivityUserFriendAddBinding)inflateInternal(inflater, R.layout.activity_user_friend_add_controller, root, attachToRoot, component);
  }

  @Nullable
  public String getInputText() {
    return inputText;
  }

  public abstract void setInputText(@Nullable String inputText);
}
