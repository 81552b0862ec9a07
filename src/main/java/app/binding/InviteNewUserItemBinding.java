/*
 * Base binding for the item_invite_new_user layout, exposing its avatar image and a bindable user
 * model slot. The static bind and inflate overloads go through the base class helpers with that
 * layout id, using DataBindingUtil's default component when none is given. The model goes in
 * through setUser, which a concrete subclass must implement, and comes back out through getUser.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;
import com.game.play.mate.model.InviteUserModel;
import com.google.android.material.imageview.ShapeableImageView;

import j.o0_2;
import j.q0_2;

public abstract class InviteNewUserItemBinding extends ViewDataBinding {
    @o0_2
    public final ShapeableImageView avatar;
    @Bindable
    public InviteUserModel mUser;

    public InviteNewUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeableImageView avatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
    }

    public static InviteNewUserItemBinding bind(@o0_2 View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InviteNewUserItemBinding bind(@o0_2 View view, @q0_2 Object component) {
        return (InviteNewUserItemBinding)bind(component, view, R.layout.item_invite_new_user);
    }

    @o0_2
    public static InviteNewUserItemBinding inflate(@o0_2 LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @o0_2
    public static InviteNewUserItemBinding inflate(@o0_2 LayoutInflater inflater, @q0_2 ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @o0_2
    public static InviteNewUserItemBinding inflate(@o0_2 LayoutInflater inflater, @q0_2 ViewGroup root,
            boolean attachToRoot, @q0_2 Object component) {
        // Every inflate overload ends here, passing R.layout.item_invite_new_user so the base
        // class builds the binding for that layout.
        return (InviteNewUserItemBinding)inflateInternal(inflater, R.layout.item_invite_new_user, root, attachToRoot, component);
    }

    @Deprecated
    @o0_2
    public static InviteNewUserItemBinding inflate(@o0_2 LayoutInflater inflater, @q0_2 Object component) {
        return (InviteNewUserItemBinding)inflateInternal(inflater, R.layout.item_invite_new_user, null, false, component);
    }

    @q0_2
    public InviteUserModel getUser() {
        return mUser;
    }

    /**
     * Left abstract, so how the model is stored and rebound is up to the subclass. getUser only
     * reflects what that implementation writes into mUser.
     */
    public abstract void setUser(@q0_2 InviteUserModel user);
}
