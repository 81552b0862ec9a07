/*
 * Fills LogoutDialogBinding's view fields for a layout holding three text views and two plain
 * views inside a shape root. It has no bindable variables. dirtyFlags only records whether a pass
 * is pending, and executeBindings just clears it. The constructor maps six slots, passes five of
 * them to the superclass in its parameter order, keeps the root, and triggers the first pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import annotation.NonNull;
import annotation.Nullable;

import com.game.play.mate.R;
import com.hjq.shape.layout.ShapeConstraintLayout;

public class VoiceControlBinding extends LogoutDialogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Ids fill slots 1 to 5 of the bindings array. mapBindings fills slot 0, the root, from its
     * tag.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Starts at -1, which has every bit set, so a pass is pending until executeBindings runs.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final ShapeConstraintLayout rootLayout;

    static {
        viewsWithIds.put(R.id.auto_voice, 1);
        viewsWithIds.put(R.id.driver2, 2);
        viewsWithIds.put(R.id.clickable_voice, 3);
        viewsWithIds.put(R.id.driver3, 4);
        viewsWithIds.put(R.id.tv_cancel, 5);
    }

    public VoiceControlBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, includedLayouts, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 0x1 is enough to make hasPendingBindings true until the next pass.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object obj, int fieldId) {
        // No observables are registered, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound. The pass only marks the binding clean so that hasPendingBindings turns
        // false.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int index, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    public VoiceControlBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, not the slot numbers: slots 1, 3, 2, 4, 5.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[3]
                , (View) bindings[2]
                , (View) bindings[4]
                , (AppCompatTextView) bindings[5]
        );
        this.rootLayout = (ShapeConstraintLayout) bindings[0];
        // Clears the root's binding tag after mapping, then ties this binding to root before the
        // first pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
