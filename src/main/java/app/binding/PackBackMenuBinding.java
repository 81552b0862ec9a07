/*
 * Abstract binding for the pop_back_pack_menu layout, exposing only its RecyclerView. The inflate
 * overloads build the layout through ViewDataBinding.inflateInternal, and bind wraps a view
 * inflated elsewhere. Each non-deprecated overload delegates with DataBindingUtil's default
 * component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.game.play.mate.R;

public abstract class PackBackMenuBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public PackBackMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView) {
        // The RecyclerView reference is fixed at construction and marked non-null, so callers can
        // set its adapter directly after inflating.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    @NonNull
    public static PackBackMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PackBackMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.pop_back_pack_menu, root, attachToRoot, component);
    }

    @NonNull
    public static PackBackMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PackBackMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout's root layout attributes are not applied to the returned
        // view.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.pop_back_pack_menu, null, false, component);
    }

    public static PackBackMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PackBackMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for view under the pop_back_pack_menu layout id.
        return (PackBackMenuBinding)bind(component, view, R.layout.pop_back_pack_menu);
    }

}
