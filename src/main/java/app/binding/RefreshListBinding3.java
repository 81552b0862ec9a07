/*
 * Binds a refresh-list layout whose root is a SmartRefreshLayout holding a list and an empty-state
 * text view. The constructor maps three slots and hands them to FragmentBackPackUserListBinding.
 * No variables are bound, so the dirty flag only records whether a pass is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.game.play.mate.R;

public class RefreshListBinding3 extends FragmentBackPackUserListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // rv_list goes to slot 1 and empty to slot 2; slot 0 is the root layout.
        sViewsWithIds.put(R.id.rv_list, 1);
        sViewsWithIds.put(R.id.empty, 2);
    }
    public long mDirtyFlags = -1L;

    public RefreshListBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public RefreshListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order: the empty text
        // (slot 2), the list (slot 1), then the root (slot 0). Passing them in slot order would
        // fail the casts.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        this.smartLayout.setTag(null);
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
            // Nothing is stored, yet every id is reported as set.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist, so a pass only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
}
