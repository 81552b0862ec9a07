/*
 * Binds the home list layout (title text, search icon, refresh container and game master
 * RecyclerView) to the fields declared by FragmentHomeBinding, and keeps the root ConstraintLayout
 * in rootLayout. The static id table sets where mapBindings puts each view, and the second
 * constructor passes those slots to the superclass in its own parameter order. With no binding
 * expressions, the dirty flag only tracks whether a pass is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.game.play.mate.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GameMasterListBinding extends FragmentHomeBinding {

    @j.q0_2
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @j.q0_2
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because mapBindings puts the root view in slot 0.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.home_search, 2);
        sViewsWithIds.put(R.id.smart_layout, 3);
        sViewsWithIds.put(R.id.rv_game_master, 4);
    }

    @j.o0_2
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public GameMasterListBinding(@j.q0_2 androidx.databinding.DataBindingComponent bindingComponent, @j.o0_2 View root) {
        // Size 5 covers the root plus the four mapped ids.
        this(
                bindingComponent,
                root,
                androidx.databinding.ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        5,
                        sIncludes,
                        sViewsWithIds));
    }

    public GameMasterListBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Follows the superclass parameter order. For example, the search icon in slot 2 comes
        // before the RecyclerView in slot 4 and the refresh layout in slot 3.
        super(
                bindingComponent,
                root,
                0,
                (AppCompatImageView) bindings[2],
                (RecyclerView) bindings[4],
                (SmartRefreshLayout) bindings[3],
                (AppCompatTextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, freeing it for other uses.
        this.rootLayout.setTag(null);

        setRootTag(root);

        // Sets the flag to 1 and requests a pass, so hasPendingBindings is true until
        // executeBindings runs.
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
        // No variables exist, so any id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int i, Object variable, int field) {
        // Nothing is observed, so field changes never mark the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock completes a pass. There are no view updates to
            // make.
            mDirtyFlags = 0;
        }
    }
}
