/*
 * Holds typed references to a ShapeEditText, a ShapeRecyclerView and a SmartRefreshLayout from the
 * activity_community_member layout, on top of the data binding base class. Every static bind and
 * inflate overload passes R.layout.activity_community_member to a base class helper. The overloads
 * without a component argument first fill in DataBindingUtil's default component, so each path
 * ends in bind(component, view, layoutId) or inflateInternal.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;
import com.hjq.shape.layout.ShapeRecyclerView;
import com.hjq.shape.view.ShapeEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import j.o0_2;
import j.q0_2;

public abstract class CommunityMemberBinding extends ViewDataBinding {
    @o0_2
    public final ShapeEditText etInputSearch;
    @o0_2
    public final ShapeRecyclerView rvUserList;
    @o0_2
    public final SmartRefreshLayout smartLayout;

    /**
     * Only stores the three views it is given. The local field count goes straight to the base
     * class.
     */
    public CommunityMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeEditText etInputSearch, ShapeRecyclerView rvUserList, SmartRefreshLayout smartLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInputSearch = etInputSearch;
        this.rvUserList = rvUserList;
        this.smartLayout = smartLayout;
    }

    public static CommunityMemberBinding bind(@o0_2 View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommunityMemberBinding bind(@o0_2 View view, @q0_2 Object component) {
        // The result is cast to this type, so the view must come from the
        // activity_community_member layout.
        return (CommunityMemberBinding)bind(component, view, R.layout.activity_community_member);
    }

    @o0_2
    public static CommunityMemberBinding inflate(@o0_2 LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @o0_2
    public static CommunityMemberBinding inflate(@o0_2 LayoutInflater inflater, @q0_2 ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @o0_2
    public static CommunityMemberBinding inflate(@o0_2 LayoutInflater inflater, @q0_2 ViewGroup root,
            boolean attachToRoot, @q0_2 Object component) {
        return (CommunityMemberBinding)inflateInternal(inflater, R.layout.activity_community_member, root, attachToRoot, component);
    }

    @Deprecated
    @o0_2
    public static CommunityMemberBinding inflate(@o0_2 LayoutInflater inflater, @q0_2 Object component) {
        // Same as passing a null root with attachToRoot false, so the caller must add the returned
        // root to a hierarchy itself.
        return (CommunityMemberBinding)inflateInternal(inflater, R.layout.activity_community_member, null, false, component);
    }
}
