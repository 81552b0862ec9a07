/*
 * Binds the phone registration form: two edit texts, for phone and code, get two-way binding, and
 * eight other views are only located by id. Code and phone flow in through setCode and setPhone.
 * These set dirty bits 0x2 and 0x4 and request a rebind, and executeBindings then pushes the
 * strings into the edit texts. Flow out runs through two InverseBindingListener fields. Text
 * watchers call them on each edit, and they read the edit text and feed it back through the same
 * setters. Bit 0x8 marks a full refresh; it is the only pass that attaches those watchers.
 * mDirtyFlags is shared by all of these paths and is read and written only under the instance
 * lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class RegisterBinding extends BindPhoneBinding3 {
    @j.q0_2
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @j.q0_2
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Two-way binding: pushes the edited code text back into the binding
    public InverseBindingListener codeCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // getTextString reads the current text from the edit text, so the value stored is
            // exactly what the user typed.
            String inputCodeandroidTextAttrChanged = TextViewBindingAdapter.getTextString(RegisterBinding.this.etInputCode);
            RegisterBinding viewModel = RegisterBinding.this;
            String code = viewModel.getCode;
            if (viewModel != null) {
                // Goes through setCode rather than assigning the field, so bit 0x2 is set and a
                // rebind follows. TextViewBindingAdapter.setText skips writing text that is equal
                // to the current text, so this echo does not loop.
                viewModel.setCode(inputCodeandroidTextAttrChanged);
            }
        }
    };
    // Two-way binding: pushes the edited phone text back into the binding
    public InverseBindingListener phoneCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String inputPhoneandroidTextAttrChanged = TextViewBindingAdapter.getTextString(RegisterBinding.this.etInputPhone);
            RegisterBinding viewModel = RegisterBinding.this;
            String phone = viewModel.getPhone;
            if (viewModel != null) {
                // Same round trip as for the code: setPhone sets bit 0x4, and the next pass finds
                // the text unchanged.
                viewModel.setPhone(inputPhoneandroidTextAttrChanged);
            }
        }
    };

    /**
     * Bits: 0x2 means the code changed, 0x4 means the phone changed, and 0x8 means a full refresh.
     * The -1 start is overwritten by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1;
    static {
        sViewsWithIds.put(com.game.play.mate.R.id.tv_title_password, 3);
        sViewsWithIds.put(com.game.play.mate.R.id.tv_phone, 4);
        sViewsWithIds.put(com.game.play.mate.R.id.tv_code, 5);
        sViewsWithIds.put(com.game.play.mate.R.id.tv_get_code, 6);
        sViewsWithIds.put(com.game.play.mate.R.id.btn_register, 7);
        sViewsWithIds.put(com.game.play.mate.R.id.cl_privacy, 8);
        sViewsWithIds.put(com.game.play.mate.R.id.cb_privacy, 9);
        sViewsWithIds.put(com.game.play.mate.R.id.tv_privacy, 10);
    }
    public RegisterBinding(@j.q0_2 DataBindingComponent bindingComponent, @j.o0_2 View root) {
        // 11 slots: 0 is the root layout, 1 and 2 are the phone and code edit texts found by
        // binding tag, and 3 to 10 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public RegisterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeButton) bindings[7]
            , (android.widget.CheckBox) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.hjq.shape.view.ShapeEditText) bindings[2]
            , (com.hjq.shape.view.ShapeEditText) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.etInputCode.setTag(null);
        this.etInputPhone.setTag(null);
        // rootView is the superclass's name for slot 0, the root constraint layout.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
                // 0x8 is the only bit that causes the text watchers to be attached, so this call
                // both refreshes the text and wires up two-way binding.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @j.q0_2 Object variable)  {
        boolean variableSet = true;
            // Variable ids 53, 15 and 55 map to password, code and phone. Any other id returns
            // false.
            if (53 == variableId) {
                setPassword((String) variable);
            }
            else if (15 == variableId) {
                setCode((String) variable);
            }
            else if (55 == variableId) {
                setPhone((String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setPassword(@j.q0_2 String Password) {
        // Only stores the value. It sets no dirty bit and requests no rebind, and executeBindings
        // reads no password.
        this.getPassword = Password;
    }
    @Override
    public void setCode(@j.q0_2 String Code) {
        this.getCode = Code;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setPhone(@j.q0_2 String Phone) {
        this.getPhone = Phone;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String code = getCode;
        java.lang.String phone = getPhone;

        // 0xa is code bit 0x2 plus refresh bit 0x8. For example, after setCode alone the flags are
        // 0x2, so only the code field is rewritten and the phone field is left alone.
        if ((dirtyFlags & 0xaL) != 0) {

                TextViewBindingAdapter.setText(this.etInputCode, code);
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // Runs only on a full refresh. Attaching on every code or phone change would add a
                // new watcher each time, and each watcher would fire the callbacks again.
                TextViewBindingAdapter.setTextWatcher(this.etInputCode, null, null, null, codeCallback);
                TextViewBindingAdapter.setTextWatcher(this.etInputPhone, null, null, null, phoneCallback);
        }
        // 0xc is phone bit 0x4 plus refresh bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {

                TextViewBindingAdapter.setText(this.etInputPhone, phone);
        }
    }
}
