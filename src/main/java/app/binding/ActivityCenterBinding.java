/*
 * Abstract data-binding type for the activity_center layout, exposing its list view and the
 * SmartRefreshLayout around it as final fields. An instance comes either from an inflate overload,
 * which builds a new view tree, or from bind, which wraps a tree that already exists. The short
 * overloads forward to the component-taking ones with DataBindingUtil's default component, and
 * those pass the layout id to ViewDataBinding, which creates the concrete binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.game.play.mate.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityCenterBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Both views arrive already located, list first and then refresh layout, and are stored
     * unchanged; the count goes to ViewDataBinding as its number of observed local fields.
     */
    public ActivityCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvList, SmartRefreshLayout smartLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = rvList;
        this.refreshLayout = smartLayout;
    }

    @NonNull
    public static ActivityCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new tree is added to root; with false, root only supplies
        // layout parameters and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityCenterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_center, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root gets no container layout parameters and is attached
        // nowhere.
        return (ActivityCenterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_center, null, false, component);
    }

    public static ActivityCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCenterBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets ViewDataBinding pick the concrete class, so view should be the root
        // of an inflated activity_center tree.
        return (ActivityCenterBinding)ViewDataBinding.bind(component, view, R.layout.activity_center);
    }
}
