/*
 * Exposes the views of the delete-account phone check screen: an apply button, a code input, a
 * get-code text, a phone text, and a title image and text. It also carries one bindable phone
 * string. The static bind and inflate overloads all resolve to
 * R.layout.fragment_delete_account_check_phone through ViewDataBinding, filling in the default
 * component when none is given. The setter for the phone value is abstract, so storing it and
 * refreshing the views belong to the concrete subclass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.game.play.mate.R;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;

public abstract class DeleteAccountCheckPhoneBinding extends androidx.databinding.ViewDataBinding {


    @NonNull
    public final ShapeButton btnApplyDelete;

    @NonNull
    public final ShapeEditText etInputCode;

    @NonNull
    public final AppCompatImageView ivTitle;

    @NonNull
    public final AppCompatTextView tvGetCode;

    @NonNull
    public final AppCompatTextView tvPhone;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Backing value for the phone variable. It starts null, and getPhone returns whatever is held
     * here without copying or checking it.
     */
    @androidx.databinding.Bindable
    public String mPhone;

    /**
     * All six view references are final and assigned once here, so they stay the same objects for
     * the binding's whole lifetime.
     */
    public DeleteAccountCheckPhoneBinding(Object bindingComponent, View root, int localFieldCount
        , ShapeButton btnApplyDelete, ShapeEditText etInputCode, AppCompatImageView ivTitle
        , AppCompatTextView tvGetCode, AppCompatTextView tvPhone, AppCompatTextView tvTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnApplyDelete = btnApplyDelete;
        this.etInputCode = etInputCode;
        this.ivTitle = ivTitle;
        this.tvGetCode = tvGetCode;
        this.tvPhone = tvPhone;
        this.tvTitle = tvTitle;
    }

    public static DeleteAccountCheckPhoneBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeleteAccountCheckPhoneBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from the phone check layout rather than inflating a
        // new one. The cast assumes that layout.
        return (DeleteAccountCheckPhoneBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.fragment_delete_account_check_phone);
    }

    @NonNull
    public static DeleteAccountCheckPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeleteAccountCheckPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeleteAccountCheckPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (DeleteAccountCheckPhoneBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_delete_account_check_phone, root,
                attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DeleteAccountCheckPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent, so LayoutInflater ignores the root's XML layout params and
        // the caller must add the root itself.
        return (DeleteAccountCheckPhoneBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_delete_account_check_phone, null, false,
                component);
    }

    /**
     * @return Current value of phone.
     */
    @Nullable
    public String getPhone() {
        return mPhone;
    }

    /**
     * The code typed into etInputCode: the layout binds that field two-way to the "phone"
     * variable, so this is the same value under the name the fragment reads it by.
     */
    @Nullable
    public String getVerifyCode() {
        return mPhone;
    }

    /**
     * Abstract, so each concrete binding decides how a new phone value reaches mPhone and the
     * views.
     */
    public abstract void setPhone(@Nullable String phone);

}
