/*
 * Holds the search field, user list, refresh layout and total label of the community black-list
 * layout, and offers static factories that either bind an existing view or inflate that layout.
 * Every factory ends in the base class bind or inflateInternal with the same layout resource. The
 * overloads without a component pass the default component from DataBindingUtil. The cast on each
 * result relies on the library returning a binding of this type for that layout.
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
import com.hjq.shape.layout.ShapeRecyclerView;
import com.hjq.shape.view.ShapeEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class CommunityBlackListBinding extends ViewDataBinding {

    @NonNull
    public final ShapeEditText etInputSearch;

    @NonNull
    public final ShapeRecyclerView rvUserList;

    @NonNull
    public final SmartRefreshLayout smartLayout;

    @NonNull
    public final AppCompatTextView tvBlackListTotal;

    /**
     * The views are stored as given; _localFieldCount goes to the base class, which sizes its
     * observed-field tracking from it.
     */
    public CommunityBlackListBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeEditText etInputSearch, ShapeRecyclerView rvUserList, SmartRefreshLayout smartLayout, AppCompatTextView tvBlackListTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInputSearch = etInputSearch;
        this.rvUserList = rvUserList;
        this.smartLayout = smartLayout;
        this.tvBlackListTotal = tvBlackListTotal;
    }

    /**
     * Binds a view already inflated from the black-list layout, using the default component.
     */
    public static CommunityBlackListBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommunityBlackListBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (CommunityBlackListBinding)bind(component, view, R.layout.activity_community_black_list);
    }

    @NonNull
    public static CommunityBlackListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommunityBlackListBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommunityBlackListBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CommunityBlackListBinding)inflateInternal(inflater, R.layout.activity_community_black_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CommunityBlackListBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (CommunityBlackListBinding)inflateInternal(inflater, R.layout.activity_community_black_list, null, false, component);
    }
}
