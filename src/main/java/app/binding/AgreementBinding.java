/*
 * Fills in DialogPrivacyBinding for a layout with no bound data. The one-argument constructor has
 * mapBindings collect five views into an array, using slot 0 for the root and the slots in
 * sViewsWithIds for the rest. The second constructor hands four of them to the superclass and
 * keeps the root as rootLayout. It then calls invalidateAll, which sets a dirty bit and schedules
 * executeBindings, and that pass only clears the bit again.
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

import j.o0_2;
import j.q0_2;

public class AgreementBinding extends DialogPrivacyBinding {

    @q0_2

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @q0_2

    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings fills. The root takes slot
        // 0, so these four ids use slots 1 to 4, and the constructor asks for an array of 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.btn_agree, 3);
        sViewsWithIds.put(R.id.tv_disable_agree, 4);
    }
    // views

    @o0_2
    public final ShapeConstraintLayout rootLayout;

    /**
     * Starts at -1 so every bit counts as dirty until the constructor's invalidateAll sets it to
     * exactly 0x1.
     */
    public long mDirtyFlags = -1L;

    public AgreementBinding(@q0_2 DataBindingComponent bindingComponent, @o0_2 View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public AgreementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts have to follow sViewsWithIds: slot 3 is btn_agree, 2 is tv_content, 4 is
        // tv_disable_agree and 1 is tv_title. Reordering them puts the wrong view in a field or
        // throws ClassCastException.
        super(bindingComponent, root, 0
                , (ShapeButton) bindings[3]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[1]
        );

        this.rootLayout = (ShapeConstraintLayout) bindings[0];
        // Clears the tag that was read while mapping; setRootTag then records this binding on the
        // root view.
        this.rootLayout.setTag(null);

        setRootTag(root);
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
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @q0_2 Object variable) {
        boolean variableSet = true;
        // No variables are declared here, so every id comes back as set without anything being
        // stored.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
            case 0:
                return false;
        }
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only resets the flags, because no view here takes bound data; after the first pass
            // hasPendingBindings reports false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
