/*
 * Data binding for a layout whose only view is its root AppCompatTextView, with no variables or
 * expressions, so a rebind just clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import annotation.NonNull;
import annotation.Nullable;

public class SingleTextBinding2 extends ItemSingleBottomTextBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final AppCompatTextView mboundView0;
    /**
     * Every bit is set until the constructor's invalidateAll sets 0x1. hasPendingBindings reports
     * true until executeBindings sets it to zero.
     */
    public long mDirtyFlags = -1L;

    public SingleTextBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 slot: index 0, the root text view read below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public SingleTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, and onFieldChange returns false for every field.
        super(bindingComponent, root, 0);
        this.mboundView0 = (AppCompatTextView) bindings[0];
        // Clears the root's tag after mapBindings has already read it into slot 0.
        this.mboundView0.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every id as set while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view depends on data, so clearing the flag is the whole rebind.
            mDirtyFlags = 0L;
        }
    }

}
