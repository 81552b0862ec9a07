/*
 * Base binding for the item_user_controller_menu layout, whose root view is a ShapeTextView. Its
 * static methods inflate or bind that layout through ViewDataBinding and cast the result. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent().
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

public abstract class UserControllerMenuBinding extends ViewDataBinding {

  @NonNull
  public final com.hjq.shape.view.ShapeTextView rootView;

  public UserControllerMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,

  com.hjq.shape.view.ShapeTextView rootView

) {
    // _localFieldCount goes straight to ViewDataBinding, which sizes its observed field slots from
    // it.
    super( _bindingComponent,  _root,  _localFieldCount );
    this.rootView = rootView;

  }


    @NonNull
    public static UserControllerMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserControllerMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment; the cast assumes the binding created for this
        // layout is a UserControllerMenuBinding.
        return (UserControllerMenuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_user_controller_menu, null, false, component);
    }

    @NonNull
    public static UserControllerMenuBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attach) {
        return inflateAndAttach(inflater, container, attach, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserControllerMenuBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attach, @Nullable Object component) {
        // When attach is true, the inflated view is added to container.
        return (UserControllerMenuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_user_controller_menu, container, attach, component);
    }


    public static UserControllerMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserControllerMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view of this layout that is already inflated; the layout id lets the data
        // binding library pick the matching binding class.
        return (UserControllerMenuBinding) ViewDataBinding.bind(component, view, R.layout.item_user_controller_menu);
    }
}
