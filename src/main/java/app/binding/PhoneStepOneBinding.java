/*
 * Concrete data-binding class for a layout with a two-way bound text field. The field at slot 1
 * shows the mPhone variable and, through an inverse listener, writes typed text back into it.
 * setPhone (also reached by setVariable with id 37) sets bit 0x1, invalidateAll sets bit 0x2, and
 * executeBindings reads and clears both under the lock before touching views. Either bit pushes
 * the text into the field, but only 0x2 installs the text watcher. As a result the watcher is
 * attached on a full rebind and not again on later text updates.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.game.play.mate.R;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;

public class PhoneStepOneBinding extends PhoneExchangeFragmentBinding {

    @j.q0_2
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @j.q0_2
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 2 because slot 0 is the root and slot 1, the bound input field, is
        // not in this table.
        sViewsWithIds.put(R.id.iv_step_1, 2);
        sViewsWithIds.put(R.id.tv_origin_phone, 3);
        sViewsWithIds.put(R.id.iv, 4);
        sViewsWithIds.put(R.id.tv_phone, 5);
        sViewsWithIds.put(R.id.tv_error_msg, 6);
        sViewsWithIds.put(R.id.tv_get_code, 7);
        sViewsWithIds.put(R.id.btn_next_step, 8);
    }

    @j.o0_2
    public final ConstraintLayout mRootView;
    // Writes text typed into the input field back into the bound variable
    public androidx.databinding.InverseBindingListener mInputCodeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text as a String, which is then routed through setPhone so
            // the dirty bit and property notification follow as for any other set.
            String incomingPhone = TextViewBindingAdapter.getTextString(PhoneStepOneBinding.this.etInputCode);
            PhoneStepOneBinding binding = PhoneStepOneBinding.this;
            String currentPhone = binding.mPhone;
            if (binding != null) {
                binding.setPhone(incomingPhone);
            }
        }
    };
    /**
     * -1 keeps every bit set until invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public PhoneStepOneBinding(@j.q0_2 androidx.databinding.DataBindingComponent bindingComponent, @j.o0_2 View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public PhoneStepOneBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShapeButton) bindings[8]
            , (ShapeEditText) bindings[1]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[5]
            );
        // Clears the tag mapBindings used to find the bound field.
        this.etInputCode.setTag(null);
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);

        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone is enough to run both branches of executeBindings, since the text branch
            // masks 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setPhone(@j.q0_2 String inputCode) {
        // The value is stored before it is marked dirty, so a rebind already queued reads the new
        // text.
        this.mPhone = inputCode;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 37 is the same id setVariable accepts, and observers of that property are notified
        // before the view update runs.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a setPhone that arrives during
            // the view updates raises a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String PhoneString = mPhone;
        // Example: after setPhone alone dirtyFlags is 0x1, so 0x1 & 0x3 sets the text while 0x1 &
        // 0x2 is zero and the watcher step is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.etInputCode, PhoneString);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The inverse listener is the only callback passed, so edits in the field flow back
            // into setPhone.
            TextViewBindingAdapter.setTextWatcher(this.etInputCode, null, null, null, mInputCodeListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, @j.q0_2 Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            setPhone((String) variable);
        }
        else {
            // Any other id returns false, telling the caller the variable was not applied here.
            variableSet = false;
        }
        return variableSet;
    }
}
