/*
 * Exposes the three seat buttons and the list of the fragment_reception_admin_list layout as typed
 * fields. No bindable variables are declared, so callers wire clicks and list contents themselves
 * through these references. The inflate overloads create the view tree and bind attaches to an
 * existing one, each ending in a ViewDataBinding call with an explicit or default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.game.play.mate.R;
import com.hjq.shape.view.ShapeButton;

public abstract class ReceptionAdminListBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The parameters drop the btn prefix of their fields. enterAdminSeat, enterAnchorSeat and
     * leaveSeat are all ShapeButton, so the caller's argument order must match or the buttons are
     * swapped without any error.
     */
    public ReceptionAdminListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ShapeButton enterAdminSeat, ShapeButton enterAnchorSeat, ShapeButton leaveSeat,
                                     RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEnterAdminSeat = enterAdminSeat;
        this.btnEnterAnchorSeat = enterAnchorSeat;
        this.btnLeaveSeat = leaveSeat;
        this.rvList = rvList;
    }

    @NonNull
    public final ShapeButton btnEnterAdminSeat;

    @NonNull
    public final ShapeButton btnEnterAnchorSeat;

    @NonNull
    public final ShapeButton btnLeaveSeat;

    @NonNull
    public final RecyclerView rvList;

    @Deprecated
    @NonNull
    public static ReceptionAdminListBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {

        // attachToRoot decides attachment: with true, inflation adds the view to root.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reception_admin_list,
                root, attachToRoot, component);
    }

    @NonNull
    public static ReceptionAdminListBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReceptionAdminListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReceptionAdminListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {

        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reception_admin_list, null, false,
                component);
    }

    public static ReceptionAdminListBinding bind(@NonNull View view) {

        // Delegates with the default component; the view must come from
        // fragment_reception_admin_list.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReceptionAdminListBinding bind(@NonNull View view, @Nullable Object component) {

        return (ReceptionAdminListBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.fragment_reception_admin_list);
    }
}
