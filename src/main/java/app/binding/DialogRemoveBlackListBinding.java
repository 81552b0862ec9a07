/*
 * Holds the views of the remove-from-blacklist dialog layout and a bindable BlackListModel. The
 * model is set through the abstract setBlackList, which a concrete binding implements, and
 * getBlackList reads it back from mBlackList. All inflate and bind overloads resolve
 * R.layout.dialog_remove_black_list through ViewDataBinding and cast the result. Those without a
 * component argument use DataBindingUtil's default component.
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
import com.game.play.mate.model.BlackListModel;

public abstract class DialogRemoveBlackListBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.hjq.shape.view.ShapeButton btnAddBlackList;
    /**
     * Declared here as an AppCompatTextView rather than an editable ShapeEditText, so its text is
     * shown, not typed.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView etInputAddBlackReason;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivDismiss;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAddBlackTime;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvReason;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTime;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    // variables
    @Bindable
    public BlackListModel mBlackList;

    public DialogRemoveBlackListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.hjq.shape.view.ShapeButton btnAddBlackList
        , androidx.appcompat.widget.AppCompatTextView etInputAddBlackReason
        , androidx.appcompat.widget.AppCompatImageView ivDismiss
        , androidx.appcompat.widget.AppCompatTextView tvAddBlackTime
        , androidx.appcompat.widget.AppCompatTextView tvReason
        , androidx.appcompat.widget.AppCompatTextView tvTime
        , androidx.appcompat.widget.AppCompatTextView tvTitle
    ) {
        // _localFieldCount sets how many observable fields the base class tracks. The seven views
        // are then stored as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddBlackList = btnAddBlackList;
        this.etInputAddBlackReason = etInputAddBlackReason;
        this.ivDismiss = ivDismiss;
        this.tvAddBlackTime = tvAddBlackTime;
        this.tvReason = tvReason;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }
    /**
     * Abstract so that the concrete binding for this layout decides how the model reaches the
     * views; a null model is allowed.
     */
    public abstract void setBlackList(@Nullable BlackListModel BlackList);
    /**
     * Returns mBlackList as last stored, which is null before any model is set.
     */
    @Nullable
    public BlackListModel getBlackList() {
        return mBlackList;
    }

    @NonNull
    public static DialogRemoveBlackListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogRemoveBlackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogRemoveBlackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent and so no parent layout parameters.
        return (DialogRemoveBlackListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_remove_black_list, null, false, component);
    }
    @Deprecated
    @NonNull
    public static DialogRemoveBlackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the layout is added to root; otherwise root only supplies layout
        // parameters.
        return (DialogRemoveBlackListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_remove_black_list, root, attachToRoot, component);
    }
    /**
     * Wraps an already inflated view of this layout with the default component.
     */
    public static DialogRemoveBlackListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogRemoveBlackListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogRemoveBlackListBinding)bind(bindingComponent, view, R.layout.dialog_remove_black_list);
    }

}
