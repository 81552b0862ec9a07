/*
 * Abstract data-binding type for the item_profile_center layout, exposing a single text view as
 * menuName. It declares no bindable variable, so callers set the menu text on that field directly.
 * Instances come from the inflate overloads, which create a new row, or from bind, which wraps an
 * existing one. The short forms add DataBindingUtil's default component, and the component-taking
 * forms pass the layout id to ViewDataBinding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;

public abstract class ItemProfileCenterBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView menuName;

    /**
     * The tvMenuName parameter is stored as menuName; the count goes on to ViewDataBinding as its
     * number of observed local fields.
     */
    public ItemProfileCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView tvMenuName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.menuName = tvMenuName;
    }

    @NonNull
    public static ItemProfileCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot false with a parent gives correct layout parameters while leaving the row
        // detached, as a list adapter needs.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProfileCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProfileCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only when the binding created for this layout id is a subclass of this
        // type.
        return (ItemProfileCenterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_profile_center, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemProfileCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the row root gets no container layout parameters.
        return (ItemProfileCenterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_profile_center, null, false, component);
    }

    public static ItemProfileCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProfileCenterBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should hold an inflated item_profile_center tree, because the layout id selects
        // the concrete binding.
        return (ItemProfileCenterBinding)ViewDataBinding.bind(component, view, R.layout.item_profile_center);
    }
}
