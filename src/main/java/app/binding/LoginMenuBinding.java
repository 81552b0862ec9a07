/*
 * Maps a layout with no bindable variables: the root goes to slot 0, an optional included layout
 * to slot 1, and two id-located views are passed to the superclass. setVariable accepts every id
 * without storing anything. executeBindings only clears mDirtyFlags, so a rebind changes no view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;

public class LoginMenuBinding extends ActivityAccountSettingBinding  {

    @annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 are found by these ids; slot 1 is left for the included layout's root
        // view.
        sViewsWithIds.put(R.id.rv_setting_menu, 2);
        sViewsWithIds.put(R.id.btn_login, 3);
    }
    // views
    @annotation.Nullable
    public final IncludedLayoutBinding mSettingsMenu;
    @annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    public LoginMenuBinding(@annotation.Nullable DataBindingComponent bindingComponent, @annotation.NonNull View root) {
        // mapBindings fills 4 slots, which the next constructor reads by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LoginMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // If slot 1 is empty, mSettingsMenu stays null; otherwise IncludedLayoutBinding.bind wraps
        // that view.
        this.mSettingsMenu = (bindings[1]!=null) ? IncludedLayoutBinding.bind((android.view.View) bindings[1]) : null;
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 only keeps hasPendingBindings true until the next
                // executeBindings clears it.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @annotation.Nullable Object variable) {
        // Returns true for any id and ignores the value.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
