/*
 * Holds direct references to the login button and the settings-menu list of the account settings
 * layout. It also gives static entry points that either attach to an already inflated view or
 * inflate the layout fresh. Every overload ends in a ViewDataBinding bind or inflateInternal call
 * with R.layout.activity_account_setting, and the shorter ones only fill in the default binding
 * component. Because the class is abstract, a concrete subclass supplies the rest of the binding
 * behaviour.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.game.play.mate.R;
import com.hjq.shape.view.ShapeButton;

public abstract class ActivityAccountSettingBinding extends androidx.databinding.ViewDataBinding {


    @NonNull
    public final ShapeButton btnLogin;

    @NonNull
    public final RecyclerView rvSettingMenu;

    /**
     * Subclasses pass in views they have already located. localFieldCount tells the base class how
     * many observable slots to allocate for change tracking.
     */
    public ActivityAccountSettingBinding(Object bindingComponent, View root, int localFieldCount
        , ShapeButton btnLogin, RecyclerView rvSettingMenu
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnLogin = btnLogin;
        this.rvSettingMenu = rvSettingMenu;
    }

    public static ActivityAccountSettingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAccountSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from the account settings layout. The result is
        // whatever binding the framework maps to that layout id.
        return (ActivityAccountSettingBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.activity_account_setting);
    }

    @NonNull
    public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (ActivityAccountSettingBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_setting, root, attachToRoot,
                component);
    }

    @Deprecated
    @NonNull
    public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return (ActivityAccountSettingBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_setting, null, false, component);
    }

}
