/*
 * Concrete data-binding class for a layout whose ConstraintLayout root holds an included toolbar
 * layout and a FrameLayout. The two-argument constructor has mapBindings walk the view tree into a
 * three-slot array and hands that array to the second constructor. Slot 0 is the root, slot 1 is
 * the include and slot 2 is the FrameLayout listed in sViewsWithIds. No variables are bound, so
 * the dirty-flag methods only track whether the rebind requested in the constructor has run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.game.play.mate.R;

public class ContainerBinding extends ActivityDeleteAccountBinding {

    @j.q0_2
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @j.q0_2
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 2 of the bindings array receives the view with this id, while slots 0 and 1 are
        // filled from the root and the include.
        sViewsWithIds.put(R.id.container, 2);
    }

    @j.q0_2
    public final app.binding.ToolbarBinding includedBinding;
    @j.o0_2
    public final ConstraintLayout mRootView;

    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll narrows it to
     * 0x1.
     */
    public long mDirtyFlags = -1L;

    public ContainerBinding(@j.q0_2 androidx.databinding.DataBindingComponent bindingComponent, @j.o0_2 View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            );
        Object bindingObject = bindings[1];
        // If the included view is absent from the tree, includedBinding stays null instead of
        // binding a missing view.
        this.includedBinding = bindingObject != null ? app.binding.ToolbarBinding.bind((android.view.View) bindingObject) : null;
        this.mRootView = (ConstraintLayout) bindings[0];
        // Clears the tag data binding used to find the root, now that it has been mapped.
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no bound expressions, a rebind only clears the pending flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @j.q0_2 Object variable)  {
        boolean variableSet = true;
        // Reports every variable id as accepted while storing nothing.
        return variableSet;
    }
}
