/*
 * Abstract binding for the fragment_exchane_check_phone layout, exposing ten of its views as final
 * fields and two bindable strings, code and originPhone. The static inflate overloads that take no
 * component pass DataBindingUtil's default component to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal with this layout id. bind follows the same pattern for a view
 * that already exists and casts the result. The strings are written through abstract setters that
 * a concrete subclass supplies, while the getters just return the stored fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;

public abstract class CheckPhoneBinding extends ViewDataBinding {
  @j.o0_2
  public final ShapeButton btnBindingStep;

  @j.o0_2
  public final ShapeEditText etInputCode;

  @j.o0_2
  public final ShapeEditText etInputPhone;

  @j.o0_2
  public final AppCompatImageView ivImage;

  @j.o0_2
  public final AppCompatImageView ivStep1;

  @j.o0_2
  public final AppCompatTextView tvCode;

  @j.o0_2
  public final AppCompatTextView tvErrorPhone;

  @j.o0_2
  public final AppCompatTextView tvGetCode;

  @j.o0_2
  public final AppCompatTextView tvOriginPhone;

  @j.o0_2
  public final AppCompatTextView tvPhone;

  @Bindable
  public String code;

  @Bindable
  public String originPhone;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. Each view argument is stored in the field
   * of the same name, so callers must pass the views in this exact parameter order.
   */
  public CheckPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btnBindingStep, ShapeEditText etInputCode, ShapeEditText etInputPhone,
      AppCompatImageView ivImage, AppCompatImageView ivStep1, AppCompatTextView tvCode,
      AppCompatTextView tvErrorPhone, AppCompatTextView tvGetCode, AppCompatTextView tvOriginPhone,
      AppCompatTextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBindingStep = btnBindingStep;
    this.etInputCode = etInputCode;
    this.etInputPhone = etInputPhone;
    this.ivImage = ivImage;
    this.ivStep1 = ivStep1;
    this.tvCode = tvCode;
    this.tvErrorPhone = tvErrorPhone;
    this.tvGetCode = tvGetCode;
    this.tvOriginPhone = tvOriginPhone;
    this.tvPhone = tvPhone;
  }

  public abstract void setCode(@j.q0_2 String code);

  @j.q0_2
  public String getCode() {
    return this.code;
  }

  public abstract void setOriginPhone(@j.q0_2 String originPhone);

  @j.q0_2
  public String getOriginPhone() {
    return this.originPhone;
  }

  @j.o0_2
  public static CheckPhoneBinding inflate(@j.o0_2 LayoutInflater inflater) {
    // Delegates with the default component. The inflated view gets no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @j.o0_2
  public static CheckPhoneBinding inflate(@j.o0_2 LayoutInflater inflater,
      @j.q0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @j.o0_2
  public static CheckPhoneBinding inflate(@j.o0_2 LayoutInflater inflater,
      @j.q0_2 ViewGroup root, boolean attachToRoot,
      @j.q0_2 Object component) {
    // inflateInternal inflates this layout id into root when attachToRoot is true. The generic
    // return type is what lets the result come back typed as CheckPhoneBinding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_exchane_check_phone, root, attachToRoot, component);
  }

  @Deprecated
  @j.o0_2
  public static CheckPhoneBinding inflate(@j.o0_2 LayoutInflater inflater,
      @j.q0_2 Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_exchane_check_phone, null, false, component);
  }

  public static CheckPhoneBinding bind(@j.o0_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckPhoneBinding bind(@j.o0_2 View view, @j.q0_2 Object component) {
    // The cast assumes the view was inflated from fragment_exchane_check_phone.
    return (CheckPhoneBinding)ViewDataBinding.bind(component, view, R.layout.fragment_exchane_check_phone);
  }
}
