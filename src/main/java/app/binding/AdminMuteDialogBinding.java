/*
 * Typed access to the views of the dialog_admin_mute layout, here one cancel button held in
 * btnCancel. The inflate and bind overloads that take no component pass DataBindingUtil's default
 * component on to the deprecated overloads that take one. Those overloads hand the layout id to
 * ViewDataBinding, which inflates or binds the views and returns the concrete binding for that
 * layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;
import com.hjq.shape.view.ShapeButton;

public abstract class AdminMuteDialogBinding extends ViewDataBinding {
    @NonNull
    public final ShapeButton btnCancel;

    /**
     * Built by the concrete subclass once it has found the button in the inflated view tree; the
     * local field count goes unchanged to ViewDataBinding.
     */
    public AdminMuteDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeButton btnCancel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
    }

    @NonNull
public static AdminMuteDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
public static AdminMuteDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
public static AdminMuteDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_admin_mute, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
public static AdminMuteDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the caller must add getRoot() to a
        // container itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_admin_mute, null, false, component);
    }

    public static AdminMuteDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdminMuteDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdminMuteDialogBinding)ViewDataBinding.bind(component, view, R.layout.dialog_admin_mute);
    }

    

}
