/*
 * Concrete binding for a layout with a root ConstraintLayout, a view bound through
 * IncludedLayoutBinding, a SmartRefreshLayout and a RecyclerView. The constructor maps the tree
 * into four slots, passes the list and refresh views to the parent class, and keeps the root and
 * the included binding. There are no expressions, so the dirty-flag cycle only schedules a rebind
 * that clears the flag.
 */
package app.binding;

import android.view.View;

import com.game.play.mate.R;

import j.o0_2;
import j.q0_2;

public class UserListBindingImpl extends ActivityTopicMemberListBinding  {

    @q0_2
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @q0_2
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 and 3 are found by id, and slots 0 and 1 come from tagged views, hence the array
        // size of 4 passed to mapBindings.
        sViewsWithIds.put(R.id.smart_layout, 2);
        sViewsWithIds.put(R.id.rv_user, 3);
    }
    @o0_2
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @q0_2
    public final IncludedLayoutBinding mboundView1;

    public UserListBindingImpl(@q0_2 androidx.databinding.DataBindingComponent bindingComponent, @o0_2 View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public UserListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the RecyclerView from slot 3 before the SmartRefreshLayout from slot 2.
        // Swapping the indices would make both casts fail.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // If slot 1 was not mapped, mboundView1 stays null instead of binding an absent view.
        this.mboundView1 = bindings[1] != null ? IncludedLayoutBinding.bind((android.view.View) bindings[1]) : null;
        setRootTag(root);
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
