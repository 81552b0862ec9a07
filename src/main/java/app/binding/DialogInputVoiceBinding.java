/*
 * Declares the abstract binding for the voice input dialog layout, which holds four text views and
 * three divider views. A concrete subclass receives these views in its constructor. Each static
 * inflate and bind overload fills in defaults and ends in inflateInternal or bind with the
 * dialog_input_voice layout id, so the concrete class comes from the data-binding runtime.
 * Overloads without a component argument use DataBindingUtil's default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;

public abstract class DialogInputVoiceBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView tvAutoVoice;

    @NonNull
    public final AppCompatTextView tvClickableVoice;

    @NonNull
    public final View driverLine;

    @NonNull
    public final View driverLine2;

    @NonNull
    public final View driverLine3;

    @NonNull
    public final AppCompatTextView tvCancel;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Only stores the views. Fields and arguments pair by position, so the argument order must
     * match what the subclass passes.
     */
    public DialogInputVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView autoVoice, AppCompatTextView clickableVoice, View driver,
        View driver2, View driver3, AppCompatTextView tvCancel, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAutoVoice = autoVoice;
        this.tvClickableVoice = clickableVoice;
        this.driverLine = driver;
        this.driverLine2 = driver2;
        this.driverLine3 = driver3;
        this.tvCancel = tvCancel;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogInputVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component-taking overload with no parent view group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogInputVoiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogInputVoiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes this dialog's layout id so the runtime creates the binding class registered for
        // it.
        return ViewDataBinding.<DialogInputVoiceBinding>inflateInternal(inflater, R.layout.dialog_input_voice, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogInputVoiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent and without attaching.
        return ViewDataBinding.<DialogInputVoiceBinding>inflateInternal(inflater, R.layout.dialog_input_voice, null, false, component);
    }

    public static DialogInputVoiceBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogInputVoiceBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The result of the runtime bind is cast to this type.
        return (DialogInputVoiceBinding)bind(component, view, R.layout.dialog_input_voice);
    }
}
