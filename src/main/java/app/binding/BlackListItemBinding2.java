/*
 * Writes the remark and add time of a BlackListModel into two text views whenever the model is
 * replaced or the whole binding is invalidated. Pending work is kept as bits in mDirtyFlags under
 * this object's lock: setBlackList and invalidateAll set bits and call requestRebind, and
 * executeBindings later takes and clears the bits in one step before touching any view. The views
 * are located once in the constructor by mapBindings, which fills an eight-slot array using the
 * ids listed in sViewsWithIds.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.game.play.mate.R;
import com.game.play.mate.model.BlackListModel;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;

public class BlackListItemBinding2 extends DialogRemoveBlackListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ShapeConstraintLayout rootLayout;
    /**
     * Starts with every bit set, so the first executeBindings after construction writes both texts
     * (-1 & 0x3 = 0x3).
     */
    public long mDirtyFlags = -1L;

    public BlackListItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public BlackListItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 to 7 are filled from the id table in the static block; slots 0 to 2 have no id
        // entry, and slot 0 is the root layout.
        super(bindingComponent, root, 0, (ShapeButton) bindings[7], (AppCompatTextView) bindings[2], (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[3]);
        this.tvReason.setTag(null);
        this.rootLayout = (ShapeConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_dismiss, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.tv_reason, 6);
        sViewsWithIds.put(R.id.btn_add_black_list, 7);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets only the full-refresh bit 0x2; executeBindings treats 0x1 and 0x2 alike, so
                // either bit rewrites both texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the property id of the blackList variable; any other id leaves the binding
        // unchanged and returns false.
        if (9 == variableId) {
            setBlackList((BlackListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBlackList(@Nullable BlackListModel BlackList) {
        ((DialogRemoveBlackListBinding)this) .mBlackList = BlackList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered zero observable fields, so no field change can trigger a
        // rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setter that runs while the
        // views are updated sets fresh bits and gets its own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BlackListModel model = mBlackList;
        long dirtyFlagsOrModel = dirtyFlags & 0x3L;
        String modelBlackRemark = null;
        String modelAddBlackTime = null;
        if (dirtyFlagsOrModel != 0) {
            boolean modelJavaLangObjectNull = false;
            modelJavaLangObjectNull = (model) != (null);
            // A null model leaves both strings null, which empties the two text views instead of
            // throwing.
            if (modelJavaLangObjectNull) {
                modelBlackRemark = model.getBlackRemark();
                modelAddBlackTime = model.getAddBlackTime();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvReason, modelBlackRemark);
            TextViewBindingAdapter.setText(this.tvTime, modelAddBlackTime);
        }
    }
    /* flag mapping
        flag 0 (0x1L): blackList
        flag 1 (0x2L): null
    flag mapping end*/
}
