/*
 * Binds the check-item layout without any variables. The constructor maps the root view into five
 * slots with sViewsWithIds and passes the checkbox, container and logo views to LoginBinding3. It
 * wraps slot 1 in an IncludedLayoutBinding and then schedules a first rebind. executeBindings only
 * clears mDirtyFlags, so the views keep what the layout gives them. Every flag read and write
 * locks on this, so requestRebind callers and the binding pass never interleave.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import annotation.NonNull;
import annotation.Nullable;

public class CheckItemBinding extends LoginBinding3 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;


    @Nullable
    public final IncludedLayoutBinding includedLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * A non-zero value means a rebind is pending; invalidateAll sets it to 1 and executeBindings
     * resets it to 0.
     */
    public long mDirtyFlags;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any variable id as accepted and stores nothing, since executeBindings reads no
        // variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
            return;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.game.play.mate.R.id.iv_logo, 2);
        sViewsWithIds.put(com.game.play.mate.R.id.container, 3);
        sViewsWithIds.put(com.game.play.mate.R.id.cb_test, 4);
    }

    public CheckItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: the root, the included layout and the three views in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public CheckItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CheckBox) bindings[4], (FrameLayout) bindings[3], (AppCompatImageView) bindings[2]);
        // This is replaced by invalidateAll at the end of the constructor, which leaves only bit 1
        // set.
        this.mDirtyFlags = -1;
        // Slot 1 may be empty, and then includedLayout stays null, which is why the field is
        // marked nullable.
        this.includedLayout = bindings[1] != null ? IncludedLayoutBinding.bind((View) bindings[1]) : null;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
