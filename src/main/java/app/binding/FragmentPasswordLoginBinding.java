/*
 * Gives typed access to the views of the fragment_password_login layout and holds two bindable
 * strings, phone and password. A concrete subclass finds the eight views, passes them to the
 * constructor and implements setPhone and setPassword, the routes by which those values reach the
 * views; the getters only return the stored fields. Every bind and inflate overload ends in
 * ViewDataBinding.bind or inflateInternal with R.layout.fragment_password_login, using
 * DataBindingUtil's default component unless one is supplied.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.game.play.mate.R;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;

public abstract class FragmentPasswordLoginBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Read by getPhone; null until assigned.
   */
  @androidx.databinding.Bindable public String phone;

  /**
   * Read by getPassword; null until assigned.
   */
  @androidx.databinding.Bindable public String password;

  @NonNull public final ShapeButton loginButton;

  @NonNull public final CheckBox passwordToggle;

  @NonNull public final ShapeEditText phoneEdit;

  @NonNull public final ShapeEditText passwordEdit;

  @NonNull public final ConstraintLayout rootLayout;

  @NonNull public final AppCompatTextView findPasswordText;

  @NonNull public final AppCompatTextView passwordLabel;

  @NonNull public final AppCompatTextView phoneLabel;

  /**
   * Arguments map to fields in order, for example cbPasswordHide to passwordToggle, etInputPhone
   * to phoneEdit and tvPassword to passwordLabel. Several arguments share a type, so a swapped
   * argument still compiles.
   */
  public FragmentPasswordLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton btnLogin, CheckBox cbPasswordHide,
      ShapeEditText etInputPhone, ShapeEditText etPassword, ConstraintLayout rootView,
      AppCompatTextView tvFindPassword, AppCompatTextView tvPassword, AppCompatTextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = btnLogin;
    this.passwordToggle = cbPasswordHide;
    this.phoneEdit = etInputPhone;
    this.passwordEdit = etPassword;
    this.rootLayout = rootView;
    this.findPasswordText = tvFindPassword;
    this.passwordLabel = tvPassword;
    this.phoneLabel = tvPhone;
  }

  /**
   * Shortcut for bindWithComponent with DataBindingUtil's default component.
   */
  public static FragmentPasswordLoginBinding bind(@NonNull View view) {
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPasswordLoginBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPasswordLoginBinding)bind(component, view, R.layout.fragment_password_login);
  }

  @NonNull
  public static FragmentPasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPasswordLoginBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentPasswordLoginBinding)inflateInternal(inflater, R.layout.fragment_password_login, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPasswordLoginBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Forwards the container so its layout params apply; attachToRoot decides whether the root is
    // also added to it.
    return (FragmentPasswordLoginBinding)inflateInternal(inflater, R.layout.fragment_password_login, root, attachToRoot, component);
  }

  @Nullable
  public String getPhone() {
    return phone;
  }

  @Nullable
  public String getPassword() {
    return password;
  }

  /**
   * Both setters are left to the concrete subclass, which decides how a new value is stored and
   * shown.
   */
  public abstract void setPhone(@Nullable String phone);

  public abstract void setPassword(@Nullable String password);
}
