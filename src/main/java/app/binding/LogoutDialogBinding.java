/*
 * Abstract data-binding base for the logout dialog layout. It holds three text views and two plain
 * Views as final fields and declares no bindable variables. inflate and bind resolve through
 * ViewDataBinding with dialog_logout, which yields the concrete binding registered for that
 * layout. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;

public abstract class LogoutDialogBinding extends ViewDataBinding {

    @j.o0_2
    public final View viewDriver2;

    @j.o0_2
    public final View viewDriver3;

    @j.o0_2
    public final AppCompatTextView tvAutoVoice;

    @j.o0_2
    public final AppCompatTextView tvCancel;

    @j.o0_2
    public final AppCompatTextView tvClickableVoice;

    /**
     * Subclasses must pass the views in this parameter order (autoVoice, clickableVoice, driver2,
     * driver3, tvCancel), which differs from the field declaration order.
     */
    public LogoutDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView autoVoice, AppCompatTextView clickableVoice, View driver2, View driver3, AppCompatTextView tvCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAutoVoice = autoVoice;
        this.tvClickableVoice = clickableVoice;
        this.viewDriver2 = driver2;
        this.viewDriver3 = driver3;
        this.tvCancel = tvCancel;
    }

    @j.o0_2
    public static LogoutDialogBinding inflate(@j.o0_2 LayoutInflater inflater, @j.q0_2 ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @j.o0_2
    public static LogoutDialogBinding inflate(@j.o0_2 LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @j.o0_2
    public static LogoutDialogBinding inflate(@j.o0_2 LayoutInflater inflater, @j.q0_2 ViewGroup root, boolean attachToRoot, @j.q0_2 Object component) {
        // The generic return is inferred as LogoutDialogBinding, and the actual type is whatever
        // binding is registered for dialog_logout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_logout, root, attachToRoot, component);
    }

    @Deprecated
    @j.o0_2
    public static LogoutDialogBinding inflate(@j.o0_2 LayoutInflater inflater, @j.q0_2 Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_logout, null, false, component);
    }

    public static LogoutDialogBinding bind(@j.o0_2 View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LogoutDialogBinding bind(@j.o0_2 View view, @j.q0_2 Object component) {
        // The cast fails with ClassCastException if the view belongs to a layout whose binding is
        // not a LogoutDialogBinding.
        return (LogoutDialogBinding)ViewDataBinding.bind(component, view, R.layout.dialog_logout);
    }
}
