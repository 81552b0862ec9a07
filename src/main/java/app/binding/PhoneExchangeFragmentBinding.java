/*
 * Abstract binding for the fragment_exchane_phone screen. It exposes two icons, the origin and
 * current phone texts, a code input, a get-code text, an error text, a next-step button and a
 * String phone variable. The constructor receives the eight views from the concrete subclass in a
 * fixed order and stores each one in a field; parameter iv becomes ivIcon. Static inflate and bind
 * helpers return the subclass cast to this type, using the default component when none is given.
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

public abstract class PhoneExchangeFragmentBinding extends ViewDataBinding {

  // variables
  @Bindable
  public String mPhone;

  @j.o0_2
  public final ShapeButton btnNextStep;
  @j.o0_2
  public final ShapeEditText etInputCode;
  @j.o0_2
  public final AppCompatImageView ivIcon;
  @j.o0_2
  public final AppCompatImageView ivStep1;
  @j.o0_2
  public final AppCompatTextView tvErrorMsg;
  @j.o0_2
  public final AppCompatTextView tvGetCode;
  @j.o0_2
  public final AppCompatTextView tvOriginPhone;
  @j.o0_2
  public final AppCompatTextView tvPhone;

  /**
   * The parameters are positional. Swapping two views of the same type, such as any of the four
   * AppCompatTextView ones, would compile but wire the wrong view to each field.
   */
  public PhoneExchangeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btnNextStep, ShapeEditText etInputCode, AppCompatImageView iv,
      AppCompatImageView ivStep1, AppCompatTextView tvErrorMsg, AppCompatTextView tvGetCode,
      AppCompatTextView tvOriginPhone, AppCompatTextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextStep = btnNextStep;
    this.etInputCode = etInputCode;
    this.ivIcon = iv;
    this.ivStep1 = ivStep1;
    this.tvErrorMsg = tvErrorMsg;
    this.tvGetCode = tvGetCode;
    this.tvOriginPhone = tvOriginPhone;
    this.tvPhone = tvPhone;
  }

  @Deprecated
  @j.o0_2
  public static PhoneExchangeFragmentBinding inflate(@j.o0_2 LayoutInflater inflater,
      @j.q0_2 ViewGroup root, boolean attachToRoot, @j.q0_2 Object component) {
    // Inflates fragment_exchane_phone under the given root. A fragment normally passes its
    // container with attachToRoot false and leaves attaching to the fragment machinery.
    return (PhoneExchangeFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_exchane_phone, root, attachToRoot, component);
  }

  @Deprecated
  @j.o0_2
  public static PhoneExchangeFragmentBinding inflate(@j.o0_2 LayoutInflater inflater,
      @j.q0_2 Object component) {
    return (PhoneExchangeFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_exchane_phone, null, false, component);
  }

  @Deprecated
  public static PhoneExchangeFragmentBinding bind(@j.o0_2 View view,
      @j.q0_2 Object component) {
    // Reuses a view already inflated from fragment_exchane_phone and returns the binding for it.
    return (PhoneExchangeFragmentBinding)ViewDataBinding.bind(component, view, R.layout.fragment_exchane_phone);
  }

  @j.o0_2
  public static PhoneExchangeFragmentBinding inflate(@j.o0_2 LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @j.o0_2
  public static PhoneExchangeFragmentBinding inflate(@j.o0_2 LayoutInflater inflater,
      @j.q0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PhoneExchangeFragmentBinding bind(@j.o0_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Abstract, so the concrete binding decides how a new phone string, null included, reaches the
   * views.
   */
  public abstract void setPhone(@j.q0_2 String Phone);

  public @j.q0_2 String getPhone() {
    return mPhone;
  }
}
