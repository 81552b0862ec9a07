/*
 * Wraps a layout whose root is a ShapeRecyclerView, passed to the superclass as profileMenuList.
 * No variables are bound, so the dirty flag only marks the rebind requested at construction. That
 * rebind changes no views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.hjq.shape.layout.ShapeRecyclerView;

public class RecyclerBinding extends ProfileCenterMenuItemBinding {
    @Nullable
    public static final IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Null because the list is the root and takes slot 0 of the one-slot array.
        sViewsWithIds = null;
    }

    public long dirtyFlags = -1L;

    public RecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public RecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ShapeRecyclerView) bindings[0]
        );
        // Clears the tag that mapBindings read, before setRootTag attaches this binding to the
        // same view.
        this.profileMenuList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // A rebind only resets the flag, so hasPendingBindings turns false afterward.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
