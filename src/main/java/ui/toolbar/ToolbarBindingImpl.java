/*
 * The concrete toolbar binding. It maps the layout's views into four slots and tracks pending work
 * in one dirty-flag word guarded by this object's lock. Construction and invalidateAll set bit 0
 * and request a rebind. executeBindings then clears the flags and hands the three TextViews to
 * ToolbarBindingAdapter.bindToolbar. No variables or observable fields are bound.
 */
package ui.toolbar;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drake.engine.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ToolbarBindingImpl extends ToolbarBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sIncludes = null;
        // Only the two action views are looked up by id, in slots 2 and 3. Slots 0 (root) and 1
        // (title) are not keyed here. The constructor clears those two views' tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionLeft, 2);
        sViewsWithIds.put(R.id.actionRight, 3);
    }

    public ToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 4 slots in total. The delegate constructor casts slot 0 to FrameLayout and
        // slots 1 to 3 to TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView)bindings[2], (TextView)bindings[3], (TextView)bindings[1], (FrameLayout)bindings[0]);
        this.mDirtyFlags = -1L;
        this.title.setTag(null);
        this.toolbarRoot.setTag(null);
        setRootTag(root);
        // mDirtyFlags was set to -1 just above, but invalidateAll overwrites it with 1. The first
        // executeBindings therefore runs the toolbar setup once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards writes from invalidateAll against the read-and-clear in executeBindings
        // and the check in hasPendingBindings.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (this.mDirtyFlags != 0L);
        }
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        // Any variable id is accepted and returns true, but nothing is stored or bound.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // It returns false, so no field change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Flags are copied and zeroed under the lock before binding. An invalidateAll during
            // bindToolbar then sets bit 0 again and is not lost. For example, after construction
            // the first run sees 1 and binds, and later runs see 0 and do nothing.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 0 is set by invalidateAll and triggers the toolbar setup.
        if ((dirtyFlags & 0x1L) != 0L)
            ToolbarBindingAdapter.bindToolbar(this.title, this.actionLeft, this.actionRight);
    }
}
