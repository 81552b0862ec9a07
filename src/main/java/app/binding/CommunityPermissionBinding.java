/*
 * Abstract binding for the layout activity_community_user_permission that exposes its RecyclerView
 * as mRvMenu. Each inflate overload ends in ViewDataBinding.inflateInternal with that layout id,
 * and each bind overload ends in ViewDataBinding.bind. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). The result is cast to this abstract type, so it is a
 * subclass that the data binding runtime supplies for the layout.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;

public abstract class CommunityPermissionBinding extends ViewDataBinding {

    // views
    @annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView mRvMenu;
    /**
     * _localFieldCount goes to ViewDataBinding, which sizes its table of observed-field listeners
     * from it.
     */
    public CommunityPermissionBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvMenu
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRvMenu = rvMenu;
    }

    @annotation.NonNull
    public static CommunityPermissionBinding inflate(@annotation.NonNull android.view.LayoutInflater inflater) {
        // Delegates to the two-argument form, which inflates without a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @annotation.NonNull
    public static CommunityPermissionBinding inflate(@annotation.NonNull android.view.LayoutInflater inflater, @annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @annotation.NonNull
    public static CommunityPermissionBinding inflate(@annotation.NonNull android.view.LayoutInflater inflater, @annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @annotation.Nullable java.lang.Object bindingComponent) {
        // When attachToRoot is true, the inflated layout is added to root.
        return (CommunityPermissionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_community_user_permission, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @annotation.NonNull
    public static CommunityPermissionBinding inflate(@annotation.NonNull android.view.LayoutInflater inflater, @annotation.Nullable java.lang.Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the view is neither attached nor
        // given layout params from a container.
        return (CommunityPermissionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_community_user_permission, null, false, bindingComponent);
    }
    public static CommunityPermissionBinding bind(@annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommunityPermissionBinding bind(@annotation.NonNull android.view.View view, @annotation.Nullable java.lang.Object bindingComponent) {
        // Gets the binding for a view already inflated from this layout, passing the layout id so
        // the runtime can pick the matching binding class.
        return (CommunityPermissionBinding)bind(bindingComponent, view, R.layout.activity_community_user_permission);
    }


}
