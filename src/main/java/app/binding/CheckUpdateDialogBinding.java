/*
 * Typed holder for the dialog_check_update layout. A concrete subclass hands the five views to the
 * constructor, which stores them in final fields. The static inflate and bind overloads create or
 * attach that subclass through ViewDataBinding. The short overloads fill in DataBindingUtil's
 * default component and delegate to the component-taking ones, and all of them target the same
 * layout resource. Callers reach the views through the public fields or through the alias getters.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;

public abstract class CheckUpdateDialogBinding extends ViewDataBinding {
    @annotation.NonNull
    public final AppCompatImageView dismissIcon;
    @annotation.NonNull
    public final ProgressBar progressBar;
    @annotation.NonNull
    public final AppCompatTextView descriptionText;
    @annotation.NonNull
    public final AppCompatTextView updateButton;
    @annotation.NonNull
    public final AppCompatImageView updateRootIcon;

    // The names CheckUpdateDialog reads these views by.
    public AppCompatTextView getTvContent() { return descriptionText; }
    public AppCompatTextView getTvUpdate() { return updateButton; }
    public AppCompatImageView getBtnClose() { return dismissIcon; }

    /**
     * Arguments are assigned by position, so a subclass must pass them in this order: update
     * button, dismiss icon, root icon, progress bar, description text.
     */
    public CheckUpdateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView btnUpdate, AppCompatImageView ivDismiss, AppCompatImageView ivUpdateRoot, ProgressBar progress, AppCompatTextView tvUpdateDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.updateButton = btnUpdate;
        this.dismissIcon = ivDismiss;
        this.updateRootIcon = ivUpdateRoot;
        this.progressBar = progress;
        this.descriptionText = tvUpdateDesc;
    }

    @annotation.NonNull
    public static CheckUpdateDialogBinding inflate(@annotation.NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, which inflates with no parent and attachToRoot
        // false, so the returned root is not added to any view group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @annotation.NonNull
    public static CheckUpdateDialogBinding inflate(@annotation.NonNull LayoutInflater inflater, @annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload but with the default component, so the parent only
        // supplies layout params unless attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @annotation.NonNull
    @Deprecated
    public static CheckUpdateDialogBinding inflate(@annotation.NonNull LayoutInflater inflater, @annotation.Nullable ViewGroup root, boolean attachToRoot, @annotation.Nullable Object component) {
        // The cast assumes the binding created for dialog_check_update is this class; a different
        // one throws ClassCastException here.
        return (CheckUpdateDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_check_update, root, attachToRoot, component);
    }

    @annotation.NonNull
    @Deprecated
    public static CheckUpdateDialogBinding inflate(@annotation.NonNull LayoutInflater inflater, @annotation.Nullable Object component) {
        return (CheckUpdateDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_check_update, null, false, component);
    }

    public static CheckUpdateDialogBinding bind(@annotation.NonNull View view) {
        // Attaches to a view already inflated from dialog_check_update instead of inflating a new
        // one, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CheckUpdateDialogBinding bind(@annotation.NonNull View view, @annotation.Nullable Object component) {
        // The view passed in must come from dialog_check_update, because the layout id given here
        // is fixed.
        return (CheckUpdateDialogBinding) ViewDataBinding.bind(component, view, R.layout.dialog_check_update);
    }
}
