/*
 * Typed access to the dialog_delete_tip layout: a cancel button, a delete button, a title text
 * view and a content text view, each held in a public final field set once in the constructor. The
 * overloads that take no component fill in DataBindingUtil's default component. The deprecated
 * overloads pass the layout id to ViewDataBinding, which inflates or binds the views and builds
 * the concrete binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;
import com.hjq.shape.view.ShapeButton;

public abstract class DeleteTipDialogBinding extends ViewDataBinding {
    @NonNull
    public final ShapeButton btnCancel;
    @NonNull
    public final ShapeButton btnDelete;
    @NonNull
    public final AppCompatTextView tvContent;
    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * The four views arrive in the order btnCancel, btnDelete, tvContent, tvTitle; swapping two
     * arguments of the same type would still compile but would wire the wrong view to the field.
     */
    public DeleteTipDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeButton btnCancel
        , ShapeButton btnDelete
        , AppCompatTextView tvContent
        , AppCompatTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnDelete = btnDelete;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
public static DeleteTipDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
public static DeleteTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
public static DeleteTipDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_delete_tip, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
public static DeleteTipDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_delete_tip, null, false, component);
    }

    public static DeleteTipDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeleteTipDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from dialog_delete_tip, since that layout id picks the
        // binding class and the result is cast to this type.
        return (DeleteTipDialogBinding)ViewDataBinding.bind(component, view, R.layout.dialog_delete_tip);
    }

    

}
