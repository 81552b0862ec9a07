/*
 * Binds one CommunityPermission to a single text view. setPermission stores the object and marks
 * it dirty; later the framework calls executeBindings, which reads the permission's name and
 * writes it into nameView. mDirtyFlags is a bit mask shared between these methods and guarded by
 * the instance lock: bit 0x1 means the permission changed and bit 0x2 means a full refresh.
 * Setters and invalidateAll only set bits and request a rebind, and executeBindings takes and
 * clears the bits in one locked step.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.game.play.mate.model.CommunityPermission;

public class CommunityPermissionBinding2 extends CommunityPermissionHeaderBinding {
    @j.q0_2
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @j.q0_2
    public static final SparseIntArray sViewsWithIds = null;
    @j.o0_2
    public final androidx.appcompat.widget.AppCompatTextView nameView;

    /**
     * Starts at -1 with every bit set, but the constructor's call to invalidateAll narrows it to
     * 0x2 before any binding runs.
     */
    public long mDirtyFlags = -1;
    public CommunityPermissionBinding2(@j.q0_2 DataBindingComponent bindingComponent, @j.o0_2 View root) {
        // With no includes and no id map, mapBindings fills a one-slot array whose slot 0 is the
        // root text view itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public CommunityPermissionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.nameView = (androidx.appcompat.widget.AppCompatTextView) bindings[0];
        // Removes the binding tag that mapBindings used to locate this view, so the tag is free
        // for other uses.
        this.nameView.setTag(null);
        setRootTag(root);
        // Forces a first executeBindings, so the text is written once even if no permission is
        // ever set.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @j.q0_2 Object variable)  {
        boolean variableSet = true;
            // 54 is the variable id for the permission. Any other id returns false, which tells
            // the caller the variable was not taken.
            if (54 == variableId) {
                setPermission((com.game.play.mate.model.CommunityPermission) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setPermission(@j.q0_2 CommunityPermission Permission) {
        this.permission = Permission;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Only notifies observers of id 54 and schedules a rebind. The text view changes later, in
        // executeBindings.
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the bits under the lock means a setter that runs while the rest
            // of this method executes sets fresh bits for the next pass instead of losing them.
            mDirtyFlags = 0;
        }
        com.game.play.mate.model.CommunityPermission permission = this.permission;
        java.lang.String permissionName = null;
        // 0x3 covers both the permission bit and the refresh bit. For example, after invalidateAll
        // alone the flags are 0x2, and 0x2 & 0x3 is not 0, so the name is read again.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null permission leaves permissionName null, so the text view is given null
                // text.
                if (permission != null) {
                    permissionName = permission.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                TextViewBindingAdapter.setText(this.nameView, permissionName);
        }
    }
}
