/*
 * Gives typed access to the views of the dialog_report layout (submit button, other-reason input,
 * dismiss icon, reason list and two text views) together with a bindable otherReason string.
 * Static factories inflate the layout or wrap an existing view from it. Overloads without a
 * component use the default one and delegate to versions that call ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.dialog_report. The returned object is a subclass instance,
 * since this class is abstract and leaves setOtherReason to it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.game.play.mate.R;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;

public abstract class ReportDialogBinding extends androidx.databinding.ViewDataBinding {

    @j.o0_2
    public final ShapeButton btnSubmitReport;

    @j.o0_2
    public final ShapeEditText etInputOtherReason;

    @j.o0_2
    public final AppCompatImageView ivDismiss;

    @j.o0_2
    public final RecyclerView rvReason;

    @j.o0_2
    public final AppCompatTextView tvReason;

    @j.o0_2
    public final AppCompatTextView tvTitle;

    @androidx.databinding.Bindable
    public String mOtherReason;

    public ReportDialogBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ShapeButton btnSubmitReport,
            ShapeEditText etInputOtherReason,
            AppCompatImageView ivDismiss,
            RecyclerView rvReason,
            AppCompatTextView tvReason,
            AppCompatTextView tvTitle) {
        // Each view reference is final and set once here, so the fields cannot point to other
        // views later.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmitReport = btnSubmitReport;
        this.etInputOtherReason = etInputOtherReason;
        this.ivDismiss = ivDismiss;
        this.rvReason = rvReason;
        this.tvReason = tvReason;
        this.tvTitle = tvTitle;
    }

    @j.q0_2
    public String getOtherReason() {
        return mOtherReason;
    }

    /**
     * Abstract, so its body comes from the concrete binding instance that inflate or bind returns.
     */
    public abstract void setOtherReason(@j.q0_2 String otherReason);

    @j.o0_2
    public static ReportDialogBinding inflate(@j.o0_2 LayoutInflater inflater) {
        // Chains to the overload that uses a null parent and attachToRoot false, so the caller
        // places the returned root.
        return inflate(
                inflater,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @j.o0_2
    public static ReportDialogBinding inflate(
            @j.o0_2 LayoutInflater inflater,
            @j.q0_2 ViewGroup root,
            boolean attachToRoot) {

        // Adds the default component. A null root with attachToRoot true attaches nothing.
        return inflate(
                inflater,
                root,
                attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @j.o0_2
    public static ReportDialogBinding inflate(
            @j.o0_2 LayoutInflater inflater,
            @j.q0_2 ViewGroup root,
            boolean attachToRoot,
            @j.q0_2 Object _bindingComponent) {
        // The layout id decides what inflateInternal builds. The cast holds because that binding
        // subclasses this type.
        return (ReportDialogBinding) androidx.databinding.ViewDataBinding.inflateInternal(
                inflater,
                R.layout.dialog_report,
                root,
                attachToRoot,
                _bindingComponent);
    }

    @Deprecated
    @j.o0_2
    public static ReportDialogBinding inflate(
            @j.o0_2 LayoutInflater inflater,
            @j.q0_2 Object _bindingComponent) {
        // No parent means no parent layout params are applied and nothing is attached.
        return (ReportDialogBinding) androidx.databinding.ViewDataBinding.inflateInternal(
                inflater,
                R.layout.dialog_report,
                null,
                false,
                _bindingComponent);
    }

    public static ReportDialogBinding bind(@j.o0_2 View view) {
        // Supplies the default component to the two-argument bind.
        return bind(
                view,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReportDialogBinding bind(
            @j.o0_2 View view,
            @j.q0_2 Object _bindingComponent) {
        // The view must come from dialog_report, since this layout id selects the binding built
        // for it.
        return (ReportDialogBinding) androidx.databinding.ViewDataBinding.bind(
                _bindingComponent,
                view,
                R.layout.dialog_report);
    }
}
