/*
 * Binds a member search screen: a root container, a search edit text, a refresh layout and a
 * recycler view, plus one included layout bound to IncludedLayoutBinding. It has no variables or
 * expressions, so the constructor only wires up the views. executeBindings only clears the single
 * dirty bit that invalidateAll sets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class UserSearchBinding extends CommunityMemberListBinding {
    @j.q0_2
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @j.q0_2
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.game.play.mate.R.id.et_input_search, 2);
        sViewsWithIds.put(com.game.play.mate.R.id.smart_layout, 3);
        sViewsWithIds.put(com.game.play.mate.R.id.rv_user, 4);
    }
    @j.o0_2
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    // Included layout; absent when bindings[1] is null
    @j.q0_2
    public final IncludedLayoutBinding searchBar;

    public long mDirtyFlags = -1;
    public UserSearchBinding(@j.q0_2 DataBindingComponent bindingComponent, @j.o0_2 View root) {
        // 5 must stay one more than the highest slot in use, which is slot 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public UserSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the edit text, the recycler view and the refresh layout in that
        // order, which is not the slot order (2, 4, 3).
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeEditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            );
        // Runs after super, so the included binding is created only once the parent's views are
        // assigned.
        this.searchBar = bindings[1] != null ? IncludedLayoutBinding.bind((android.view.View) bindings[1]) : null;
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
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
                // The only bit in use. It makes one pass run, which then clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @j.q0_2 Object variable)  {
        boolean variableSet = true;
        // No variables exist, and any id returns true without storing anything.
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
            mDirtyFlags = 0;
        }
    }
}
