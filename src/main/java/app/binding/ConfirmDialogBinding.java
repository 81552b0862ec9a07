/*
 * Binds a dialog layout that has a title, a content text and a cancel button. sViewsWithIds maps
 * those view ids to slots 1 to 3 of the array that mapBindings fills from the root view, and slot
 * 0 holds the root ShapeConstraintLayout. The constructor hands the slots to the superclass and
 * then marks everything dirty. No variables are bound, so executeBindings only clears the dirty
 * flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;

public class ConfirmDialogBinding extends DialogKickOutChannelBinding {

    @j.q0_2
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @j.q0_2
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.btn_cancel, 3);
    }

    // views
    @j.o0_2
    public final ShapeConstraintLayout rootLayout;

    public ConfirmDialogBinding(@j.q0_2 DataBindingComponent bindingComponent, @j.o0_2 View root) {
        // 4 is the array size: the root in slot 0 plus the three id-mapped views. Adding another
        // id to sViewsWithIds needs this number raised too.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ConfirmDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slot 3 as the button and slots 2 and 1 as the text views. The two text views
        // share a type, so swapping their indices would compile but hand the wrong views to the
        // superclass fields.
        super(bindingComponent, root, 0
            , (ShapeButton) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        this.rootLayout = (ShapeConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts at -1, with every bit set, until invalidateAll in the constructor narrows it to bit
     * 0.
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
        // requestRebind schedules executeBindings, which resets dirtyFlags to 0 so that
        // hasPendingBindings turns false.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

}
