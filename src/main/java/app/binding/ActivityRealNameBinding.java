/*
 * Holds the views of the activity_real_name layout together with two bindable strings, phone and
 * name. Every static bind and inflate overload ends in ViewDataBinding.bind or inflateInternal
 * with R.layout.activity_real_name and casts the result to this type. Unless a caller passes its
 * own component, they use the default DataBindingComponent. Values are read through the plain
 * getters. Writes must go through the abstract setters, so that an implementing subclass can mark
 * the binding dirty and refresh the views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import annotation.NonNull;
import annotation.Nullable;

import com.game.play.mate.R;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;

public abstract class ActivityRealNameBinding extends ViewDataBinding {

    /**
     * Backing value for getPhone. Assigning it directly skips setPhone, so no rebind is scheduled
     * and the views keep their old text.
     */
    @Bindable
    public String phone;

    @Bindable
    public String name;

    @NonNull
    public final ShapeButton btnStep;

    @NonNull
    public final ShapeEditText inputCode;

    @NonNull
    public final ShapeEditText inputPhone;

    @NonNull
    public final AppCompatTextView codeText;

    @NonNull
    public final AppCompatTextView errorPhoneText;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final ShapeTextView noticeText;

    /**
     * Receives views that are already located, and assigns them to fields by parameter position.
     * The two ShapeEditText arguments and the three AppCompatTextView arguments share types, so
     * swapping them would still compile but would wire the wrong view. localFieldCount goes
     * unchanged to ViewDataBinding.
     */
    public ActivityRealNameBinding(Object obj, View view, int localFieldCount, ShapeButton shapeButton, ShapeEditText shapeEditText, ShapeEditText shapeEditText2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, ShapeTextView shapeTextView) {
        super(obj, view, localFieldCount);

        this.btnStep = shapeButton;
        this.inputCode = shapeEditText;
        this.inputPhone = shapeEditText2;
        this.codeText = appCompatTextView;
        this.errorPhoneText = appCompatTextView2;
        this.nameText = appCompatTextView3;
        this.noticeText = shapeTextView;
    }

    /**
     * Wraps a view tree already inflated from activity_real_name instead of inflating it again.
     */
    public static ActivityRealNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRealNameBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ActivityRealNameBinding) ViewDataBinding.bind(obj, view, R.layout.activity_real_name);
    }

    @NonNull
    public static ActivityRealNameBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, viewGroup only supplies layout parameters, and the caller must add
     * the root view itself.
     */
    @NonNull
    public static ActivityRealNameBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRealNameBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object obj) {
        return (ActivityRealNameBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_real_name, viewGroup, attachToRoot, obj);
    }

    @Deprecated
    @NonNull
    public static ActivityRealNameBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Passes no parent, so the root gets no layout parameters from a container until it is
        // added somewhere.
        return (ActivityRealNameBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_real_name, null, false, obj);
    }

    @Nullable
    public String getPhone() {
        return this.phone;
    }

    @Nullable
    public String getName() {
        return this.name;
    }

    /**
     * Abstract, so an implementing subclass stores the value and requests a rebind. The signature
     * allows a null phone.
     */
    public abstract void setPhone(@Nullable String str);

    public abstract void setName(@Nullable String str);
}
