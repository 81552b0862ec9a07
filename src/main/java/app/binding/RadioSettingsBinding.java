/*
 * Binds a layout whose root is a ShapeConstraintLayout holding a text view, a Switch and a
 * RecyclerView, filling the views declared by VoiceChannelSettingBinding. The two-argument
 * constructor maps the tree into a four-slot array, and the other casts each slot to the parent's
 * parameter. No variables or observed fields drive the views. Rebinding only clears the dirty
 * flags, which invalidateAll sets under this object's monitor.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;

public class RadioSettingsBinding extends VoiceChannelSettingBinding {
    @j.q0_2
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @j.q0_2
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow registration order: tv_3a is 1, btn_switch is 2, rv_radio is 3, and
        // slot 0 is the root, giving the array size of 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_3a, 1);
        sViewsWithIds.put(R.id.btn_switch, 2);
        sViewsWithIds.put(R.id.rv_radio, 3);
    }
    // views
    @j.o0_2
    public final com.hjq.shape.layout.ShapeConstraintLayout mboundView0;

    public RadioSettingsBinding(@j.q0_2 DataBindingComponent bindingComponent, @j.o0_2 View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public RadioSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameters take the Switch, the RecyclerView and then the text view, so the
        // slots are read in the order 2, 3, 1 rather than in slot order.
        super(bindingComponent, root, 0
            , (android.widget.Switch) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Slot 0 is always the layout root, cast here to the root type the layout declares.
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
