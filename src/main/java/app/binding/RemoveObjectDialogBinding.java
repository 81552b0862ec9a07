/*
 * Base binding for the dialog_remove_obje layout. It holds five view references and offers static
 * factories that either bind an existing view or inflate the layout. Each factory delegates to
 * ViewDataBinding and casts the result to this type; the overloads without a component argument
 * fill in DataBindingUtil's default component.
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

public abstract class RemoveObjectDialogBinding extends ViewDataBinding {


    @NonNull
    public final AppCompatTextView autoVoiceView;


    @NonNull
    public final View driverView;
    @NonNull
    public final View driver2View;
    @NonNull
    public final AppCompatTextView cancelView;

    @NonNull
    public final AppCompatTextView titleView;


    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observer slots a
     * subclass may use.
     */
    public RemoveObjectDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView autoVoice
            , View driver
            , View driver2
            , AppCompatTextView tvCancel
            , AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);

        this.autoVoiceView = autoVoice;
        this.driverView = driver;
        this.driver2View = driver2;
        this.cancelView = tvCancel;
        this.titleView = tvTitle;

    }


    /**
     * Binds a view already inflated from dialog_remove_obje, using the default component.
     */
    public static RemoveObjectDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static RemoveObjectDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (RemoveObjectDialogBinding) ViewDataBinding.bind(component, view, R.layout.dialog_remove_obje);
    }


    @NonNull
    public static RemoveObjectDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static RemoveObjectDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static RemoveObjectDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RemoveObjectDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_remove_obje, root, attachToRoot, component);
    }


    @Deprecated
    @NonNull
    public static RemoveObjectDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the returned root view
        // to a hierarchy itself.
        return (RemoveObjectDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_remove_obje, null, false, component);
    }
}
