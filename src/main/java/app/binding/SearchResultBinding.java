/*
 * Maps a layout with no bindable variables: the root goes to slot 0, and a text view at slot 1 and
 * a RecyclerView at slot 2, both found by id, are passed to the superclass. invalidateAll sets bit
 * 0x1, and executeBindings clears it under the lock without writing any view, so
 * hasPendingBindings only reports whether a pass is still due.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;

public class SearchResultBinding extends RecommendCommunityBinding  {

    @annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_search_result, 1);
        sViewsWithIds.put(R.id.rv_search, 2);
    }
    // views
    @annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    public SearchResultBinding(@annotation.Nullable DataBindingComponent bindingComponent, @annotation.NonNull View root) {
        // mapBindings fills 3 slots, which the next constructor casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SearchResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with the single bit 0x1.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @annotation.Nullable Object variable) {
        // Returns true for any id and ignores the value.
        return true;
    }

    @Override
    public void executeBindings() {
        // Clearing under the lock makes hasPendingBindings return false until the next
        // invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
