/*
 * Two-way binds the phone number and verification code inputs of a phone login screen.
 * setPhoneNumber and setVerifyCode store a value, set bit 2 or bit 1 of dirtyFlags, notify
 * observers and request a rebind; executeBindings then writes each changed value into its
 * ShapeEditText. On a full rebind, which is bit 4 and set by invalidateAll, both values are
 * written and a text watcher is attached to each input. Each watcher's InverseBindingListener
 * reads the edited text and passes it to the matching setter. The constructor creates both
 * listeners before invalidateAll, so the first pass finds them set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.game.play.mate.R;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;

public class LoginBindingImpl extends FragmentPhoneLoginBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap;
    public InverseBindingListener codeWatcher;
    /**
     * Bit 1 is the code, bit 2 the phone and bit 4 a full rebind.
     */
    public long dirtyFlags;
    public InverseBindingListener phoneWatcher;

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String code = this.verifyCode;
        String phone = this.phoneNumber;
        // Mask 6 pairs the phone bit with the full-rebind bit, just as mask 5 below pairs the code
        // bit with it. Flags of 2 give 2 here and 0 under mask 5, so only the phone view is
        // rewritten.
        long phoneChanged = flags & 6;
        if ((5 & flags) != 0) {
            TextViewBindingAdapter.setText(this.etInputCode, code);
        }
        // Bit 4 marks a full rebind; the two-way text watchers are attached then
        if ((flags & 4) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etInputCode, null, null, null, this.codeWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etInputPhone, null, null, null, this.phoneWatcher);
        }
        if (phoneChanged != 0) {
            TextViewBindingAdapter.setText(this.etInputPhone, phone);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public LoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 covers slots 0 to 2 for the tagged root and the two inputs, and slots 3 to 6 for
        // the views listed in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    public LoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ShapeButton) bindings[6], (ShapeEditText) bindings[2], (ShapeEditText) bindings[1], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[3]);
        // This watcher passes the etInputCode text to setVerifyCode. That method writes
        // verifyCode and sets bit 1, so the text flows back into the same view.
        this.codeWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(LoginBindingImpl.this.etInputCode);
                LoginBindingImpl loginBindingImpl = LoginBindingImpl.this;
                String previousCode = loginBindingImpl.verifyCode;
                if (loginBindingImpl != null) {
                    loginBindingImpl.setVerifyCode(text);
                }
            }
        };
        // This works the same way for etInputPhone, feeding setPhoneNumber and so bit 2.
        this.phoneWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(LoginBindingImpl.this.etInputPhone);
                LoginBindingImpl loginBindingImpl = LoginBindingImpl.this;
                String previousPhone = loginBindingImpl.phoneNumber;
                if (loginBindingImpl != null) {
                    loginBindingImpl.setPhoneNumber(text);
                }
            }
        };
        // This is set after both listeners exist; invalidateAll then narrows it to bit 4.
        this.dirtyFlags = -1;
        this.etInputCode.setTag(null);
        this.etInputPhone.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone is enough, because both masks in executeBindings include it: every view
            // is refreshed and the watchers are attached.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only two ids are accepted; a value for either must be a String or null, otherwise the
        // cast throws.
        if (15 == variableId) {
            setVerifyCode((String) variable);
            return true;
        } else if (55 != variableId) {
            return false;
        } else {
            setPhoneNumber((String) variable);
            return true;
        }
    }

    @Override
    public void setVerifyCode(@Nullable String code) {
        this.verifyCode = code;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // This sends the same id that setVariable maps to this setter.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setPhoneNumber(@Nullable String phone) {
        this.phoneNumber = phone;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // This is likewise the id setVariable maps to setPhoneNumber.
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // The labels and the button are found by id and are never written to by executeBindings.
        sparseIntArray.put(R.id.tv_phone, 3);
        viewIdMap.put(R.id.tv_code, 4);
        viewIdMap.put(R.id.tv_get_code, 5);
        viewIdMap.put(R.id.btn_login, 6);
    }
}
