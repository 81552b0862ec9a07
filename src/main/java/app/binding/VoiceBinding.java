/*
 * Concrete binding that maps a title text, three plain View instances, two further text views and
 * a cancel text into DialogInputVoiceBinding, and keeps the ShapeConstraintLayout root itself.
 * Nothing is observed and no variable is read. The dirty flag only tracks whether a pass is
 * pending, and executeBindings just clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.game.play.mate.R;

public class VoiceBinding extends DialogInputVoiceBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final com.hjq.shape.layout.ShapeConstraintLayout mboundView0;
    /**
     * All bits are set at first; invalidateAll narrows this to 0x1 and executeBindings resets it
     * to 0.
     */
    public long mDirtyFlags = -1L;

    public VoiceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 and the seven views registered in sViewsWithIds at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public VoiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order, so 3 and 5 come before
        // 2, 4 and 6. The casts must stay aligned with both the parent signature and the static id
        // table.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.driver, 2);
        sViewsWithIds.put(R.id.auto_voice, 3);
        sViewsWithIds.put(R.id.driver2, 4);
        sViewsWithIds.put(R.id.clickable_voice, 5);
        sViewsWithIds.put(R.id.driver3, 6);
        sViewsWithIds.put(R.id.tv_cancel, 7);
    }
}
