/*
 * Binds a dialog layout with a title, a close icon, two text views, a name input and a button,
 * exposing these views without binding any value to them. invalidateAll sets the dirty flag, and
 * executeBindings only clears it because there is nothing to apply.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;
import com.hjq.shape.layout.ShapeConstraintLayout;

public class EditGroupNameBinding extends DialogDeleteCommunityBinding  {

    @j.q0_2
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @j.q0_2
    public static final SparseIntArray sViewsWithIds;
    // 静态布局的 root
    @j.o0_2
    public final ShapeConstraintLayout rootLayout;
    /**
     * Every bit is set until the constructor's call to invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1;

    public EditGroupNameBinding(@j.q0_2 DataBindingComponent bindingComponent,
                               @j.o0_2 View root) {
        // Seven slots: the root at 0 and the six ids from sViewsWithIds at 1 to 6.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root,
                        7, sIncludes, sViewsWithIds));
    }
    public EditGroupNameBinding(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order: the button from slot 6
        // comes first, and the title from slot 1 comes last.
        super(bindingComponent, root, 0,
                (com.hjq.shape.view.ShapeButton) bindings[6],
                (com.hjq.shape.view.ShapeEditText) bindings[5],
                (androidx.appcompat.widget.AppCompatImageView) bindings[2],
                (androidx.appcompat.widget.AppCompatTextView) bindings[3],
                (androidx.appcompat.widget.AppCompatTextView) bindings[4],
                (androidx.appcompat.widget.AppCompatTextView) bindings[1]

                );
        this.rootLayout = (ShapeConstraintLayout) bindings[0];
        // The root's binding tag is cleared once mapping has found it.
        this.rootLayout.setTag(null);

        this.setRootTag(root);
        this.invalidateAll();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no change can arrive here.
        return false;
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
            dirtyFlags = 1L;
        }
        requestRebind();
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is updated.
            dirtyFlags = 0L;
        }
    }


    @Override
    public boolean setVariable(int variableId, @j.q0_2  Object variable) {
        return true;
    }

    static {
        // Each id maps to its slot in the bindings array, and slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title , 1);
        sViewsWithIds.put(R.id.iv_dismiss, 2);
        sViewsWithIds.put(R.id.tv_content , 3);
        sViewsWithIds.put(R.id.tv_group_name , 4);
        sViewsWithIds.put(R.id.et_input_group_name, 5);
        sViewsWithIds.put(R.id.btn_delete , 6);
    }
}
