/*
 * Base binding for a profile settings row, keeping its driver view, its root ShapeConstraintLayout
 * and its title label, with static factories for the item_profile_settings layout. The bind
 * factories wrap a view already inflated from that layout, and the inflate factories create it.
 * Each variant without a component passes DataBindingUtil's default component, and every path
 * casts the library's result to this type.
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
import com.hjq.shape.layout.ShapeConstraintLayout;

public abstract class ItemProfileSettingsBinding extends ViewDataBinding {

    @NonNull
    public final View driver;

    @NonNull
    public final ShapeConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * The three views are stored as given; this class declares no data variables, and the count
     * passed on only sizes the base class's tracking.
     */
    public ItemProfileSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, View driver, ShapeConstraintLayout rootView, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.driver = driver;
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    public static ItemProfileSettingsBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProfileSettingsBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (ItemProfileSettingsBinding)bind(component, view, R.layout.item_profile_settings);
    }

    @NonNull
    public static ItemProfileSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the row gets default layout params; inflateWithRoot lets a parent's
        // params apply.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProfileSettingsBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemProfileSettingsBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated variant taking an explicit component; the non-deprecated overloads route here
        // with the default one.
        return (ItemProfileSettingsBinding)inflateInternal(inflater, R.layout.item_profile_settings, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemProfileSettingsBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemProfileSettingsBinding)inflateInternal(inflater, R.layout.item_profile_settings, null, false, component);
    }
}
