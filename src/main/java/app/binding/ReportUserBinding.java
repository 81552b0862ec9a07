/*
 * Exposes the report-user screen's button, free-text input and three reason labels, along with two
 * bindable strings, reason and otherReason. The static factories inflate activity_report_user or
 * bind an existing view through ViewDataBinding, then cast to this type. Overloads without a
 * component use DataBindingUtil's default component. Both setters are abstract, so a subclass
 * decides which views each string feeds; the getters only read the fields back.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;

import j.o0_2;
import j.q0_2;

public abstract class ReportUserBinding extends ViewDataBinding {

  @o0_2
  public final ShapeButton btnReport;

  @o0_2
  public final ShapeEditText etInputOtherReason;

  @o0_2
  public final ShapeTextView tvOptionReason;

  @o0_2
  public final AppCompatTextView tvOtherReason;

  @o0_2
  public final AppCompatTextView tvReason;

  /**
   * Kept apart from reason so the chosen option and the free text can be held and shown
   * independently; it is null until assigned.
   */
  @Bindable
  public String otherReason;

  @Bindable
  public String reason;

  /**
   * The order here matters: btnReport, the input, then the three labels. The two AppCompatTextView
   * parameters could be swapped without a compile error.
   */
  public ReportUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btnReport, ShapeEditText etInputOtherReason, ShapeTextView tvOptionReason,
      AppCompatTextView tvOtherReason, AppCompatTextView tvReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReport = btnReport;
    this.etInputOtherReason = etInputOtherReason;
    this.tvOptionReason = tvOptionReason;
    this.tvOtherReason = tvOtherReason;
    this.tvReason = tvReason;
  }

  /**
   * Null is accepted; how an empty reason shows up in the views is decided by the subclass.
   */
  public abstract void setReason(@q0_2 String reason);

  @q0_2
  public String getReason() {
    return reason;
  }

  /**
   * Setting otherReason leaves reason untouched; each setter handles one field.
   */
  public abstract void setOtherReason(@q0_2 String otherReason);

  @q0_2
  public String getOtherReason() {
    return otherReason;
  }

  @o0_2
  public static ReportUserBinding inflate(@o0_2 LayoutInflater inflater, @q0_2 ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @o0_2
  public static ReportUserBinding inflate(@o0_2 LayoutInflater inflater, @q0_2 ViewGroup root,
      boolean attachToRoot, @q0_2 Object component) {
    // With attachToRoot false, root still supplies layout params if it is not null.
    return (ReportUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_report_user, root, attachToRoot, component);
  }

  @o0_2
  public static ReportUserBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @o0_2
  public static ReportUserBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 Object component) {
    // Suited to an activity that sets this root as its content view itself.
    return (ReportUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_report_user, null, false, component);
  }

  public static ReportUserBinding bind(@o0_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportUserBinding bind(@o0_2 View view, @q0_2 Object component) {
    // Requires a view inflated from activity_report_user; any other binding type fails the cast.
    return (ReportUserBinding)ViewDataBinding.bind(component, view, R.layout.activity_report_user);
  }
}
