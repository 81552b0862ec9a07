/*
 * Concrete binding for a layout with a root ConstraintLayout, a nested view bound through
 * IncludedLayoutBinding, and a FrameLayout found by R.id.container. The constructor maps the view
 * tree into a three-slot array, hands the FrameLayout to the parent class and keeps the other two
 * itself. No variables are stored and no expressions are evaluated, so the dirty-flag cycle only
 * schedules a rebind that clears the flag.
 */
package app.binding;

import android.view.View;

import com.game.play.mate.R;

import j.o0_2;
import j.q0_2;

public class ContainerBindingImpl extends ActivityExchangePhoneBinding  {

    @q0_2
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @q0_2
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts R.id.container in slot 2 of the bindings array. mapBindings fills slots 0 and 1
        // from tagged views.
        sViewsWithIds.put(R.id.container, 2);
    }
    @o0_2
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @q0_2
    public final IncludedLayoutBinding mboundView1;

    public ContainerBindingImpl(@q0_2 androidx.databinding.DataBindingComponent bindingComponent, @o0_2 View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // If slot 1 was not found in the tree, mboundView1 stays null instead of binding an absent
        // view.
        this.mboundView1 = bindings[1] != null ? IncludedLayoutBinding.bind((android.view.View) bindings[1]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value of mDirtyFlags, so after construction
                // exactly one pending bit is set.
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
    public boolean setVariable(int variableId, @q0_2 Object variable)  {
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
            // There is nothing to bind, so this pass only clears the flag, after which
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
