/*
 * Holds the five views of the add-to-blacklist dialog layout plus a bindable reason string, which
 * the concrete subclass fills through setReason. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_add_black_list and casts the result
 * to this type. The overloads without a component argument pass DataBindingUtil's default
 * component. The constructor only stores the views after the base class is set up.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;

public abstract class DialogAddBlackListBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.hjq.shape.view.ShapeButton btnAddBlackList;
    @NonNull
    public final com.hjq.shape.view.ShapeEditText etInputAddBlackReason;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivDismiss;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvReason;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    // variables
    @Bindable
    public String mReason;

    public DialogAddBlackListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.hjq.shape.view.ShapeButton btnAddBlackList
        , com.hjq.shape.view.ShapeEditText etInputAddBlackReason
        , androidx.appcompat.widget.AppCompatImageView ivDismiss
        , androidx.appcompat.widget.AppCompatTextView tvReason
        , androidx.appcompat.widget.AppCompatTextView tvTitle
    ) {
        // _localFieldCount tells the base class how many observable fields it tracks for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddBlackList = btnAddBlackList;
        this.etInputAddBlackReason = etInputAddBlackReason;
        this.ivDismiss = ivDismiss;
        this.tvReason = tvReason;
        this.tvTitle = tvTitle;
    }
    /**
     * Declared abstract so that the concrete binding for this layout decides how the reason
     * reaches the views; null is allowed.
     */
    public abstract void setReason(@Nullable String Reason);
    /**
     * Returns mReason as last stored, which is null before any value is set.
     */
    @Nullable
    public String getReason() {
        return mReason;
    }

    @NonNull
    public static DialogAddBlackListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogAddBlackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogAddBlackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and a false attach flag inflate the dialog layout detached, without parent
        // layout parameters.
        return (DialogAddBlackListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_add_black_list, null, false, component);
    }
    @Deprecated
    @NonNull
    public static DialogAddBlackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the layout is added to root; otherwise root only supplies layout
        // parameters.
        return (DialogAddBlackListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_add_black_list, root, attachToRoot, component);
    }
    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static DialogAddBlackListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogAddBlackListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogAddBlackListBinding)bind(bindingComponent, view, R.layout.dialog_add_black_list);
    }

}
