/*
 * Binds the fragment_phone_login layout and exposes its seven views, including the login button,
 * the phone and code inputs and the get-code text. It also holds two bindable strings, phoneNumber
 * and verifyCode. Their getters return the stored fields, while their setters are abstract and
 * left to a concrete subclass. The static bind and inflate factories all pass this layout id to
 * the data binding base class, with the default component unless a deprecated overload supplies
 * one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.game.play.mate.R;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;

public abstract class FragmentPhoneLoginBinding extends androidx.databinding.ViewDataBinding {

  @androidx.databinding.Bindable
  public String verifyCode;
  /**
   * Like verifyCode, a direct write to this field skips setPhoneNumber. The field is null by
   * default.
   */
  @androidx.databinding.Bindable
  public String phoneNumber;
  @NonNull
  public final ShapeButton btnLogin;
  @NonNull
  public final ShapeEditText etInputCode;
  @NonNull
  public final ShapeEditText etInputPhone;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final AppCompatTextView tvCode;
  @NonNull
  public final AppCompatTextView tvGetCode;
  @NonNull
  public final AppCompatTextView tvPhone;

  /**
   * The seven views are assigned once and are final. The two string fields are not set here, so
   * both start as null.
   */
  public FragmentPhoneLoginBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
      final ShapeButton btnLogin, final ShapeEditText etInputCode, final ShapeEditText etInputPhone,
      final ConstraintLayout rootLayout, final AppCompatTextView tvCode, final AppCompatTextView tvGetCode,
      final AppCompatTextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etInputCode = etInputCode;
    this.etInputPhone = etInputPhone;
    this.rootLayout = rootLayout;
    this.tvCode = tvCode;
    this.tvGetCode = tvGetCode;
    this.tvPhone = tvPhone;
  }

  /**
   * Abstract, so any work beyond storing the value, such as refreshing views, comes from the
   * concrete subclass.
   */
  public abstract void setPhoneNumber(@Nullable String phoneNumber);

  @Nullable
  public String getVerifyCode() {
    return verifyCode;
  }

  public abstract void setVerifyCode(@Nullable String verifyCode);

  @Nullable
  public String getPhoneNumber() {
    return phoneNumber;
  }

  public static FragmentPhoneLoginBinding bind(@NonNull final View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhoneLoginBinding bindWithComponent(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    // The cast assumes the view belongs to fragment_phone_login, so pass the root of that layout.
    return (FragmentPhoneLoginBinding)bind(bindingComponent, view, R.layout.fragment_phone_login);
  }

  @NonNull
  public static FragmentPhoneLoginBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPhoneLoginBinding inflateWithRoot(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneLoginBinding inflateWithRootAndComponent(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
    // All inflate paths end here with the fragment_phone_login id, and attachToRoot decides
    // whether the new view is added to root.
    return inflateInternal(inflater, R.layout.fragment_phone_login, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneLoginBinding inflateWithComponent(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    // Inflates with no parent, so the caller must attach getRoot() to a container.
    return inflateInternal(inflater, R.layout.fragment_phone_login, null, false, bindingComponent);
  }
}
