/*
 * Abstract binding for the activity_login layout that exposes its check box, container and logo
 * view, and provides static factories. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, while bind attaches to an already inflated view. The
 * non-deprecated overloads just supply DataBindingUtil's default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.game.play.mate.R;

public abstract class LoginBinding3 extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.CheckBox loginCheck;
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView logoView;

    public LoginBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox loginCheck
        , android.widget.FrameLayout container
        , androidx.appcompat.widget.AppCompatImageView logoView) {
        // _localFieldCount is the number of observable slots the concrete subclass will register;
        // it is handed straight to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.loginCheck = loginCheck;
        this.container = container;
        this.logoView = logoView;
    }
    @NonNull
    public static LoginBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    @NonNull
    public static LoginBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a container itself.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    public static LoginBinding3 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginBinding3 bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the given view using activity_login as the expected layout id
        // and casts the result to this type.
        return (LoginBinding3)bind(component, view, R.layout.activity_login);
    }

}
