/*
 * Concrete reset-password binding that keeps the text of etInputCode in sync with mPhoneNumber and
 * the text of etPassword in sync with mPassword, in both directions. Each setter sets a bit in
 * mDirtyFlags under the object's lock, notifies observers and calls requestRebind. executeBindings
 * then takes and clears the bits and writes only the changed strings into the edit texts. On the
 * first full pass it also attaches text watchers, which call the two inverse listeners so that
 * typed text flows back through the same setters.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.game.play.mate.R;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;

public class ResetPasswordBinding extends ModifyPasswordBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to fixed slots in the array that mapBindings fills; slots 4 to 10 are then
     * handed to the superclass constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_phone, 4);
        sViewsWithIds.put(R.id.tv_get_code, 5);
        sViewsWithIds.put(R.id.tv_error_msg, 6);
        sViewsWithIds.put(R.id.tv_error_password, 7);
        sViewsWithIds.put(R.id.tv_new_pwd, 8);
        sViewsWithIds.put(R.id.btn_save, 9);
        sViewsWithIds.put(R.id.cb_password_hide, 10);
    }

    @Nullable
    public final IncludedLayoutBinding included;
    @NonNull
    public final ConstraintLayout rootLayout;
    // Writes the edited code text back into the binding variable
    public InverseBindingListener codeChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text and passes it to setPhoneNumber, which sets bit 0x2 and
            // schedules a rebind that writes the same text back into etInputCode.
            String inputCode = TextViewBindingAdapter.getTextString(etInputCode);
            ResetPasswordBinding binding = ResetPasswordBinding.this;
            String currentInputCode = binding.mPhoneNumber;
            if (binding != null) {
                binding.setPhoneNumber(inputCode);
            }
        }
    };
    // Writes the edited password text back into the binding variable
    public InverseBindingListener passwordChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The typed password goes through setPassword, so observers of property id 53 are
            // notified as for a programmatic change.
            String password = TextViewBindingAdapter.getTextString(etPassword);
            ResetPasswordBinding binding = ResetPasswordBinding.this;
            String currentPassword = binding.mPassword;
            if (binding != null) {
                binding.setPassword(password);
            }
        }
    };
    /**
     * Bits: 0x1 means the password changed, 0x2 means the phone number changed, 0x4 means a full
     * rebind. The field starts at -1, so every bit counts as pending until the constructor's
     * invalidateAll sets it to 0x4.
     */
    public long mDirtyFlags = -1L;


    @Override
    public void setPhoneNumber(@Nullable String InputCode) {
        mPhoneNumber = InputCode;
        // Shares the lock with executeBindings, which reads and clears the flags in one step, so a
        // bit set here is not lost between those two actions.
        synchronized ((this)) {
            mDirtyFlags |= 2L;
        }
        // Notifies listeners of property id 37, the same id that setVariable routes here.
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    /**
     * Returns true while any bit is left, for example after a setter call and before
     * executeBindings runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized ((this)) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized ((this)) {
            // 0x4 passes every mask tested in executeBindings (0x6, 0x4 and 0x5), so one pass sets
            // both texts and attaches the watchers.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * No observable objects are registered, because the local field count is 0, so no field change
     * asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking a snapshot and clearing the flags under the lock means setters that run during
        // this pass set fresh bits and trigger another rebind.
        synchronized ((this)) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String password = mPassword;
        String phoneNumber = mPhoneNumber;

        // 0x6 matches a phone number change (0x2) or a full rebind (0x4); after a single
        // setPhoneNumber call the flags are 0x2, so only etInputCode is written.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.etInputCode, phoneNumber);
        }
        // Watchers are attached only on a full rebind, so repeated setter calls do not attach them
        // again; they call the inverse listeners after each edit.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etInputCode, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, codeChangedListener);
            TextViewBindingAdapter.setTextWatcher(this.etPassword, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, passwordChangedListener);
        }
        // 0x5 matches a password change (0x1) or a full rebind (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.etPassword, password);
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes generic variable ids to the typed setters; an unknown id returns false, and a
        // non-String value fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (53 == variableId) {
            setPassword((String) variable);
        }
        else if (37 == variableId) {
            setPhoneNumber((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPassword(@Nullable String Password) {
        // Sets bit 0x1 and notifies property id 53, so only etPassword is rewritten on the next
        // pass.
        mPassword = Password;
        synchronized ((this)) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    public ResetPasswordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's views into an 11-slot array, using sViewsWithIds to place
        // the views in slots 4 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ResetPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable object is watched; slots 1 and 2 carry the
        // two ShapeEditText views.
        super(bindingComponent, root, 0
                , (ShapeButton) bindings[9]
                , (CheckBox) bindings[10]
                , (ShapeEditText) bindings[1]
                , (ShapeEditText) bindings[2]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[4]
        );
        // Clears the tags that mapBindings used to find these views.
        this.etInputCode.setTag(null);
        this.etPassword.setTag(null);
        Object includedView = bindings[3];
        // included stays null when slot 3 was not filled.
        this.included = includedView != null ? IncludedLayoutBinding.bind((View) includedView) : null;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so the first pass sees fully built fields and writes every value.
        invalidateAll();
    }
}
