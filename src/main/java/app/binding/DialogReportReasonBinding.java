/*
 * Declares the single list field of the report-reason dialog layout and the static factories that
 * create it. All inflate and bind overloads end in a deprecated overload that hands
 * dialog_report_option_reason to ViewDataBinding and casts the result. The short overloads add
 * DataBindingUtil's default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.game.play.mate.R;

public abstract class DialogReportReasonBinding extends androidx.databinding.ViewDataBinding {


    @NonNull
    public final com.hjq.shape.layout.ShapeRecyclerView rvReport;

    public DialogReportReasonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.hjq.shape.layout.ShapeRecyclerView rvReport
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields this binding can
        // listen to.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvReport = rvReport;
    }

    @NonNull
    public static DialogReportReasonBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, so callers never supply one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogReportReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static DialogReportReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root; with false, root only lends layout
        // parameters.
        return (DialogReportReasonBinding) inflateInternal(inflater, R.layout.dialog_report_option_reason, root, attachToRoot, component);
    }


    @Deprecated
    @NonNull
    public static DialogReportReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false inflates a detached tree.
        return (DialogReportReasonBinding) inflateInternal(inflater, R.layout.dialog_report_option_reason, null, false, component);
    }


    public static DialogReportReasonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogReportReasonBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding ViewDataBinding builds; the cast assumes view is
        // this layout's root.
        return (DialogReportReasonBinding)bind(component, view, R.layout.dialog_report_option_reason);
    }
}
