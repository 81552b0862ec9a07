/*
 * Base binding for the item_single_bottom_text layout, with no view fields or variables of its
 * own. It only offers factories that bind an existing view or inflate the layout, and the root is
 * reached through the base class. Each factory without a component uses DataBindingUtil's default
 * component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;

public abstract class ItemSingleBottomTextBinding extends ViewDataBinding {

    /**
     * Only passes the component, root and local field count to ViewDataBinding.
     */
    public ItemSingleBottomTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Binds an already inflated view using the default component.
     */
    public static ItemSingleBottomTextBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSingleBottomTextBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (ItemSingleBottomTextBinding)bind(component, view, R.layout.item_single_bottom_text);
    }

    @NonNull
    public static ItemSingleBottomTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root receives no parent layout params.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSingleBottomTextBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSingleBottomTextBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or in inflateWithComponent, both calling
        // inflateInternal with the same layout id.
        return (ItemSingleBottomTextBinding)inflateInternal(inflater, R.layout.item_single_bottom_text, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemSingleBottomTextBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemSingleBottomTextBinding)inflateInternal(inflater, R.layout.item_single_bottom_text, null, false, component);
    }
}
