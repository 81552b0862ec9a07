/*
 * Holds the four views of pop_chat as final fields, filled once by the subclass constructor. The
 * static inflate and bind methods create the binding for R.layout.pop_chat through ViewDataBinding
 * and cast it to this type.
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
 * Abstract binding for pop_chat, written from the super call of its implementation
 * ContainerDismissBinding: a card root holding a title, a close button and a content container.
 * The layout has no variables.
 */
public abstract class ContainerDismissBaseBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivDismiss;
    @NonNull
    public final androidx.cardview.widget.CardView rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    /**
     * The arguments arrive in the subclass's slot order. _localFieldCount goes unchanged to
     * ViewDataBinding as the count of observed fields.
     */
    protected ContainerDismissBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout container
        , androidx.appcompat.widget.AppCompatImageView ivDismiss
        , androidx.cardview.widget.CardView rootLayout
        , androidx.appcompat.widget.AppCompatTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivDismiss = ivDismiss;
        this.rootLayout = rootLayout;
        this.tvTitle = tvTitle;
    }

    /**
     * The default-component overloads delegate to the deprecated ones that take a component, and
     * those call inflateInternal.
     */
    @NonNull
    public static ContainerDismissBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContainerDismissBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ContainerDismissBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the card root is returned detached.
        return (ContainerDismissBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pop_chat, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ContainerDismissBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ContainerDismissBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pop_chat, root, attachToRoot, component);
    }
    /**
     * Binds a view already inflated from pop_chat, using the default component.
     */
    public static ContainerDismissBaseBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ContainerDismissBaseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when the binding found for the view is a
        // ContainerDismissBaseBinding.
        return (ContainerDismissBaseBinding) bind(bindingComponent, view, R.layout.pop_chat);
    }
}
