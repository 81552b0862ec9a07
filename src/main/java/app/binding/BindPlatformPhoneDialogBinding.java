/*
 * Holds typed references to the nine views of the dialog_bind_platform_phone layout and a bindable
 * phone string. It also offers static factories that either inflate that layout or wrap a view
 * already inflated from it. Every inflate overload ends in ViewDataBinding.inflateInternal and
 * every bind overload ends in ViewDataBinding.bind, with the default binding component filled in
 * when the caller passes none. Because the class is abstract, each factory returns a subclass
 * instance, and that subclass supplies setPhone.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.game.play.mate.R;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;

public abstract class BindPlatformPhoneDialogBinding extends androidx.databinding.ViewDataBinding {

    @j.o0_2
    public final ShapeButton btnBind;

    @j.o0_2
    public final ShapeEditText etInputCode;

    @j.o0_2
    public final AppCompatImageView ivDismiss;

    @j.o0_2
    public final ShapeButton tvCancel;

    @j.o0_2
    public final AppCompatTextView tvCodeTitle;

    @j.o0_2
    public final ShapeTextView tvGetCode;

    @j.o0_2
    public final ShapeTextView tvPhone;

    @j.o0_2
    public final AppCompatTextView tvPhoneTitle;

    @j.o0_2
    public final AppCompatTextView tvTitle;

    /**
     * Starts as null and only changes when something assigns it; getPhone hands it back unchanged.
     */
    @androidx.databinding.Bindable
    public String mPhone;

    public BindPlatformPhoneDialogBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ShapeButton btnBind,
            ShapeEditText etInputCode,
            AppCompatImageView ivDismiss,
            ShapeButton tvCancel,
            AppCompatTextView tvCodeTitle,
            ShapeTextView tvGetCode,
            ShapeTextView tvPhone,
            AppCompatTextView tvPhoneTitle,
            AppCompatTextView tvTitle) {
        // The superclass receives the root view and the count of observed local fields. The view
        // fields are final, so they are assigned once here and stay fixed for the life of the
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBind = btnBind;
        this.etInputCode = etInputCode;
        this.ivDismiss = ivDismiss;
        this.tvCancel = tvCancel;
        this.tvCodeTitle = tvCodeTitle;
        this.tvGetCode = tvGetCode;
        this.tvPhone = tvPhone;
        this.tvPhoneTitle = tvPhoneTitle;
        this.tvTitle = tvTitle;
    }

    @j.q0_2
    public String getPhone() {
        return mPhone;
    }

    /**
     * Abstract, so its body comes from the concrete binding instance that inflate or bind returns.
     */
    public abstract void setPhone(@j.q0_2 String phone);

    @j.o0_2
    public static BindPlatformPhoneDialogBinding inflate(@j.o0_2 LayoutInflater inflater) {
        // Goes through the two-argument overload, which inflates with a null parent and
        // attachToRoot false. The caller must therefore add the returned root view to a container
        // or window itself.
        return inflate(
                inflater,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @j.o0_2
    public static BindPlatformPhoneDialogBinding inflate(
            @j.o0_2 LayoutInflater inflater,
            @j.q0_2 ViewGroup root,
            boolean attachToRoot) {

        // Uses the default component. If attachToRoot is true, root must be non-null for the
        // inflater to add the new view to it.
        return inflate(
                inflater,
                root,
                attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @j.o0_2
    public static BindPlatformPhoneDialogBinding inflate(
            @j.o0_2 LayoutInflater inflater,
            @j.q0_2 ViewGroup root,
            boolean attachToRoot,
            @j.q0_2 Object _bindingComponent) {
        // The layout id picks what inflateInternal builds. The cast holds because the binding made
        // for this layout is a subclass of this class.
        return (BindPlatformPhoneDialogBinding) androidx.databinding.ViewDataBinding.inflateInternal(
                inflater,
                R.layout.dialog_bind_platform_phone,
                root,
                attachToRoot,
                _bindingComponent);
    }

    @Deprecated
    @j.o0_2
    public static BindPlatformPhoneDialogBinding inflate(
            @j.o0_2 LayoutInflater inflater,
            @j.q0_2 Object _bindingComponent) {
        // A null parent and false mean no parent layout params are applied and nothing is
        // attached.
        return (BindPlatformPhoneDialogBinding) androidx.databinding.ViewDataBinding.inflateInternal(
                inflater,
                R.layout.dialog_bind_platform_phone,
                null,
                false,
                _bindingComponent);
    }

    public static BindPlatformPhoneDialogBinding bind(@j.o0_2 View view) {
        // Fills in the default component and defers to the two-argument bind.
        return bind(
                view,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BindPlatformPhoneDialogBinding bind(
            @j.o0_2 View view,
            @j.q0_2 Object _bindingComponent) {
        // The layout id tells the binding library which binding to build for the view, so the view
        // must come from dialog_bind_platform_phone.
        return (BindPlatformPhoneDialogBinding) androidx.databinding.ViewDataBinding.bind(
                _bindingComponent,
                view,
                R.layout.dialog_bind_platform_phone);
    }
}
