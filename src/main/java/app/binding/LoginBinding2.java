/*
 * Two-way binds the phone and password fields of the password login layout to string variables.
 * setPhone and setPassword store a value, set bit 0x2 or 0x1, and request a rebind. invalidateAll
 * sets 0x4, which executeBindings uses to refresh both texts and to attach the two watchers. Each
 * watcher reads the edited text and calls the matching setter, so typing updates the variable, and
 * that update schedules another pass which writes the text back to the field.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class LoginBinding2 extends FragmentPasswordLoginBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These ids take slots 3 to 7. Slots 1 and 2 are the two edit fields, filled from their
        // layout tags, and slot 0 is the root, which gives 8 slots.
        sViewsWithIds.put(R.id.tv_phone, 3);
        sViewsWithIds.put(R.id.tv_password, 4);
        sViewsWithIds.put(R.id.btn_login, 5);
        sViewsWithIds.put(R.id.tv_find_password, 6);
        sViewsWithIds.put(R.id.cb_password_hide, 7);
    }

    /**
     * Starts at -1 so every mask in executeBindings matches on the first pass.
     */
    public long dirtyFlags = -1L;

    public LoginBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void setPhone(@Nullable java.lang.String Phone) {
        // The value is stored before its bit is set, so a pass that sees 0x2 reads the new phone.
        this.phone = Phone;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // 55 is the id setVariable routes to setPhone.
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x4, a bit that all three masks in executeBindings include, so one pass
            // refreshes both texts and installs both watchers.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock so changes made during the view writes are
        // kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String Password = this.password;
        java.lang.String Phone = this.phone;
		// 0x6 is the phone bit 0x2 plus the full-refresh bit 0x4.
		if ((dirtyFlags & 0x6L) != 0) {
			TextViewBindingAdapter.setText(this.phoneEdit, Phone);
		}
		// Watchers are attached only on a full refresh. setPhone and setPassword never set 0x4, so
		// they do not add the watchers again.
		if ((dirtyFlags & 0x4L) != 0) {
			// The before-change, on-change and after-change callbacks are null. Only the inverse
			// listener is set, and the adapter calls it when the text changes.
			TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, phoneWatcher);
			TextViewBindingAdapter.setTextWatcher(this.passwordEdit, null, null, null, passwordWatcher);
		}
		// 0x5 is the password bit 0x1 plus 0x4.
		if ((dirtyFlags & 0x5L) != 0) {
			TextViewBindingAdapter.setText(this.passwordEdit, Password);
		}
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 53 and 55 route to the password and phone setters. Any other id returns false.
        if (53 == variableId) {
            setPassword((java.lang.String) variable);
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
    public void setPassword(@Nullable java.lang.String Password) {
        // Stored before bit 0x1 is set, so the next pass reads this password.
        this.password = Password;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 53 matches the password branch of setVariable.
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    // Writes text typed into the phone field back into the phone variable
    public InverseBindingListener phoneWatcher = new InverseBindingListener() {
        // Runs when the phone field's text changes. setPhone sets 0x2, so the next pass writes
        // this same text back to the field.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneEdit);
            LoginBinding2 binding = LoginBinding2.this;
            java.lang.String phone = binding.phone;
            if (binding != null) {
                binding.setPhone(callbackArg_0);
            }
        }
    };

    // Writes text typed into the password field back into the password variable
    public InverseBindingListener passwordWatcher = new InverseBindingListener() {
        // Same round trip for the password field, through setPassword and bit 0x1.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordEdit);
            LoginBinding2 binding = LoginBinding2.this;
            java.lang.String password = binding.password;
            if (binding != null) {
                binding.setPassword(callbackArg_0);
            }
        }
    };

    public LoginBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers follow the id table: 5 is the login button, 7 the checkbox, and 3, 4
        // and 6 the text views. Slot 0 becomes the superclass's root layout.
        super(bindingComponent, root, 0, (ShapeButton) bindings[5], (CheckBox) bindings[7], (ShapeEditText) bindings[1],
                (ShapeEditText) bindings[2], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3]);
        // Clears the layout tags after mapBindings has used them to fill the slots.
        phoneEdit.setTag(null);
        passwordEdit.setTag(null);
        rootLayout.setTag(null);
        setRootTag(root);
        // Sets 0x4 so the first pass writes both texts and attaches the watchers.
        invalidateAll();
    }
}
