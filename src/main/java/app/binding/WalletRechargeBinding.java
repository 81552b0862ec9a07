/*
 * Concrete binding for a wallet recharge layout: a ConstraintLayout root, an included layout, a
 * RecyclerView, a recharge button and a privacy text view, with the last three forwarded to
 * WalletBinding. The public constructor has mapBindings fill five slots: 0 is the root, 1 the
 * include, and 2 to 4 the views found by id. The array constructor then stores or forwards each
 * one. With no variables, the bind cycle only sets, reports and clears dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.game.play.mate.R;

public class WalletRechargeBinding extends WalletBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is the view's slot in the bindings array: the list is 2, the button 3 and the
        // privacy text 4, matching the casts below.
        sViewsWithIds.put(R.id.rv_gold, 2);
        sViewsWithIds.put(R.id.btn_recharge, 3);
        sViewsWithIds.put(R.id.tv_wallet_privacy, 4);
    }@Nullable
    public final IncludedLayoutBinding includedLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * -1 sets every bit, so hasPendingBindings is true until the first executeBindings; access is
     * under this object's lock.
     */
    public long dirtyFlags = -1;

    public WalletRechargeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, include and the three id-listed views, so the array covers indexes 0
        // to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound from variables, so a pass just clears the flag.
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public WalletRechargeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, button, list, then text, which is
        // not slot order; matching on the casts keeps each view in its own place.
        super(bindingComponent, root, 0
                , (com.hjq.shape.view.ShapeButton) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                );
        // Slot 1 is null when the include was not found, and includedLayout then stays null.
        this.includedLayout = bindings[1] != null ? IncludedLayoutBinding.bind((View) bindings[1]) : null;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on root so a later lookup on the same view finds this instance.
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so the first pass is scheduled right after
        // construction.
        invalidateAll();
    }

}
