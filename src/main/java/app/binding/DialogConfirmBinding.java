/*
 * Concrete binding for a confirm dialog layout with a title, content text, a cancel button and a
 * second button, all passed up to JoinGameTeamDialogBinding. It has no variables and no watched
 * fields. Its dirty state is one bit, set by invalidateAll and cleared by executeBindings, with no
 * view writes in between.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.game.play.mate.R;

public class DialogConfirmBinding extends JoinGameTeamDialogBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Ids take slots 1 to 4 of the bindings array, leaving slot 0 for the root container.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.btn_cancel, 3);
        sViewsWithIds.put(R.id.make, 4);
    }

    // views
    @NonNull
    public final com.hjq.shape.layout.ShapeConstraintLayout clRoot;

    // state
    public long mDirtyFlags = -1L;

    public DialogConfirmBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids registered above.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DialogConfirmBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go over in superclass parameter order (3, 2, 4, 1). Two ShapeButtons and two
        // AppCompatTextViews share types, so a swapped pair would still compile and silently pass
        // the wrong view.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.hjq.shape.view.ShapeButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.clRoot = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        setRootTag(root);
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
            // Overwrites the initial -1, so hasPendingBindings reports true until the next
            // executeBindings pass clears it.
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
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and reported as set, with no effect.
        boolean variableSet = true;
            return variableSet;
    }

}
