/*
 * Binds a game master card layout to the view fields declared by GameCardInfoBinding and keeps the
 * outer ShapeConstraintLayout in rootLayout. mapBindings fills an array of views using the static
 * id table, and the second constructor hands those slots to the superclass in its parameter order.
 * The layout has no binding expressions, so the dirty flag only records whether a rebind is
 * pending: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.game.play.mate.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;

public class GameMasterItemBinding extends GameCardInfoBinding {

    @j.q0_2
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @j.q0_2
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cover, 1);
        sViewsWithIds.put(R.id.tv_nick_name, 2);
        sViewsWithIds.put(R.id.tv_game_id, 3);
        sViewsWithIds.put(R.id.tv_demand, 4);
        sViewsWithIds.put(R.id.demand_value, 5);
        sViewsWithIds.put(R.id.uid, 6);
        sViewsWithIds.put(R.id.nick_name, 7);
        sViewsWithIds.put(R.id.iv_copy_nick_name, 8);
        sViewsWithIds.put(R.id.iv_copy_uid, 9);
    }

    @j.o0_2
    public final ShapeConstraintLayout rootLayout;

    /**
     * Starts at -1, meaning everything is dirty. The constructor's invalidateAll then sets it to
     * 1.
     */
    public long mDirtyFlags = -1L;

    public GameMasterItemBinding(@j.q0_2 androidx.databinding.DataBindingComponent bindingComponent, @j.o0_2 View root) {
        // Array size 10 is the root slot plus the nine ids in sViewsWithIds.
        this(
                bindingComponent,
                root,
                androidx.databinding.ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        10,
                        sIncludes,
                        sViewsWithIds));
    }

    public GameMasterItemBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Passes slots in the superclass parameter order, not the slot order. For example,
        // bindings[5] (demand_value) goes second and bindings[2] (tv_nick_name) goes ninth, so any
        // change to the id table must keep these indices in step.
        super(
                bindingComponent,
                root,
                0,
                (ShapeableImageView) bindings[1],
                (AppCompatTextView) bindings[5],
                (AppCompatImageView) bindings[8],
                (AppCompatImageView) bindings[9],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[6]);
        this.rootLayout = (ShapeConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find this view, which frees the tag for other code.
        this.rootLayout.setTag(null);

        // Tags the root with this binding, so later lookups from the root view return this
        // instance.
        setRootTag(root);

        // Marks the binding dirty and schedules a pass, so executeBindings runs at least once.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @j.q0_2 Object variable) {
        // The layout declares no variables, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int i, Object variable, int field) {
        // No observable fields are registered, so a change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to apply, so a pass only clears the pending state.
            mDirtyFlags = 0;
        }
    }
}
