/*
 * Holds the views of a card layout: a cover image, a root ConstraintLayout and two text views, all
 * found by id or tag and handed to the parent constructor. No variables or expressions are bound.
 * The dirty flag exists only for hasPendingBindings: invalidateAll sets it and requests a rebind,
 * and executeBindings just clears it.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GameCardBinding extends ItemGameMasterBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The cover and both text views take indices 1 to 3, and the root takes index 0 from its
        // tag, which fills the four slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.game.play.mate.R.id.cover, 1);
        sViewsWithIds.put(com.game.play.mate.R.id.tv_name, 2);
        sViewsWithIds.put(com.game.play.mate.R.id.tv_game_name, 3);
    }

    public GameCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public GameCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // rootView is the parent's field built from bindings[0]; clearing its tag frees the marker
        // that was used to find it.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // No view depends on a variable, so a pass only clears the flags, which makes
                // hasPendingBindings return false.
                mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
