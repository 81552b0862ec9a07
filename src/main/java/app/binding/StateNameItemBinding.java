/*
 * Binds a two-view item layout, with an iv_state image and a tv_name text, to the fields declared
 * by ItemCommunityNotifyBinding, and keeps the root ConstraintLayout in rootLayout. The
 * constructor maps the views, clears the root's tag, tags the root with this binding and marks it
 * dirty. With no binding expressions, executeBindings only clears the pending flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.game.play.mate.R;

public class StateNameItemBinding extends ItemCommunityNotifyBinding {

    @j.q0_2
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @j.q0_2
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 belongs to the root, so the two ids take slots 1 and 2.
        sViewsWithIds.put(R.id.iv_state, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
    }

    @j.o0_2
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public StateNameItemBinding(@j.q0_2 androidx.databinding.DataBindingComponent bindingComponent, @j.o0_2 View root) {
        // Array size 3 is the root plus the two mapped ids.
        this(
                bindingComponent,
                root,
                androidx.databinding.ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        3,
                        sIncludes,
                        sViewsWithIds));
    }

    public StateNameItemBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Slot 1 becomes the image and slot 2 the text, matching the superclass parameter order.
        super(
                bindingComponent,
                root,
                0,
                (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used on the root, so other code can use the tag.
        this.rootLayout.setTag(null);

        setRootTag(root);

        // Leaves the binding dirty until the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @j.q0_2 Object variable) {
        // Declares no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int i, Object variable, int field) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, a pass only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
}
