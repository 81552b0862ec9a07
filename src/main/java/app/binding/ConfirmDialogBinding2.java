/*
 * Binds a layout whose root is a ShapeConstraintLayout with four id-mapped children: two
 * AppCompatTextViews and two ShapeButtons. mapBindings fills a five-slot array following
 * sViewsWithIds, and the array constructor forwards four of the slots to the parent constructor in
 * that constructor's order while keeping slot 0 as the root. Dirty flags under the lock on this
 * only record whether a rebind is pending, and executeBindings clears them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;

public class ConfirmDialogBinding2 extends DeleteTipDialogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These slot numbers decide which array index each id lands in. For example, tv_content
        // goes to slot 2, which the constructor casts to AppCompatTextView.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.btn_cancel, 3);
        sViewsWithIds.put(R.id.btn_delete, 4);
    }
    /**
     * The flags start fully set at -1L, become 0x1 in invalidateAll and return to 0 in
     * executeBindings.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ShapeConstraintLayout rootLayout;

    public ConfirmDialogBinding2(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The array length 5 is the root plus the four mapped ids. Slot 0 is always the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                                                                sIncludes,
                                                                sViewsWithIds));
    }

    public ConfirmDialogBinding2(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The slots go to the parent in the order 3, 4, 2, 1, which is btn_cancel, btn_delete,
        // tv_content, tv_title. Reordering them here would hand views to the wrong parent fields,
        // or fail a cast between button and text view.
        super(bindingComponent, root, 0
                , (ShapeButton) bindings[3]
                , (ShapeButton) bindings[4]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1])
        ;

        this.rootLayout = (ShapeConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on the root view passed
        // in.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The binding starts dirty, so one rebind is scheduled at construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Any nonzero flag value counts as a pending binding.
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
            // Clearing the flags is the only work done here, so after this hasPendingBindings
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
