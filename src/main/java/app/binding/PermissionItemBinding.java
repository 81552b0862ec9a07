/*
 * Binds a community permission row to a Permission. Its name and description go to two text views,
 * and a switch is checked when is_select equals 1. setPermission marks bit 0 and requests a
 * rebind, and executeBindings then clears the flags and writes all three views together. The
 * Permission is not observed, so changes inside it appear only after setPermission is called again
 * or invalidateAll runs.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.game.play.mate.model.Permission;

public class PermissionItemBinding extends ItemCommunityPermissionBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id map, all four views are located through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public PermissionItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public PermissionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange has nothing to receive and returns false.
        super(bindingComponent, root, 0
            , (android.widget.Switch) bindings[3]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.btnSwitch.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rootView.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Bit 1 makes the first pass write every view, even before a permission is set.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.game.play.mate.model.Permission permission = this.mPermission;
        java.lang.String permissionName = null;
        int permissionIsSelect = 0;
        java.lang.String permissionDesc2 = null;
        boolean isBtnSwitchIsCheckedBooleanTrue1 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null permission, is_select stays 0 and the texts stay null, so the switch
                // is unchecked and both texts are set to null.
                if (permission != null) {
                    // read permission.is_select
                    permissionIsSelect = permission.is_select();
                    // read permission.name
                    permissionName = permission.getName();
                    // read permission.desc
                    permissionDesc2 = permission.getDesc();
                }


                // read (permission.is_select) == (1)
                isBtnSwitchIsCheckedBooleanTrue1 = (permissionIsSelect) == (1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: is_select 1 checks the switch, while 0 or 2 leaves it unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.btnSwitch, isBtnSwitchIsCheckedBooleanTrue1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, permissionDesc2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, permissionName);
        }
    }

    @Override
    public void setPermission(@Nullable Permission Permission) {
        // There is no updateRegistration, so the binding keeps no listener on the Permission.
        this.mPermission = Permission;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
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
            // Bit 1 alone passes the single 0x3 mask in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 54 matches the id that setPermission reports; other ids return false.
        if (54 == variableId) {
            setPermission((Permission) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // dirty flag: bit 0 permission, bit 1 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
