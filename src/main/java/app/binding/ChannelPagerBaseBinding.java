/*
 * Holds the four views of activity_main as final fields, set once by the subclass constructor. The
 * static inflate and bind methods create the binding through ViewDataBinding and cast it to this
 * type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;

/**
 * Abstract binding for activity_main, written from the super call of its implementation
 * ChannelPagerBinding: the root layout, a divider, the bottom menu list (rv_bottom_menu) and the
 * page container (view_pager). The layout has no variables.
 */
public abstract class ChannelPagerBaseBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final View driver;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView bottomBarList;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * Takes the views in the order the subclass maps them. _localFieldCount is the number of
     * observable fields the subclass tracks, passed unchanged to ViewDataBinding.
     */
    protected ChannelPagerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , View driver
        , androidx.recyclerview.widget.RecyclerView bottomBarList
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.driver = driver;
        this.bottomBarList = bottomBarList;
        this.viewPager = viewPager;
    }

    /**
     * Inflates with DataBindingUtil's default component and no parent. Every inflate overload here
     * ends in inflateInternal with R.layout.activity_main.
     */
    @NonNull
    public static ChannelPagerBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChannelPagerBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a null parent and attachToRoot false, the inflated root comes back detached for the
     * caller to place.
     */
    @Deprecated
    @NonNull
    public static ChannelPagerBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ChannelPagerBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ChannelPagerBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ChannelPagerBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }
    /**
     * Binds a view that was already inflated from activity_main, using the default component.
     */
    public static ChannelPagerBaseBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ChannelPagerBaseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when the binding built for the view is a ChannelPagerBaseBinding.
        return (ChannelPagerBaseBinding) bind(bindingComponent, view, R.layout.activity_main);
    }
}
