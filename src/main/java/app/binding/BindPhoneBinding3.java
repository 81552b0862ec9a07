/*
 * Declares the view holder for the fragment_bind_phone layout: eleven view references, three
 * bindable String fields, and the static factories that inflate or attach to that layout. The
 * setters for code, phone and password are abstract and left to a subclass. The getters only read
 * the public fields getCode, getPhone and getPassword, so they return null until something writes
 * those fields. Every factory resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the same layout id, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;

public abstract class BindPhoneBinding3 extends ViewDataBinding {

  @NonNull
  public final ShapeButton btnRegister;

  @NonNull
  public final CheckBox cbPrivacy;

  @NonNull
  public final ConstraintLayout clPrivacy;

  @NonNull
  public final ShapeEditText etInputCode;

  @NonNull
  public final ShapeEditText etInputPhone;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvCode;

  @NonNull
  public final AppCompatTextView tvGetCode;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvPrivacy;

  @NonNull
  public final AppCompatTextView tvTitlePassword;

  /**
   * The field's name begins with get, so its accessor is getGetCode. Java lets the method
   * getCode() share the name, and it returns this same field.
   */
  @Bindable
  public String getCode;

  /**
   * Read by both getGetPhone and getPhone(), so the two accessors always agree.
   */
  @Bindable
  public String getPhone;

  /**
   * Only getPassword() reads this field; unlike code and phone, it has no getGet-prefixed
   * accessor.
   */
  @Bindable
  public String getPassword;

  public BindPhoneBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btnRegister, CheckBox cbPrivacy, ConstraintLayout clPrivacy,
      ShapeEditText etInputCode, ShapeEditText etInputPhone, ConstraintLayout rootView,
      AppCompatTextView tvCode, AppCompatTextView tvGetCode, AppCompatTextView tvPhone,
      AppCompatTextView tvPrivacy, AppCompatTextView tvTitlePassword) {
    // The views are only stored here, and the local field count passes to ViewDataBinding
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.cbPrivacy = cbPrivacy;
    this.clPrivacy = clPrivacy;
    this.etInputCode = etInputCode;
    this.etInputPhone = etInputPhone;
    this.rootView = rootView;
    this.tvCode = tvCode;
    this.tvGetCode = tvGetCode;
    this.tvPhone = tvPhone;
    this.tvPrivacy = tvPrivacy;
    this.tvTitlePassword = tvTitlePassword;
  }

  public abstract void setCode(@Nullable String GetCode);

  public abstract void setPhone(@Nullable String GetPhone);

  public abstract void setPassword(@Nullable String GetPassword);

  @Nullable
  public String getGetCode() {
    return getCode;
  }

  @Nullable
  public String getGetPhone() {
    return getPhone;
  }

  /** The phone typed in etInputPhone (the same value as getGetPhone), as BindPhoneFragment reads it. */
  @Nullable
  public String getPhone() {
    return getPhone;
  }

  /** The code typed in etInputCode (the same value as getGetCode), as BindPhoneFragment reads it. */
  @Nullable
  public String getCode() {
    return getCode;
  }

  @Nullable
  public String getPassword() {
    return getPassword;
  }

  @NonNull
  public static BindPhoneBinding3 inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and goes through the overload with a null parent and no
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindPhoneBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view has no parent and gets no layout
    // params from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bind_phone, null, false, component);
  }

  @NonNull
  public static BindPhoneBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the two-argument form, but the caller chooses the parent and whether to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindPhoneBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bind_phone, root, attachToRoot, component);
  }

  public static BindPhoneBinding3 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BindPhoneBinding3 bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view was inflated from fragment_bind_phone.
    return (BindPhoneBinding3)ViewDataBinding.bind(component, view, R.layout.fragment_bind_phone);
  }
}
