/*
 * Typed holder for the chat dialog layout: a CardView root holding a title, a dismiss icon and a
 * FrameLayout container. Instances come from the static bind and inflate overloads. Each of them
 * ends in ViewDataBinding.bind or inflateInternal with R.layout.dialog_chat, using
 * DataBindingUtil's default component when none is given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;

public abstract class DialogChatBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final AppCompatImageView ivDismiss;

    @NonNull
    public final CardView rootView;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * The four views are stored as passed in final fields, so a concrete subclass must resolve
     * them before calling this constructor.
     */
    public DialogChatBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout container, AppCompatImageView ivDismiss, CardView rootView, AppCompatTextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.ivDismiss = ivDismiss;
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    /**
     * Wraps a view already inflated from dialog_chat instead of inflating a new one.
     */
    public static DialogChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a parent and attachToRoot false, the root gets that parent's layout params but is not
     * added to it.
     */
    @NonNull
    public static DialogChatBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogChatBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException when the binding created for the view is not a
        // DialogChatBinding.
        return (DialogChatBinding) ViewDataBinding.bind(component, view, R.layout.dialog_chat);
    }

    @Deprecated
    @NonNull
    public static DialogChatBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (DialogChatBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_chat, viewGroup, attachToRoot, component);
    }

    @NonNull
    public static DialogChatBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogChatBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the returned root is detached and the caller
        // must place it.
        return (DialogChatBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_chat, null, false, component);
    }
}
