/*
 * Provides typed access to the views of the activity_modify_password layout: one save button, one
 * checkbox, two editable fields and five text views, plus bindable password and phone number
 * strings. Instances are created through the inflate overloads or bind, each ending in a
 * ViewDataBinding call keyed by that layout id. Besides the fields, a second set of accessor
 * methods returns the same view objects under other names, so code using either set of names
 * reaches the identical view. The two strings are written by a subclass's setter implementations
 * and read through the getters.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;

public abstract class ModifyPasswordBinding extends ViewDataBinding {
    @NonNull
    public final ShapeButton btnSave;
    @NonNull
    public final CheckBox cbPasswordHide;
    @NonNull
    public final ShapeEditText etInputCode;
    @NonNull
    public final ShapeEditText etPassword;
    @NonNull
    public final AppCompatTextView tvErrorMsg;
    @NonNull
    public final AppCompatTextView tvErrorPassword;
    @NonNull
    public final AppCompatTextView tvGetCode;
    @NonNull
    public final AppCompatTextView tvNewPwd;
    @NonNull
    public final AppCompatTextView tvPhone;

    /**
     * Null until a setter implementation assigns it; getPassword returns the field without any
     * copy or check.
     */
    @Bindable
    public String mPassword;

    @Bindable
    public String mPhoneNumber;

    /**
     * Seven of the nine view parameters share just two types, two ShapeEditText and five
     * AppCompatTextView, so argument order alone decides which view lands in which field.
     */
    public ModifyPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeButton btnSave, CheckBox cbPasswordHide, ShapeEditText etInputCode, ShapeEditText etPassword, AppCompatTextView tvErrorMsg, AppCompatTextView tvErrorPassword, AppCompatTextView tvGetCode, AppCompatTextView tvNewPwd, AppCompatTextView tvPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.cbPasswordHide = cbPasswordHide;
        this.etInputCode = etInputCode;
        this.etPassword = etPassword;
        this.tvErrorMsg = tvErrorMsg;
        this.tvErrorPassword = tvErrorPassword;
        this.tvGetCode = tvGetCode;
        this.tvNewPwd = tvNewPwd;
        this.tvPhone = tvPhone;
    }

    // The names ModifyPassword reads these views by (the screen's own names for the same ids).
    public ShapeButton getConfirmButton() { return btnSave; }
    /**
     * Each accessor returns a final field set once in the constructor, so repeated calls always
     * yield the same view instance as the matching public field.
     */
    public AppCompatTextView getSendCodeText() { return tvGetCode; }
    public AppCompatTextView getPhoneHintText() { return tvPhone; }
    public CheckBox getPasswordToggle() { return cbPasswordHide; }
    public AppCompatTextView getPasswordErrorText() { return tvErrorPassword; }
    public ShapeEditText getPasswordInput() { return etPassword; }
    public AppCompatTextView getCodeErrorText() { return tvErrorMsg; }
    public ShapeEditText getCodeInput() { return etInputCode; }

    /**
     * Abstract; how a null or new password reaches the views is up to the subclass.
     */
    public abstract void setPassword(@Nullable String Password);

    @Nullable
    public String getPassword() {
        return mPassword;
    }

    public abstract void setPhoneNumber(@Nullable String PhoneNumber);

    @Nullable
    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    @NonNull
    public static ModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, leaving it to the caller to place the root
        // view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ModifyPasswordBinding>inflateInternal(inflater, R.layout.activity_modify_password, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes root and attachToRoot straight through; attachToRoot true adds the inflated
        // layout to root.
        return ViewDataBinding.<ModifyPasswordBinding>inflateInternal(inflater, R.layout.activity_modify_password, root, attachToRoot, component);
    }

    /**
     * The view must be the root of an activity_modify_password inflation, since the lookup is
     * keyed by that layout id.
     */
    public static ModifyPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method is deprecated. Use {@link #bind(View)}
     */
    @Deprecated
    public static ModifyPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        return (ModifyPasswordBinding)bind(component, view, R.layout.activity_modify_password);
    }
}
