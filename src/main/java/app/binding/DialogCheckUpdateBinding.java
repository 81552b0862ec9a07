/*
 * Keeps the check-update dialog's views, with dirty-flag bookkeeping but nothing to bind. The
 * constructor sets every flag bit and then calls invalidateAll, which narrows them to bit 0 and
 * requests a rebind. executeBindings only clears the flags, which makes hasPendingBindings false.
 * Every read and write of mDirtyFlags is synchronized on the binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;

/**
 * Binding for dialog_check_update, which the mapper builds. The layout has no variables: slot 0 is
 * the root and slots 1 to 5 are the views of CheckUpdateDialogBinding, found by their ids.
 */
public class DialogCheckUpdateBinding extends CheckUpdateDialogBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each value is the slot mapBindings fills with that id's view. The private constructor
        // casts slots 1 to 5 to the super's view types in this order, so changing a number puts a
        // view in the wrong field.
        sViewsWithIds.put(R.id.btn_update, 1);
        sViewsWithIds.put(R.id.iv_dismiss, 2);
        sViewsWithIds.put(R.id.iv_update_root, 3);
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(R.id.tv_update_desc, 5);
    }

    private long mDirtyFlags = -1L;

    public DialogCheckUpdateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: the root in slot 0 plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogCheckUpdateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: the binding observes no observable objects, so onFieldChange has nothing
        // to react to.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because the layout has no variables; hasPendingBindings stays true
            // until executeBindings zeroes it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the same lock as invalidateAll, and nothing
            // follows because no variable exists to apply.
            mDirtyFlags = 0;
        }
    }
}
