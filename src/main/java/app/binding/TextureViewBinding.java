/*
 * Binds a layout holding a single TextureView inside a ConstraintLayout to the fields declared by
 * FloatingContainerBinding. Slot 0 of the mapped array, the root, is passed to the superclass as
 * the container, and slot 1 is passed as the texture. There are no binding expressions, so the
 * dirty flag only records whether a pass is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.game.play.mate.R;

public class TextureViewBinding extends FloatingContainerBinding {

    @j.q0_2
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @j.q0_2
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The only id-mapped view. It takes slot 1 because slot 0 holds the root.
        sViewsWithIds.put(R.id.texture, 1);
    }

    public long mDirtyFlags = -1L;

    public TextureViewBinding(@j.q0_2 androidx.databinding.DataBindingComponent bindingComponent, @j.o0_2 View root) {
        // Size 2 is the root plus the texture.
        this(
                bindingComponent,
                root,
                androidx.databinding.ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        2,
                        sIncludes,
                        sViewsWithIds));
    }

    public TextureViewBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (ConstraintLayout) bindings[0],
                (TextureView) bindings[1]);

        // Clears the tag on the superclass's floatContainer view, freeing it for other code.
        floatContainer.setTag(null);

        setRootTag(root);

        // Marks the binding dirty so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // No variables exist, so every id is reported as set.
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object variable, int field) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to apply, so a pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
}
