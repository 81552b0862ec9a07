/*
 * Gives typed access to the notification-settings screen layout, whose only bound view is a
 * ShapeRecyclerView. Callers get an instance in one of two ways: by inflating
 * R.layout.activity_community_notify_setting, or by binding a root that is already inflated. Every
 * overload ends in ViewDataBinding.bind or inflateInternal with that layout id. The short forms
 * fill in DataBindingUtil's default component.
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
import com.hjq.shape.layout.ShapeRecyclerView;

public abstract class ActivityCommunityNotifySettingBinding extends ViewDataBinding {

    @NonNull
    public final ShapeRecyclerView rvCommunityNotify;

    /**
     * Called by a concrete binding once the layout's views are resolved. localFieldCount is handed
     * to ViewDataBinding unchanged, and the recycler view is kept exactly as given.
     */
    public ActivityCommunityNotifySettingBinding(Object bindingComponent, View root, int localFieldCount, ShapeRecyclerView rvCommunityNotify) {
        super(bindingComponent, root, localFieldCount);
        this.rvCommunityNotify = rvCommunityNotify;
    }

    public static ActivityCommunityNotifySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The new root gets viewGroup's layout params. When attachToRoot is true it is also added to
     * viewGroup, as LayoutInflater does.
     */
    @NonNull
    public static ActivityCommunityNotifySettingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCommunityNotifySettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the binding found for the view is of another type.
        return (ActivityCommunityNotifySettingBinding) ViewDataBinding.bind(component, view, R.layout.activity_community_notify_setting);
    }

    @Deprecated
    @NonNull
    public static ActivityCommunityNotifySettingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (ActivityCommunityNotifySettingBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_community_notify_setting, viewGroup, attachToRoot, component);
    }

    /**
     * With no parent the root is inflated detached and without parent layout params, so layout_
     * attributes on the layout's root element have no effect until it is placed in a parent.
     */
    @NonNull
    public static ActivityCommunityNotifySettingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCommunityNotifySettingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        return (ActivityCommunityNotifySettingBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_community_notify_setting, null, false, component);
    }
}
