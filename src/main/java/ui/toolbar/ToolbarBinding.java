/*
 * A data binding class for R.layout.layout_engine_toolbar. It exposes the root FrameLayout, the
 * title and two action TextViews. The inflate and bind overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. The deprecated
 * overloads all call into ViewDataBinding with the same layout id.
 */
package ui.toolbar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drake.engine.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ToolbarBinding extends ViewDataBinding {
    @NonNull
    public final TextView actionLeft;

    @NonNull
    public final TextView actionRight;

    @NonNull
    public final FrameLayout toolbarRoot;

    @NonNull
    public final TextView title;

    /**
     * The view arguments come in the order left, right, title, root. Subclasses must pass them in
     * that order, because each one is assigned to the field of the same name.
     */
    public ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView actionLeft, TextView actionRight, TextView title, FrameLayout toolbarRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionLeft = actionLeft;
        this.actionRight = actionRight;
        this.title = title;
        this.toolbarRoot = toolbarRoot;
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // This returns the binding for the inflated layout. When attachToRoot is true and root is
        // non-null, the view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_engine_toolbar, root, attachToRoot, component);
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // It inflates with no parent and attachToRoot false, so the caller must add the view
        // itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_engine_toolbar, null, false, component);
    }

    public static ToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarBinding bind(@NonNull View view, @Nullable Object component) {
        // It throws ClassCastException if ViewDataBinding.bind returns a binding of another type.
        // The cast itself lets a null result pass through.
        return (ToolbarBinding)ViewDataBinding.bind(component, view, R.layout.layout_engine_toolbar);
    }
}
