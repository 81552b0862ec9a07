/*
 * Exposes the views of the activity_user_community_nickname layout, a ShapeEditText, an image and
 * a ShapeButton, plus one bindable String held in the field getNickname. getGetNickname reads that
 * field, and setNickname is abstract, left to a subclass. The static factories all resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and
 * DataBindingUtil.getDefaultComponent() fills in when no component is given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;

public abstract class NicknameBinding extends ViewDataBinding {

  @NonNull
  public final ShapeEditText etInputContent;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final ShapeButton tvBtn;

  /**
   * The name starts with get, so its accessor is getGetNickname. Unlike BindPhoneBinding3, there
   * is no getNickname() method that returns the same field.
   */
  @Bindable
  public String getNickname;

  public NicknameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeEditText etInputContent, AppCompatImageView ivClear, ShapeButton tvBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputContent = etInputContent;
    this.ivClear = ivClear;
    this.tvBtn = tvBtn;
  }

  public abstract void setNickname(@Nullable String GetNickname);

  /**
   * Returns the field as stored, which is null until something assigns it.
   */
  @Nullable
  public String getGetNickname() {
    return getNickname;
  }

  @NonNull
  public static NicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the result is a standalone root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_community_nickname, null, false, component);
  }

  @NonNull
  public static NicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false applies its layout params only.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_community_nickname, root, attachToRoot, component);
  }

  public static NicknameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NicknameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view was inflated from activity_user_community_nickname.
    return (NicknameBinding)ViewDataBinding.bind(component, view, R.layout.activity_user_community_nickname);
  }
}
