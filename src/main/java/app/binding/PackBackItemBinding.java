/*
 * Abstract binding for the item_user_packback layout, holding its ShapeView and a bindable
 * UserPropEntity that subclasses set through setUserProp. The static inflate and bind factories
 * create or attach the binding for that layout. The non-deprecated overloads fill in
 * DataBindingUtil's default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.game.play.mate.R;

public abstract class PackBackItemBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.hjq.shape.view.ShapeView packView;
    /**
     * getUserProp returns this field as is, so it reads null until a value has been stored.
     */
    @Bindable
    public com.game.play.mate.data.db.entity.UserPropEntity mUserProp;

    public PackBackItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.hjq.shape.view.ShapeView packView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.packView = packView;
    }
    /**
     * Declared abstract; the concrete binding decides how the new entity is stored and observed.
     */
    public abstract void setUserProp(@Nullable com.game.play.mate.data.db.entity.UserPropEntity UserProp);

    @Nullable
    public com.game.play.mate.data.db.entity.UserPropEntity getUserProp() {
        return mUserProp;
    }
    @NonNull
    public static PackBackItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PackBackItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the item is not added
        // to it.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_user_packback, root, attachToRoot, component);
    }

    @NonNull
    public static PackBackItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PackBackItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_user_packback, null, false, component);
    }

    public static PackBackItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PackBackItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for an already inflated item view by the item_user_packback layout
        // id.
        return (PackBackItemBinding)bind(component, view, R.layout.item_user_packback);
    }

}
