/*
 * Declares the view fields of the phone-binding dialog layout and the static factories that create
 * it. Every inflate and bind overload ends in one of the deprecated overloads. Those hand the
 * layout resource dialog_bind_rest_wx_phone to ViewDataBinding and cast the result. The shorter
 * overloads only add DataBindingUtil's default component, and the constructor stores the four
 * views a subclass hands in.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.game.play.mate.R;

public abstract class DialogBindPhoneBinding extends androidx.databinding.ViewDataBinding {


    @NonNull
    public final com.hjq.shape.view.ShapeButton btnBind;
    @NonNull
    public final com.hjq.shape.view.ShapeButton tvCancel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvContent;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    public DialogBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.hjq.shape.view.ShapeButton btnBind
        , com.hjq.shape.view.ShapeButton tvCancel
        , androidx.appcompat.widget.AppCompatTextView tvContent
        , androidx.appcompat.widget.AppCompatTextView tvTitle
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields this binding can
        // listen to.
        super(_bindingComponent, _root, _localFieldCount);
        // The fields are final, so the views are fixed for the binding's lifetime; callers must
        // pass them in the order btnBind, tvCancel, tvContent, tvTitle.
        this.btnBind = btnBind;
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, so the caller never handles one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static DialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the dialog view is added to root; with false, root only supplies
        // layout parameters.
        return (DialogBindPhoneBinding) inflateInternal(inflater, R.layout.dialog_bind_rest_wx_phone, root, attachToRoot, component);
    }


    @Deprecated
    @NonNull
    public static DialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false inflates a detached tree, so the root view gets no
        // parent-derived layout parameters.
        return (DialogBindPhoneBinding) inflateInternal(inflater, R.layout.dialog_bind_rest_wx_phone, null, false, component);
    }


    public static DialogBindPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to build for view; the cast assumes
        // view is the root of this dialog layout.
        return (DialogBindPhoneBinding)bind(component, view, R.layout.dialog_bind_rest_wx_phone);
    }
}
