/*
 * Exposes the views of the reception order seat screen: an apply button, two enable-seat images
 * and a list. It also carries a bindable seat count. The static bind and inflate overloads resolve
 * to R.layout.fragment_reception_order_seat through ViewDataBinding, defaulting the binding
 * component when none is given. A concrete subclass implements the seat count setter.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.game.play.mate.R;
import com.hjq.shape.view.ShapeButton;

public abstract class ReceptionOrderSeatBinding extends androidx.databinding.ViewDataBinding {


    @NonNull
    public final ShapeButton btnApplySeat;

    @NonNull
    public final AppCompatImageView ivEnableSeat;

    /**
     * ivEnableSeat and ivEnableSeatOrder are separate images of the same type. Their constructor
     * arguments must not be swapped, because the compiler would accept it.
     */
    @NonNull
    public final AppCompatImageView ivEnableSeatOrder;

    @NonNull
    public final RecyclerView rvList;

    /**
     * A boxed Integer, so it can hold null as well as any int, and it starts as null. Code that
     * unboxes it must handle null or it will hit a NullPointerException.
     */
    @androidx.databinding.Bindable
    public Integer mSeatNum;

    public ReceptionOrderSeatBinding(Object bindingComponent, View root, int localFieldCount
        , ShapeButton btnApplySeat, AppCompatImageView ivEnableSeat
        , AppCompatImageView ivEnableSeatOrder, RecyclerView rvList
    ) {
        // The base constructor runs first, then the four view references are assigned; each is
        // final for the binding's lifetime.
        super(bindingComponent, root, localFieldCount);
        this.btnApplySeat = btnApplySeat;
        this.ivEnableSeat = ivEnableSeat;
        this.ivEnableSeatOrder = ivEnableSeatOrder;
        this.rvList = rvList;
    }

    public static ReceptionOrderSeatBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReceptionOrderSeatBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so this should only be called on a view inflated from
        // the seat layout.
        return (ReceptionOrderSeatBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.fragment_reception_order_seat);
    }

    @NonNull
    public static ReceptionOrderSeatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReceptionOrderSeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReceptionOrderSeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (ReceptionOrderSeatBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reception_order_seat, root, attachToRoot,
                component);
    }

    @Deprecated
    @NonNull
    public static ReceptionOrderSeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ReceptionOrderSeatBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reception_order_seat, null, false,
                component);
    }

    /**
     * @return Current value of seatNum.
     */
    @Nullable
    public Integer getSeatNum() {
        // Returns the held value directly, possibly null, without unboxing it.
        return mSeatNum;
    }

    /**
     * Abstract; how a new count reaches mSeatNum and the views is decided by the concrete binding.
     */
    public abstract void setSeatNum(@Nullable Integer seatNum);

}
