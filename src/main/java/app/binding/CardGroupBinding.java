/*
 * Binds a layout whose root is a CardView holding one RecyclerView, filling the view slots
 * declared by CommunityGroupDialogBinding. The two-argument constructor maps the view tree into an
 * array, and the three-argument one casts its slots into the parent's fields and marks everything
 * dirty. The dirty flags are guarded by this object's monitor: invalidateAll sets them and asks
 * for a rebind, executeBindings clears them, and hasPendingBindings reports them. No variables or
 * observed fields feed the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;

public class CardGroupBinding extends CommunityGroupDialogBinding {
    @j.q0_2
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @j.q0_2
    public static final SparseIntArray sViewsWithIds;
    static {
        // Registers rv_group under slot 1. Slot 0 is taken by the root, which is why mapBindings
        // is asked for an array of 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_group, 1);
    }
    // views
    @j.o0_2
    public final androidx.cardview.widget.CardView mboundView0;

    public CardGroupBinding(@j.q0_2 DataBindingComponent bindingComponent, @j.o0_2 View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public CardGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // Non-zero while a rebind is pending
    public long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        // Setting the flag while holding the lock keeps hasPendingBindings from reading a
        // half-updated state. requestRebind is called after the lock is released.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @j.q0_2 Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
