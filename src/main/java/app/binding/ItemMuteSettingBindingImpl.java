/*
 * Binds a mute-setting row layout with a name, a RangeSeekBar, a mute label and a Switch, and
 * carries no variables. Construction and invalidateAll set a pending flag and request a rebind.
 * executeBindings only clears that flag, so the views keep whatever values the caller sets on them
 * directly.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.jaygoo.widget.RangeSeekBar;

public class ItemMuteSettingBindingImpl extends ItemUserControllerVoiceBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ShapeConstraintLayout mboundView0;
    public long mDirtyFlags;

    // Maps view ids to their index in the bindings array
    static {
        SparseIntArray sparseIntArr = new SparseIntArray();
        sViewsWithIds = sparseIntArr;
        sparseIntArr.put(R.id.tv_name, 1);
        sparseIntArr.put(R.id.progress, 2);
        sparseIntArr.put(R.id.tv_mute, 3);
        sparseIntArr.put(R.id.btn_switch, 4);
    }

    public ItemMuteSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots. Slots 1 to 4 come from the id map, and slot 0 is read as the root layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag keeps hasPendingBindings true until the scheduled pass runs.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // No expressions exist, so the pass consists only of clearing the flags.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value, so nothing passed here changes the
        // views.
        return true;
    }

    public ItemMuteSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super call takes the views in Switch, seek bar, mute label, name order, which is
        // slot order 4, 2, 3, 1, not ascending.
        super(bindingComponent, root, 0, (Switch) bindings[4], (RangeSeekBar) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1]);
        // Replaced with 1 by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        ShapeConstraintLayout shapeConstraintLayout = (ShapeConstraintLayout) bindings[0];
        this.mboundView0 = shapeConstraintLayout;
        shapeConstraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
