/*
 * Abstract binding for the fragment_user_info layout, exposing eleven views and one bindable
 * UserProfileInfo. Among the views are a PullZoomView, a menu RecyclerView and a ComposeView held
 * in tvName. Instances are built through the static inflate overloads, which call
 * ViewDataBinding.inflateInternal with this layout id, or through bind over an existing view. When
 * no component is given, DataBindingUtil's default one is used. A concrete subclass supplies
 * setUserInfo, and getUserInfo returns the public field unchanged.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.game.play.mate.R;
import com.game.play.mate.model.UserProfileInfo;
import com.game.play.mate.widget.PullZoomView;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

public abstract class UserInfoBinding extends ViewDataBinding {
  @j.o0_2
  public final ShapeableImageView avatar;

  @j.o0_2
  public final ShapeConstraintLayout content;

  @j.o0_2
  public final RelativeLayout header;

  @j.o0_2
  public final ShapeableImageView imageOut;

  @j.o0_2
  public final AppCompatImageView ivSetting;

  @j.o0_2
  public final AppCompatImageView ivVip;

  @j.o0_2
  public final PullZoomView pzv;

  @j.o0_2
  public final RecyclerView rvMenu;

  @j.o0_2
  public final ShapeTextView tvEditor;

  /**
   * Despite the tv prefix this is a ComposeView, not a text view. Its content is set with Compose
   * content rather than setText.
   */
  @j.o0_2
  public final ComposeView tvName;

  @j.o0_2
  public final AppCompatTextView tvUserId;

  /**
   * Public, so it can be assigned without going through setUserInfo. getUserInfo returns it as it
   * stands.
   */
  @Bindable
  public UserProfileInfo userInfo;

  /**
   * Eleven views are stored one to one by parameter name. Same-typed pairs such as avatar and
   * imageOut, or ivSetting and ivVip, would compile if swapped but end up in the wrong fields.
   */
  public UserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatar, ShapeConstraintLayout content, RelativeLayout header,
      ShapeableImageView imageOut, AppCompatImageView ivSetting, AppCompatImageView ivVip,
      PullZoomView pzv, RecyclerView rvMenu, ShapeTextView tvEditor, ComposeView tvName,
      AppCompatTextView tvUserId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.content = content;
    this.header = header;
    this.imageOut = imageOut;
    this.ivSetting = ivSetting;
    this.ivVip = ivVip;
    this.pzv = pzv;
    this.rvMenu = rvMenu;
    this.tvEditor = tvEditor;
    this.tvName = tvName;
    this.tvUserId = tvUserId;
  }

  public abstract void setUserInfo(@j.q0_2 UserProfileInfo userInfo);

  @j.q0_2
  public UserProfileInfo getUserInfo() {
    return this.userInfo;
  }

  @j.o0_2
  public static UserInfoBinding inflate(@j.o0_2 LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @j.o0_2
  public static UserInfoBinding inflate(@j.o0_2 LayoutInflater inflater,
      @j.q0_2 ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot with the default component to the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @j.o0_2
  public static UserInfoBinding inflate(@j.o0_2 LayoutInflater inflater,
      @j.q0_2 ViewGroup root, boolean attachToRoot,
      @j.q0_2 Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_info, root, attachToRoot, component);
  }

  @Deprecated
  @j.o0_2
  public static UserInfoBinding inflate(@j.o0_2 LayoutInflater inflater,
      @j.q0_2 Object component) {
    // Inflates with no parent and without attaching, so the caller, for example a fragment
    // returning its view, places the root itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_info, null, false, component);
  }

  public static UserInfoBinding bind(@j.o0_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserInfoBinding bind(@j.o0_2 View view, @j.q0_2 Object component) {
    // The cast assumes the view was inflated from fragment_user_info.
    return (UserInfoBinding)ViewDataBinding.bind(component, view, R.layout.fragment_user_info);
  }
}
