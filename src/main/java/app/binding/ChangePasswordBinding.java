/*
 * Keeps three strings, password, code and phone, in two-way sync with three edit boxes. Each
 * setter stores a value, sets one dirty bit and requests a rebind. executeBindings then writes
 * only the boxes whose own bit, or the full-invalidate bit 0x8, is set. In the other direction,
 * each InverseBindingListener reads its box's text on every edit and feeds it back through the
 * matching setter. The text watchers are attached only on a pass that includes 0x8, which
 * invalidateAll in the constructor provides for the first pass.
 */
package app.binding;

import android.view.View;

import com.game.play.mate.R;

import j.o0_2;
import j.q0_2;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ChangePasswordBinding extends FindPasswordBinding {

    @q0_2
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @q0_2
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These views are looked up by resource id and given slots 4 through 10 of the 11-slot
        // bindings array passed to mapBindings.
        sViewsWithIds.put(R.id.tv_title_password, 4);
        sViewsWithIds.put(R.id.tv_phone, 5);
        sViewsWithIds.put(R.id.tv_code, 6);
        sViewsWithIds.put(R.id.tv_get_code, 7);
        sViewsWithIds.put(R.id.tv_password, 8);
        sViewsWithIds.put(R.id.btn_save, 9);
        sViewsWithIds.put(R.id.tv_back, 10);
    }
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener codeWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of code
            //         is setCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(inputCode);
            ChangePasswordBinding binding = ChangePasswordBinding.this;
            // code
            java.lang.String code = binding.code;
            if (binding != null) {
                binding.setCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    public androidx.databinding.InverseBindingListener passwordWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of password
            //         is setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(newPasswordInput);
            ChangePasswordBinding binding = ChangePasswordBinding.this;
            // password
            java.lang.String password = binding.password;
            if (binding != null) {
                binding.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    public androidx.databinding.InverseBindingListener phoneWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of phone
            //         is setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneInput);
            ChangePasswordBinding binding = ChangePasswordBinding.this;
            // phone
            java.lang.String phone = binding.phone;
            if (binding != null) {
                binding.setPhone(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ChangePasswordBinding(@q0_2 androidx.databinding.DataBindingComponent bindingComponent, @o0_2 View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ChangePasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observable local fields, which matches onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeButton) bindings[9]
            , (com.hjq.shape.view.ShapeEditText) bindings[2]
            , (com.hjq.shape.view.ShapeEditText) bindings[3]
            , (com.hjq.shape.view.ShapeEditText) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.inputCode.setTag(null);
        this.newPasswordInput.setTag(null);
        this.phoneInput.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8, which every mask in executeBindings includes, so the next pass
                // rewrites all three boxes and attaches the watchers.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @q0_2 Object variable)  {
        boolean variableSet = true;
        // Variable ids 53, 15 and 55 route to setPassword, setCode and setPhone; any other id
        // returns false with no effect.
        if (53 == variableId) {
            setPassword((java.lang.String) variable);
        }
        else if (15 == variableId) {
            setCode((java.lang.String) variable);
        }
        else if (55 == variableId) {
            setPhone((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPassword(@q0_2 java.lang.String Password) {
        // A plain String has nothing to observe, so no change registration is made, and bit 0x1
        // limits the next pass to newPasswordInput.
        this.password = Password;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setCode(@q0_2 java.lang.String Code) {
        this.code = Code;
        synchronized(this) {
            // Bit 0x2 selects only inputCode in the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setPhone(@q0_2 java.lang.String Phone) {
        this.phone = Phone;
        synchronized(this) {
            // Bit 0x4 selects only phoneInput in the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // A setter called by a watcher during this pass sets a new bit, which waits for a
            // later pass rather than being lost by this clear.
            mDirtyFlags = 0;
        }
        java.lang.String password = this.password;
        java.lang.String code = this.code;
        java.lang.String phone = this.phone;
        // Each box is written when its own bit or 0x8 is set. For example, setPhone leaves 0x4,
        // and 0x4 & 0xa, 0x4 & 0x8 and 0x4 & 0x9 are all zero, so only phoneInput gets new text.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.inputCode, code);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The three nulls leave the before, on and after text-change callbacks unset; only the
            // inverse listener is installed.
            TextViewBindingAdapter.setTextWatcher(this.inputCode, null, null, null, (androidx.databinding.InverseBindingListener) codeWatcher);
            TextViewBindingAdapter.setTextWatcher(this.newPasswordInput, null, null, null, (androidx.databinding.InverseBindingListener) passwordWatcher);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, (androidx.databinding.InverseBindingListener) phoneWatcher);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.newPasswordInput, password);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, phone);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): password
        flag 1 (0x2L): code
        flag 2 (0x4L): phone
        flag 3 (0x8L): null
    flag mapping end*/
}
