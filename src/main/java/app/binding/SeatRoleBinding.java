/*
 * Shows or hides the two image views of ReceptionOrderSeatBinding based on an Integer seat value.
 * Values below 3, including null, make both views visible; values of 3 or more set both to GONE.
 * setSeatNum stores the value, sets bit 0 and requests a rebind, and invalidateAll sets bit 1.
 * executeBindings recomputes the visibility whenever either of those bits is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.game.play.mate.R;

public class SeatRoleBinding extends ReceptionOrderSeatBinding {

    @j.q0_2
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    @j.q0_2
    public static final SparseIntArray VIEW_IDS;
    static {
        android.util.SparseIntArray views = new android.util.SparseIntArray();
        VIEW_IDS = views;
        // Only the list and the apply button are looked up by id, in slots 3 and 4. Slots 1 and 2
        // hold the two image views, whose tags the constructor clears, and slot 0 holds the root,
        // giving the 5 slots passed to mapBindings.
        views.put(R.id.rv_list, 3);
        views.put(R.id.btn_apply_seat, 4);
    }
    // views
    @j.o0_2
    public final ConstraintLayout rootLayout;

    public SeatRoleBinding(@j.q0_2 androidx.databinding.DataBindingComponent bindingComponent, @j.o0_2 View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }
    public SeatRoleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is the button from slot 4, then the image views from slots 1 and 2,
        // then the list from slot 3.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // The tags of both image views are cleared after mapping, as the root's tag is below.
        this.ivEnableSeat.setTag(null);
        this.ivEnableSeatOrder.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setSeatNum(@j.q0_2 Integer Role) {
        this.mSeatNum = Role;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Listeners are notified with variable id 61, the same id that setVariable maps to
        // setSeatNum.
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full invalidation; the mask 0x3 in executeBindings makes it
                // refresh both views just as a new value does.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Integer role = this.mSeatNum;
        boolean boolean1 = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns null into 0. For example, null or 2 gives true (visible), while 3 or
            // 7 gives false (gone).
            boolean1 = ((androidx.databinding.ViewDataBinding.safeUnbox(role)) < (3));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if(boolean1) {
                    // Bits 3 and 2 record which branch was taken, as listed in the flag mapping;
                    // they are set only on the local copy.
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Both views use the same condition, so they are always shown or hidden together.
            this.ivEnableSeat.setVisibility(((boolean1) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            this.ivEnableSeatOrder.setVisibility(((boolean1) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
    }

    @Override
    public boolean setVariable(int variableId, @j.q0_2 Object variable) {
        if (61 == variableId) {
            setSeatNum((Integer) variable);
            return true;
        }
        return false;
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): role
        flag 1 (0x2L): null
        flag 2 (0x4L): role >= 3, views gone
        flag 3 (0x8L): role < 3, views visible
    flag mapping end*/
}
