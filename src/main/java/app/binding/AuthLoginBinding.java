/*
 * Exposes three views of the auth_login layout: a check box, a logo image and a text view. It has
 * no bindable variables. Each bind and inflate overload ends in ViewDataBinding.bind or
 * inflateInternal for R.layout.auth_login and casts the result to this type. The default
 * DataBindingComponent is used unless the caller supplies one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import annotation.NonNull;
import annotation.Nullable;

import com.game.play.mate.R;

public abstract class AuthLoginBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox testCheckBox;

    @NonNull
    public final AppCompatImageView logoImage;

    @NonNull
    public final AppCompatTextView otherLoginText;

    /**
     * Views arrive already resolved, in the order check box, image, text, and are stored by
     * position. localFieldCount is passed through unchanged.
     */
    public AuthLoginBinding(Object obj, View view, int localFieldCount, CheckBox checkBox, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
        super(obj, view, localFieldCount);

        this.testCheckBox = checkBox;
        this.logoImage = appCompatImageView;
        this.otherLoginText = appCompatTextView;
    }

    /**
     * Wraps a view tree already inflated from auth_login without inflating again.
     */
    public static AuthLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AuthLoginBinding bind(@NonNull View view, @Nullable Object obj) {
        return (AuthLoginBinding) ViewDataBinding.bind(obj, view, R.layout.auth_login);
    }

    @NonNull
    public static AuthLoginBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the root is added to viewGroup. With false, viewGroup only supplies
     * layout parameters.
     */
    @NonNull
    public static AuthLoginBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AuthLoginBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object obj) {
        return (AuthLoginBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.auth_login, viewGroup, attachToRoot, obj);
    }

    @Deprecated
    @NonNull
    public static AuthLoginBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Passes no parent, so the root has no container layout parameters until it is added
        // somewhere.
        return (AuthLoginBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.auth_login, null, false, obj);
    }
}
