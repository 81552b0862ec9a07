/*
 * Concrete binding for a community management layout that has no bound variables and no watched
 * fields. It locates nine id'd views plus the root, hands them to the CommunityAdminDialogBinding
 * superclass, and otherwise tracks only a single dirty bit. Construction maps the views, tags the
 * root, then invalidates. The rebind pass that follows only clears the flag, so no view is written
 * from this class.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.game.play.mate.R;

public class CommunityManageBinding extends CommunityAdminDialogBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each id maps to its slot in the bindings array. Slot 0 is reserved for the root, which
        // is why numbering starts at 1.
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_message_read, 2);
        sViewsWithIds.put(R.id.tv_invite, 3);
        sViewsWithIds.put(R.id.tv_community_name, 4);
        sViewsWithIds.put(R.id.cl_community_privacy_settings, 5);
        sViewsWithIds.put(R.id.community_privacy_settings, 6);
        sViewsWithIds.put(R.id.btn_switch, 7);
        sViewsWithIds.put(R.id.rv_community_manager, 8);
        sViewsWithIds.put(R.id.tv_leave_community, 9);
    }

    // views
    @NonNull
    public final com.hjq.shape.layout.ShapeConstraintLayout clRoot;

    // state
    public long mDirtyFlags = -1L;

    public CommunityManageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the root at index 0 plus the nine ids registered above. Adding an id to
        // the map means raising this count as well.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public CommunityManageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because nothing observable is watched. The array slots go over in
        // the order the superclass constructor declares its parameters, not in id order.
        super(bindingComponent, root, 0
            , (android.widget.Switch) bindings[7]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.hjq.shape.layout.ShapeRecyclerView) bindings[8]
            , (com.hjq.shape.view.ShapeTextView) bindings[4]
            , (com.hjq.shape.view.ShapeTextView) bindings[3]
            , (com.hjq.shape.view.ShapeTextView) bindings[9]
            , (com.hjq.shape.view.ShapeTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.clRoot = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag lets the framework find this binding
        // from the root view later.
        this.clRoot.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with a single pending bit and schedules a rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, a rebind only marks the binding clean, so
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here; every id is reported as set without anything being stored.
        boolean variableSet = true;
            return variableSet;
    }

}
