/*
 * Binds a tabbed pager screen layout to its view fields without data variables. The secondary
 * constructor maps four slots and passes the tab indicator and ViewPager2 to UserBackPackBinding.
 * It wraps slot 1 as an included ToolbarBinding and keeps slot 0 as the root layout. The dirty
 * flag only records whether a pass is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.game.play.mate.R;

public class TabPagerBinding extends UserBackPackBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // tab_layout goes to slot 2 and view_pager to slot 3. Slots 0 and 1, the root and the
        // toolbar include, are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }
    /**
     * Starts at -1 until the constructor's invalidateAll replaces it with 0x1; any nonzero value
     * means a pass is pending.
     */
    public long mDirtyFlags = -1L;
    // views
    @Nullable
    public final ToolbarBinding titleBarBinding;
    @NonNull
    public final ConstraintLayout rootLayout;

    public TabPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public TabPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        Object lg = bindings[1];
        // Slot 1 may be null, in which case titleBarBinding stays null instead of binding a view
        // that does not exist.
        this.titleBarBinding = lg != null ? ToolbarBinding.bind((android.view.View) lg) : null;
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            // No variable is stored, yet every id is reported as set.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, a pass only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
}
