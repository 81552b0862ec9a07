/*
 * Binds a member-selection screen layout to its view fields without any data variables. The
 * secondary constructor maps the inflated tree into a six-slot array and passes four of the views
 * up to GroupMemberSelectBinding. It wraps slot 1 as an included ToolbarBinding and keeps slot 0
 * as the root layout. The dirty-flag methods only track whether a binding pass is pending, and
 * executeBindings sets no view properties.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.game.play.mate.R;

public class CreateGroupBinding3 extends GroupMemberSelectBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to the slot in the bindings array where mapBindings stores that view. Slots
        // 0 and 1 are not listed here; the constructor reads them as the root layout and the
        // included toolbar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_input_search, 2);
        sViewsWithIds.put(R.id.rv_member, 3);
        sViewsWithIds.put(R.id.rv_choice_user, 4);
        sViewsWithIds.put(R.id.btn_make, 5);
    }
    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll replaces it with
     * 0x1. Any nonzero value means a rebind is pending.
     */
    public long mDirtyFlags = -1L;
    // views
    @Nullable
    public final ToolbarBinding titleBarBinding;
    @NonNull
    public final ConstraintLayout rootLayout;

    public CreateGroupBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: 0 is the root, 1 is the toolbar include, and 2 to 5 are the ids
        // registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public CreateGroupBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeButton) bindings[5]
            , (com.hjq.shape.view.ShapeEditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.hjq.shape.layout.ShapeRecyclerView) bindings[3]
            );
        Object lg = bindings[1];
        // Slot 1 may be null, in which case titleBarBinding stays null instead of binding a view
        // that does not exist.
        this.titleBarBinding = lg != null ? ToolbarBinding.bind((android.view.View) lg) : null;
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks a pass as pending so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // No variable is stored, yet every id is reported as set.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass only clears the pending flag, so
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
}
