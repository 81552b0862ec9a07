/*
 * Binds a layout whose root is a ShapeConstraintLayout with five id-mapped children. mapBindings
 * fills a six-slot array following sViewsWithIds, and the array constructor forwards slots 3, 2,
 * 4, 5 and 1 to the parent constructor while keeping slot 0 as the root. The dirty flags, guarded
 * by this, only mark whether a rebind is pending, and executeBindings clears them without updating
 * any view.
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

public class VoiceDriverBinding extends RemoveObjectDialogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These entries set each id's array slot. For example, auto_voice goes to slot 3, which
        // the constructor casts to AppCompatTextView as the parent's first view argument.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.driver, 2);
        sViewsWithIds.put(R.id.auto_voice, 3);
        sViewsWithIds.put(R.id.driver2, 4);
        sViewsWithIds.put(R.id.tv_cancel, 5);
    }
    /**
     * The flags start as -1L, are set to 0x1 by invalidateAll and drop to 0 in executeBindings.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ShapeConstraintLayout rootLayout;

    public VoiceDriverBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The array length 6 is the root at slot 0 plus the five mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                                                                sIncludes,
                                                                sViewsWithIds));
    }

    public VoiceDriverBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The argument order follows the parent constructor: auto_voice, driver, driver2,
        // tv_cancel, tv_title. driver and driver2 are passed as plain View, so their layout type
        // is not constrained here.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[3], (View) bindings[2],
                (View) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[1]);
        this.rootLayout = (ShapeConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The binding starts dirty, so a rebind is requested as soon as it is built.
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
            // Any nonzero value, including the initial -1L, means a rebind is still owed.
            if (mDirtyFlags != 0) {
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
            // This is the only state executeBindings changes, ending the pending state until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
