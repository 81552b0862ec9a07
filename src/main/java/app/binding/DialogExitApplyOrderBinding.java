/*
 * Declares the three view fields of the exit-order dialog layout and the static factories that
 * create it. Every inflate and bind overload funnels into a deprecated overload that hands the
 * layout resource dialog_exit_apply_order to ViewDataBinding and casts the result. The short forms
 * add DataBindingUtil's default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.game.play.mate.R;

public abstract class DialogExitApplyOrderBinding extends androidx.databinding.ViewDataBinding {


    @NonNull
    public final com.hjq.shape.view.ShapeButton btnCancel;
    @NonNull
    public final com.hjq.shape.view.ShapeButton btnMake;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    public DialogExitApplyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.hjq.shape.view.ShapeButton btnCancel
        , com.hjq.shape.view.ShapeButton make
        , androidx.appcompat.widget.AppCompatTextView tvTitle
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields this binding can
        // listen to.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        // The make argument lands in btnMake; callers must pass the views in the order btnCancel,
        // make, tvTitle.
        this.btnMake = make;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogExitApplyOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, so callers never supply one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogExitApplyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static DialogExitApplyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root; with false, root only supplies layout
        // parameters.
        return (DialogExitApplyOrderBinding) inflateInternal(inflater, R.layout.dialog_exit_apply_order, root, attachToRoot, component);
    }


    @Deprecated
    @NonNull
    public static DialogExitApplyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false give a detached tree without parent-derived layout
        // parameters.
        return (DialogExitApplyOrderBinding) inflateInternal(inflater, R.layout.dialog_exit_apply_order, null, false, component);
    }


    public static DialogExitApplyOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogExitApplyOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding ViewDataBinding builds; the cast assumes view is this
        // dialog's root.
        return (DialogExitApplyOrderBinding)bind(component, view, R.layout.dialog_exit_apply_order);
    }
}
