/*
 * Binds the community role list row, which has a name text view in slot 1, the root layout in slot
 * 0, and no data variables. The dirty flag exists only for hasPendingBindings: invalidateAll sets
 * it and requests a rebind, and executeBindings clears it without touching any view, so nothing
 * here writes the name text.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;

public class NameItemBinding extends ItemCommunityRoleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        // The name view takes slot 1 and the root takes slot 0, hence 2 slots for mapBindings.
        sViewsWithIds.put(R.id.tv_name, 1);
    }

    /**
     * Starts at -1 so the binding reports pending work until executeBindings first runs.
     */
    public long dirtyFlags = -1L;

    public NameItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        // Returns true for any id without storing the value.
        return true;
    }

    public NameItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the name view to the superclass, which keeps it in its own field.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag once it is in slot 0.
        rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules the first pass.
        invalidateAll();
    }
}
