/*
 * Binds a layout that is a single recycler view with no variables or expressions. The root view,
 * bindings[0], becomes the superclass's rvGameMaster, and executeBindings only clears the dirty
 * bit that invalidateAll set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ShapeRecyclerBinding extends GameMasterSingleBinding {
    @j.q0_2
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @j.q0_2
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1;
    public ShapeRecyclerBinding(@j.q0_2 DataBindingComponent bindingComponent, @j.o0_2 View root) {
        // With no id map, mapBindings yields one slot, and that slot holds the root view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ShapeRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.hjq.shape.layout.ShapeRecyclerView) bindings[0]
            );
        // The root view is also rvGameMaster, so clearing its tag and then calling setRootTag
        // gives the root view the binding's own tag.
        this.rvGameMaster.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @j.q0_2 Object variable)  {
        boolean variableSet = true;
        // No variables exist, and the method returns true without storing anything.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears bit 0x1, so hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
}
