/*
 * Binds two editable text fields to the string properties phone and name in both directions. Each
 * setter stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits and pushes only the affected values into the views. Text typed into
 * a field comes back through an inverse listener into the matching setter, which marks that
 * property dirty again. The watcher bit is set by invalidateAll, so the listeners are attached on
 * the first pass after construction.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.game.play.mate.R;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;

public class BindPhoneBinding extends ActivityRealNameBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids that carry no binding expression to their slot in the array mapBindings
     * returns; slots 4 to 8 here feed the superclass constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_notice, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_error_phone, 6);
        sViewsWithIds.put(R.id.tv_code, 7);
        sViewsWithIds.put(R.id.btn_binding_step, 8);
    }
    /**
     * Binding for the included toolbar layout in slot 3; null when that slot is empty.
     */
    @Nullable
    public final ToolbarBinding mIncludedLayout;
    @NonNull
    public final ConstraintLayout rootLayout;

    // 0x1: phone changed, 0x2: name changed, 0x4: text watchers not yet attached
    public long mDirtyFlags = -1L;

    public BindPhoneBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root layout, 1 and 2 the edit fields, 3 the included toolbar, and 4
        // to 8 the ids listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public BindPhoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShapeButton) bindings[8]
            , (ShapeEditText) bindings[2]
            , (ShapeEditText) bindings[1]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (ShapeTextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find these bound views.
        this.inputCode.setTag(null);
        this.inputPhone.setTag(null);
        Object mRoot1 = bindings[3];
        this.mIncludedLayout = (mRoot1 != null) ? ToolbarBinding.bind((View) mRoot1) : null;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Stores this binding on the root view; invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, so a bit set on another thread is
        // seen.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x4 alone is enough for a full pass because it also overlaps the 0x5 and 0x6
                // masks in executeBindings, so both texts are set and both watchers attached.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 34 and 48 are the same ones the setters report through notifyPropertyChanged; any
        // other id returns false so the caller knows it was not handled, and a non-String value
        // throws ClassCastException.
        if (34 == variableId) {
            setPhone((String) variable);
        }
        else if (48 == variableId) {
            setName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhone(@Nullable String IdCard) {
        this.phone = IdCard;
        synchronized(this) {
            // The bit is set inside the lock so executeBindings, which reads and clears the flags
            // under that lock, cannot lose this update.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear that property 34 changed before the view refresh is
        // scheduled.
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable String Name) {
        this.name = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and resets the flags in one locked step; a setter firing during the
        // rest of the pass sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String phone = this.phone;
        String name = this.name;

        // Mask 0x5 matches a phone change or a full invalidate; for example, flags 0x1 update only
        // inputCode, while flags 0x4 reach all three branches.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.inputCode, phone);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The inverse listeners are hooked only on a full invalidate, so typing, which sets
            // just bit 0x1 or 0x2, never registers them again.
            TextViewBindingAdapter.setTextWatcher(this.inputCode, null, null, null, idCardAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.inputPhone, null, null, null, nameAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.inputPhone, name);
        }
    }
    // two-way binding: pushes the text of inputCode back into phone
    public androidx.databinding.InverseBindingListener idCardAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange()  {
            // Routes the field's current text through setPhone, which schedules a pass that writes
            // the same text back; TextViewBindingAdapter.setText skips text equal to what the view
            // shows, so the round trip does not loop.
            String text = TextViewBindingAdapter.getTextString(inputCode);
            BindPhoneBinding binding = BindPhoneBinding.this;
            java.lang.String currentPhone = binding.phone;
            if (binding != null) {
                binding.setPhone(text);
            }
        }
    };
    // two-way binding: pushes the text of inputPhone back into name
    public androidx.databinding.InverseBindingListener nameAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange()  {
            // Same round trip for inputPhone, whose text feeds setName.
            String text = TextViewBindingAdapter.getTextString(inputPhone);
            BindPhoneBinding binding = BindPhoneBinding.this;
            java.lang.String currentName = binding.name;
            if (binding != null) {
                binding.setName(text);
            }
        }
    };
}
