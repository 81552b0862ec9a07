/*
 * Concrete binding for a layout whose LinearLayout root holds a ViewPager and an included layout,
 * and it feeds those views to the MyBackPackBinding constructor. The public constructor has
 * mapBindings scan the tree into a three-slot array, with slot 0 the root, slot 1 the include and
 * slot 2 the pager, and then the array constructor hands them out. With no variables, its bind
 * cycle only tracks dirtyFlags: invalidateAll marks it, hasPendingBindings reports it and
 * executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.game.play.mate.R;

public class GameViewPagerBinding extends MyBackPackBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The value is the view's slot in the bindings array: the pager is found by id and lands
        // at index 2, which the array constructor casts to ViewPager.
        sViewsWithIds.put(R.id.game_vp, 2);
    }@Nullable
    public final IncludedLayoutBinding includedLayout;
    /**
     * Starts at -1, so every bit is set and hasPendingBindings is true until the first
     * executeBindings; it is read and written only under this object's lock.
     */
    public long dirtyFlags = -1;

    public GameViewPagerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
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
            // Nothing is bound here, so a pass only clears the flag and hasPendingBindings turns
            // false.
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

    public GameViewPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.viewpager.widget.ViewPager) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
                );
        // Clears the tag that located the root during mapping, now that the view is held in a
        // field.
        this.mainLayout.setTag(null);
        // Slot 1 is null when the include was not found, and includedLayout then stays null
        // instead of bind failing.
        this.includedLayout = bindings[1] != null ? IncludedLayoutBinding.bind((View) bindings[1]) : null;
        // Stores this binding on root so a later lookup on the same view returns this instance.
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so the first bind pass is scheduled.
        invalidateAll();
    }

}
