/*
 * Abstract data-binding base for the nickname editor layout, holding the text field, the clear
 * icon and a bindable name, plus static factories that inflate or bind that layout. Each factory
 * without a component argument passes DataBindingUtil.getDefaultComponent() to the overload that
 * takes one. That overload calls ViewDataBinding.inflateInternal or bind and casts the result to
 * this type. The concrete subclass supplies setName.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;
import com.hjq.shape.view.ShapeEditText;

import annotation.NonNull;
import annotation.Nullable;

public abstract class EditorNickNameBinding extends ViewDataBinding {
    @NonNull
    public final ShapeEditText nameEditText;
    @NonNull
    public final AppCompatImageView clearIcon;
    /**
     * Written by the subclass's setName; getName only returns it.
     */
    @Bindable
    protected String name;
    /**
     * _localFieldCount goes straight to ViewDataBinding, which uses it as the number of observable
     * slots this binding can register.
     */
    public EditorNickNameBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeEditText nameEditText, AppCompatImageView clearIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameEditText = nameEditText;
        this.clearIcon = clearIcon;
    }

    public abstract void setName(@Nullable String name);

    @Nullable
    public String getName() {
        return name;
    }

    @NonNull
    public static EditorNickNameBinding inflate(@NonNull LayoutInflater inflater) {
        // The non-deprecated overloads all pass DataBindingUtil.getDefaultComponent() as the component and end in
        // the deprecated variants below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EditorNickNameBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EditorNickNameBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated view is added to root. The cast throws
        // ClassCastException if the binding created for this layout is not an
        // EditorNickNameBinding.
        return (EditorNickNameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_editor_nick_name, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static EditorNickNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (EditorNickNameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_editor_nick_name, null, false, bindingComponent);
    }

    public static EditorNickNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EditorNickNameBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that has already been inflated from activity_editor_nick_name instead of
        // inflating a new one.
        return (EditorNickNameBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_editor_nick_name);
    }
}
