/*
 * Typed holder for a report-reason row with a state image and a name text. The static overloads
 * inflate R.layout.item_report_reason or bind an existing view of that layout through
 * ViewDataBinding. They supply DataBindingUtil's default component when none is given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;

public abstract class ItemReportReasonBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivState;

    @NonNull
    public final AppCompatTextView tvName;

    /**
     * Both views are stored as passed in final fields; localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    public ItemReportReasonBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView ivState, AppCompatTextView tvName) {
        super(bindingComponent, root, localFieldCount);
        this.ivState = ivState;
        this.tvName = tvName;
    }

    /**
     * Binds a view already inflated from item_report_reason instead of inflating a new one.
     */
    public static ItemReportReasonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a parent and attachToRoot false, the row gets that parent's layout params without being
     * added to it.
     */
    @NonNull
    public static ItemReportReasonBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemReportReasonBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the view's binding is of another type.
        return (ItemReportReasonBinding) ViewDataBinding.bind(component, view, R.layout.item_report_reason);
    }

    @Deprecated
    @NonNull
    public static ItemReportReasonBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (ItemReportReasonBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_report_reason, viewGroup, attachToRoot, component);
    }

    @NonNull
    public static ItemReportReasonBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemReportReasonBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Passes no parent and no attach, so the returned root is detached and its layout_
        // attributes wait for a parent.
        return (ItemReportReasonBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_report_reason, null, false, component);
    }
}
