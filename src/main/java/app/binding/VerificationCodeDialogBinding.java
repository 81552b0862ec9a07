/*
 * Binds a dialog layout that has a title, a code entry field, a cancel button and a confirm
 * button. sViewsWithIds maps those ids to slots 1 to 4 of the array that mapBindings fills, with
 * the root ShapeConstraintLayout in slot 0. The constructor passes the slots to the superclass and
 * calls invalidateAll. No variables are bound, so executeBindings only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;
import com.game.play.mate.widget.VerificationCodeEditText;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;

public class VerificationCodeDialogBinding extends VoicePasswordDialogBinding {

    @j.q0_2
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @j.q0_2
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.code_edit_text, 2);
        sViewsWithIds.put(R.id.cancel, 3);
        sViewsWithIds.put(R.id.confirm_button, 4);
    }

    // views
    @j.o0_2
    public final ShapeConstraintLayout rootLayout;

    public VerificationCodeDialogBinding(@j.q0_2 DataBindingComponent bindingComponent, @j.o0_2 View root) {
        // 5 is the slot count: the root plus the four id-mapped views, which is one more than the
        // largest index put into sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public VerificationCodeDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (cancel) and slot 4 (confirm) are both ShapeButton. Swapping their indices would
        // compile but exchange the two buttons in the superclass fields.
        super(bindingComponent, root, 0
            , (ShapeButton) bindings[3]
            , (VerificationCodeEditText) bindings[2]
            , (ShapeButton) bindings[4]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ShapeConstraintLayout) bindings[0];
        // The root's tag is cleared, and then setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Set to -1, with every bit on, until the constructor's invalidateAll narrows it to 0x1.
     */
    public long dirtyFlags = -1L;
    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which clears the flag that was just set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings resets the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @j.q0_2 Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this never asks for a rebind.
        return false;
    }

}
