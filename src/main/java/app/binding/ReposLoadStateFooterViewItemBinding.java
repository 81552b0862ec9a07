/*
 * Holds the three views of the repos_load_state_footer_view_item layout: rootLayout, errorMessage
 * and progressBar. Static factories either inflate that layout or bind an existing view to this
 * type. Showing or hiding the message and the progress bar is left to the callers, since no
 * binding logic lives here. Overloads without a component argument use DataBindingUtil's default
 * component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import annotation.NonNull;
import annotation.Nullable;
import com.game.play.mate.R;

public abstract class ReposLoadStateFooterViewItemBinding extends ViewDataBinding  {

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView errorMessage;
    @NonNull
    public final ProgressBar progressBar;


    /**
     * Views are assigned by position from the concrete subclass's call. _localFieldCount is the
     * number of observed fields that subclass tracks.
     */
    public ReposLoadStateFooterViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , TextView errorMessage
        , ProgressBar progressBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.errorMessage = errorMessage;
        this.progressBar = progressBar;
    }

    @NonNull
    public static ReposLoadStateFooterViewItemBinding inflateFooter(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateFooter(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReposLoadStateFooterViewItemBinding inflateFooter(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the footer is added to root; otherwise root, if given, only
        // supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.repos_load_state_footer_view_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ReposLoadStateFooterViewItemBinding inflateFooter(@NonNull LayoutInflater inflater) {
        return inflateFooter(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReposLoadStateFooterViewItemBinding inflateFooter(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The result has no parent; the caller adds its root view to the list or container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.repos_load_state_footer_view_item, null, false, bindingComponent);
    }
    public static ReposLoadStateFooterViewItemBinding bindFooter(@NonNull View view) {
        return bindFooter(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReposLoadStateFooterViewItemBinding bindFooter(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from repos_load_state_footer_view_item, because
        // bind resolves the binding class by that layout id.
        return (ReposLoadStateFooterViewItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.repos_load_state_footer_view_item);
    }

}
