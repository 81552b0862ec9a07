/*
 * Binds a layout that consists of a single ConstraintLayout root and has no id-mapped children.
 * mapBindings fills a one-slot array holding only the root, which the array constructor casts and
 * stores as constraintRoot. The dirty-flag methods guard a single pending bit under the lock on
 * this, and executeBindings only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ConstraintRootBinding extends ViewLoadMoreBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This is null because no child views are looked up by id; only the root slot is filled.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * The flags are all set at -1L until invalidateAll sets them to 0x1. executeBindings sets them
     * to 0.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout constraintRoot;

    public ConstraintRootBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The array length 1 holds only the root at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1,
                                                                sIncludes,
                                                                sViewsWithIds));
    }

    public ConstraintRootBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The parent constructor receives no views here, only the component, the root and 0 local
        // fields.
        super(bindingComponent, root, 0
        );

        // Casting to ConstraintLayout requires the inflated root to be one, or construction fails
        // with a ClassCastException.
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        setRootTag(root);
        // The new binding is marked dirty, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The check compares against 0 rather than a specific bit, so the initial -1L also
            // reads as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // Resetting the flags to 0 ends the pending state that invalidateAll set.
            mDirtyFlags = 0;
        }
    }
}
