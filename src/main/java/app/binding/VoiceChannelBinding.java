/*
 * Binds a layout whose ShapeConstraintLayout root holds two channel texts, a user list, two icons
 * and a join button, filling the views declared by JoinVoiceChannelBinding. mapBindings fills a
 * seven-slot array from the ids registered in the static block. The three-argument constructor
 * hands six slots to the parent and keeps slot 0 as mboundView0. The dirty flags are only set by
 * invalidateAll and cleared by executeBindings, both under this object's monitor, because no
 * variables or observed fields exist.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;

public class VoiceChannelBinding extends JoinVoiceChannelBinding {
    @j.q0_2
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @j.q0_2
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids get slots 1 through 6 in the order registered, and the root takes slot 0, so
        // mapBindings is sized 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_channel_title, 1);
        sViewsWithIds.put(R.id.tv_channel_size, 2);
        sViewsWithIds.put(R.id.rv_user, 3);
        sViewsWithIds.put(R.id.iv_voice, 4);
        sViewsWithIds.put(R.id.iv_sound, 5);
        sViewsWithIds.put(R.id.btn_join_voice_channel, 6);
    }
    // views
    @j.o0_2
    public final com.hjq.shape.layout.ShapeConstraintLayout mboundView0;

    public VoiceChannelBinding(@j.q0_2 DataBindingComponent bindingComponent, @j.o0_2 View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public VoiceChannelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameters run from the button down to the title, so the slots are read in
        // reverse, 6 to 1. Changing the registration order above would shift which view lands in
        // each cast.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.hjq.shape.layout.ShapeRecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // The root sits in slot 0 and is cast to the root type declared by the layout.
        this.mboundView0 = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // Non-zero while a rebind is pending
    public long mDirtyFlags = -1L;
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
    public boolean setVariable(int variableId, @j.q0_2 Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
}
