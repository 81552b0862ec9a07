/*
 * Exposes activity_user_privacy's RecyclerView as a typed binding and gives every way of creating
 * one. All the inflate and bind overloads end in ViewDataBinding calls with
 * R.layout.activity_user_privacy. The non-deprecated overloads pass DataBindingUtil's default
 * component. Each result is cast to this abstract type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;

/**
 * Abstract binding for activity_user_privacy, written from the super call of its implementation
 * PrivacyBinding: the settings list (rv_privacy). The layout has no variables.
 */
public abstract class PrivacyBaseBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * The subclass passes in its observed-field count and the RecyclerView already found by its
     * own view mapping.
     */
    protected PrivacyBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static PrivacyBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the overload with a null parent and attachToRoot false, so the inflated root is
        // left detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PrivacyBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PrivacyBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (PrivacyBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_privacy, null, false, component);
    }
    @Deprecated
    @NonNull
    public static PrivacyBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root, while the binding still
        // wraps the layout's own root.
        return (PrivacyBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_privacy, root, attachToRoot, component);
    }
    public static PrivacyBaseBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PrivacyBaseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The binding class is chosen by this layout id, so the view is expected to be the root of
        // activity_user_privacy.
        return (PrivacyBaseBinding) bind(bindingComponent, view, R.layout.activity_user_privacy);
    }
}
