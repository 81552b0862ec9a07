/*
 * Holds the FrameLayout named container from the activity_delete_account layout. It also offers
 * static entry points that either inflate that layout or attach to an existing view, each
 * returning this type. Overloads without a component argument use DataBindingUtil's default
 * component, and overloads without a parent inflate detached, with a null root and attachToRoot
 * false.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import annotation.NonNull;
import annotation.Nullable;
import com.game.play.mate.R;

public abstract class ActivityDeleteAccountBinding extends ViewDataBinding  {

    // views
    @NonNull
    public final FrameLayout container;


    /**
     * The container view is supplied by a concrete subclass after it maps the layout.
     * _localFieldCount is the number of observed fields that subclass tracks.
     */
    public ActivityDeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    @NonNull
    public static ActivityDeleteAccountBinding inflateDeleteAccount(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateDeleteAccount(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDeleteAccountBinding inflateDeleteAccount(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the new view is added to root; otherwise root, if given, only
        // supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_delete_account, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDeleteAccountBinding inflateDeleteAccount(@NonNull LayoutInflater inflater) {
        return inflateDeleteAccount(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDeleteAccountBinding inflateDeleteAccount(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_delete_account, null, false, bindingComponent);
    }
    public static ActivityDeleteAccountBinding bindDeleteAccount(@NonNull View view) {
        return bindDeleteAccount(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDeleteAccountBinding bindDeleteAccount(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast succeeds only for a view inflated from activity_delete_account, since bind
        // resolves the binding class from that layout id.
        return (ActivityDeleteAccountBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_delete_account);
    }

}
