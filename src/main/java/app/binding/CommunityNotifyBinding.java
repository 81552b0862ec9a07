/*
 * Binds the community notification settings layout to two things: a recycler list taken from slot
 * 2, and an included layout taken from slot 1, which is wrapped in its own binding when present.
 * There are no variables, so the dirty flag only tracks whether a rebind was requested, and
 * executeBindings just clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;
import com.hjq.shape.layout.ShapeRecyclerView;

public class CommunityNotifyBinding extends ActivityCommunityNotifySettingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @Nullable
    public final IncludedLayoutBinding notifyBinding;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        // Only the list is looked up by id. Slot 0 is the root and slot 1 is read as the included
        // layout, which is why mapBindings is asked for 3 slots.
        sViewsWithIds.put(R.id.rv_community_notify, 2);
    }

    /**
     * Starts at -1 so the binding reports pending work until executeBindings first runs.
     */
    public long dirtyFlags = -1L;

    public CommunityNotifyBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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
        // No observed fields exist, so this never reports a change.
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

        // Accepts any variable id without storing it.
        return true;
    }

    public CommunityNotifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ShapeRecyclerView) bindings[2]);
        Object includedView = bindings[1];
        // An empty slot 1 leaves notifyBinding null, as its Nullable annotation allows. Otherwise
        // the included view is bound through IncludedLayoutBinding.bind.
        notifyBinding = includedView != null ? IncludedLayoutBinding.bind((View) includedView) : null;
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag after mapBindings has used it.
        rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first pass.
        invalidateAll();
    }
}
