/*
 * Holds the views of fragment_find_password plus three bindable strings: code, phone and password.
 * The views are phone, code and new-password inputs, their labels, a save button and a root
 * layout. The static bind and inflate overloads resolve to ViewDataBinding.bind or inflateInternal
 * with R.layout.fragment_find_password and cast the result to this type. They use the default
 * DataBindingComponent unless one is given. Values are read through getters and written through
 * abstract setters, which an implementing subclass supplies so that changes reach the views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import annotation.NonNull;
import annotation.Nullable;

import com.game.play.mate.R;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;

public abstract class FindPasswordBinding extends ViewDataBinding {

    /**
     * These are public bindable fields. Writing them directly bypasses the setters and schedules
     * no rebind.
     */
    @Bindable
    public String code;

    @Bindable
    public String phone;

    @Bindable
    public String password;

    @NonNull
    public final ShapeButton saveButton;

    @NonNull
    public final ShapeEditText inputCode;

    @NonNull
    public final ShapeEditText newPasswordInput;

    @NonNull
    public final ShapeEditText phoneInput;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView backText;

    @NonNull
    public final AppCompatTextView codeText;

    @NonNull
    public final AppCompatTextView getCodeText;

    @NonNull
    public final AppCompatTextView passwordText;

    @NonNull
    public final AppCompatTextView phoneText;

    @NonNull
    public final AppCompatTextView titlePasswordText;

    /**
     * Eleven views arrive in a fixed order: the button, three edit texts (code, new password,
     * phone), the root layout, then six text views. Swapping two arguments of the same type would
     * compile but bind the wrong view.
     */
    public FindPasswordBinding(Object obj, View view, int localFieldCount, ShapeButton shapeButton, ShapeEditText shapeEditText, ShapeEditText shapeEditText2, ShapeEditText shapeEditText3, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6) {
        super(obj, view, localFieldCount);

        this.saveButton = shapeButton;
        this.inputCode = shapeEditText;
        this.newPasswordInput = shapeEditText2;
        this.phoneInput = shapeEditText3;
        this.rootLayout = constraintLayout;
        this.backText = appCompatTextView;
        this.codeText = appCompatTextView2;
        this.getCodeText = appCompatTextView3;
        this.passwordText = appCompatTextView4;
        this.phoneText = appCompatTextView5;
        this.titlePasswordText = appCompatTextView6;
    }

    /**
     * Wraps an already inflated fragment_find_password view tree using the default component.
     */
    public static FindPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FindPasswordBinding bind(@NonNull View view, @Nullable Object obj) {
        return (FindPasswordBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_find_password);
    }

    @NonNull
    public static FindPasswordBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the root is added to viewGroup. With false, viewGroup only supplies
     * layout parameters.
     */
    @NonNull
    public static FindPasswordBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FindPasswordBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object obj) {
        return (FindPasswordBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_find_password, viewGroup, attachToRoot, obj);
    }

    @Deprecated
    @NonNull
    public static FindPasswordBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Passes no parent, so the root has no container layout parameters until it is added.
        return (FindPasswordBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_find_password, null, false, obj);
    }

    @Nullable
    public String getCode() {
        return this.code;
    }

    @Nullable
    public String getPhone() {
        return this.phone;
    }

    @Nullable
    public String getPassword() {
        return this.password;
    }

    /**
     * The three setters are abstract, so an implementing subclass decides how each value reaches
     * the views. The signatures accept null.
     */
    public abstract void setCode(@Nullable String str);

    public abstract void setPhone(@Nullable String str);

    public abstract void setPassword(@Nullable String str);
}
