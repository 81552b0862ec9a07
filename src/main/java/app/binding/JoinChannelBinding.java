/*
 * Holds the views of an invite-to-group item that has no bound variables: the root plus a nickname
 * text, a user list and a join button, all found by id. invalidateAll sets bit 0x1 and
 * hasPendingBindings reports it. executeBindings clears that bit without writing to any view, so
 * the content of these views is not set here.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;

public class JoinChannelBinding extends ItemInviteGroupBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 3 come from ids and slot 0 is the root, giving the four slots mapBindings is
     * asked for.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_nick_name, 1);
        sViewsWithIds.put(R.id.rv_user, 2);
        sViewsWithIds.put(R.id.btn_join, 3);
    }
    // views
    @NonNull
    public final com.hjq.shape.layout.ShapeConstraintLayout mRoot;

    // pending change bits
    public long mDirtyFlags = -1L;

    public JoinChannelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public JoinChannelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes the views in the order join button, user list, nickname text, which
        // differs from the slot order.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mRoot = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only bit in use; it exists so that hasPendingBindings reports a pass as
                // pending.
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

    /**
     * Accepts any variable id and returns true without storing a value.
     */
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
        // Only clears the pending bits; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
