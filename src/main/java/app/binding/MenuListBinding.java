/*
 * Concrete binding for a layout with a ConstraintLayout root, an included layout and a
 * RecyclerView, and it passes only the list to the CommunityPermissionBinding constructor. The
 * public constructor has mapBindings scan the tree into three slots: 0 is the root, 1 the include
 * and 2 the list. The array constructor then stores or forwards each slot. There are no variables,
 * so the bind cycle only handles dirtyFlags: invalidateAll sets it, hasPendingBindings reports it
 * and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.game.play.mate.R;

public class MenuListBinding extends CommunityPermissionBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The list is found by its id and placed at slot 2, the index the array constructor casts
        // to RecyclerView.
        sViewsWithIds.put(R.id.rv_menu, 2);
    }@Nullable
    public final IncludedLayoutBinding includedLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * -1 sets every bit, so hasPendingBindings reports true until the first executeBindings;
     * access is under this object's lock.
     */
    public long dirtyFlags = -1;

    public MenuListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No views depend on variables, so a pass only clears the flag.
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public MenuListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives only the list; the include and the root are kept in this class's
        // own fields.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                );
        // Slot 1 is null when the include is absent, and includedLayout then stays null instead of
        // calling bind.
        this.includedLayout = bindings[1] != null ? IncludedLayoutBinding.bind((View) bindings[1]) : null;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that located the root during mapping, now that the field holds it.
        this.rootLayout.setTag(null);
        // Registers this binding on root so a later lookup on that view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

}
