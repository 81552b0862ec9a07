/*
 * Binds a layout whose root is a ShapeConstraintLayout holding one id-mapped ShapeButton. The
 * two-argument constructor has mapBindings walk the view tree into a two-slot array: slot 0 is the
 * root and slot 1 is the view with id btn_cancel. The array constructor hands the button to the
 * parent class and keeps the root. The dirty-flag methods only track whether a rebind is pending,
 * and executeBindings clears that flag without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;

public class CancelButtonLayoutBinding extends AdminMuteDialogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The value 1 is the array slot for btn_cancel, and it must match the bindings[1] cast in
        // the constructor below.
        sViewsWithIds.put(R.id.btn_cancel, 1);
    }
    /**
     * The flags start at -1L, all bits set, and invalidateAll narrows them to 0x1. executeBindings
     * resets them to 0, and every access holds the lock on this.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ShapeConstraintLayout rootLayout;

    public CancelButtonLayoutBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The array length 2 covers the root in slot 0 plus the one view listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2,
                                                                sIncludes,
                                                                sViewsWithIds));
    }

    public CancelButtonLayoutBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 0 means no observable local fields, which is why onFieldChange can always return
        // false.
        super(bindingComponent, root, 0
                , (ShapeButton) bindings[1])
        ;

        this.rootLayout = (ShapeConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This marks the binding dirty and asks for a rebind, so hasPendingBindings reports true
        // until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The rebind request is made outside the synchronized block, so the lock is held only
        // while the flags are written.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including the initial -1L, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
