/*
 * Holds the six views of the delete-community dialog layout, among them an edit text and a delete
 * button, with no bindable variables. Each static inflate or bind overload resolves
 * R.layout.dialog_delete_community through ViewDataBinding and casts the result to this type.
 * Overloads that take no component use DataBindingUtil's default one. The constructor passes the
 * component, root and local field count to the base class before storing the views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;

public abstract class DialogDeleteCommunityBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.hjq.shape.view.ShapeButton btnDelete;
    @NonNull
    public final com.hjq.shape.view.ShapeEditText etInputGroupName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivDismiss;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvContent;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvGroupName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    public DialogDeleteCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.hjq.shape.view.ShapeButton btnDelete
        , com.hjq.shape.view.ShapeEditText etInputGroupName
        , androidx.appcompat.widget.AppCompatImageView ivDismiss
        , androidx.appcompat.widget.AppCompatTextView tvContent
        , androidx.appcompat.widget.AppCompatTextView tvGroupName
        , androidx.appcompat.widget.AppCompatTextView tvTitle
    ) {
        // _localFieldCount sets how many observable fields the base class tracks for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelete = btnDelete;
        this.etInputGroupName = etInputGroupName;
        this.ivDismiss = ivDismiss;
        this.tvContent = tvContent;
        this.tvGroupName = tvGroupName;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static DialogDeleteCommunityBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload, which inflates detached with a null parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogDeleteCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; when false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogDeleteCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The cast holds because inflateInternal returns the binding registered for this layout
        // id.
        return (DialogDeleteCommunityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_delete_community, null, false, component);
    }
    @Deprecated
    @NonNull
    public static DialogDeleteCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogDeleteCommunityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_delete_community, root, attachToRoot, component);
    }
    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static DialogDeleteCommunityBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogDeleteCommunityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogDeleteCommunityBinding)bind(bindingComponent, view, R.layout.dialog_delete_community);
    }

}
