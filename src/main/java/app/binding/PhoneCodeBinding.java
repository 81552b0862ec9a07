/*
 * Two-way binds a String variable to the edit text etInputCode of DeleteAccountCheckPhoneBinding.
 * setPhone stores the value, sets bit 0 and requests a rebind. executeBindings writes the value
 * into the edit text whenever bit 0 or bit 1 is set. Only when bit 1 is set, after invalidateAll,
 * does it install a text watcher, whose inverse listener reads the edited text and feeds it back
 * through setPhone. A user edit therefore becomes a new variable value and another rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.game.play.mate.R;

public class PhoneCodeBinding extends DeleteAccountCheckPhoneBinding {

    @j.q0_2
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    @j.q0_2
    public static final SparseIntArray VIEW_IDS;
    static {
        android.util.SparseIntArray views = new android.util.SparseIntArray();
        VIEW_IDS = views;
        // The edit text is not listed here. It sits in slot 1 and has its tag cleared in the
        // constructor, while the listed ids take slots 2 to 6 of the 7 slots passed to
        // mapBindings.
        views.put(R.id.iv_title, 2);
        views.put(R.id.tv_title, 3);
        views.put(R.id.tv_phone, 4);
        views.put(R.id.tv_get_code, 5);
        views.put(R.id.btn_apply_delete, 6);
    }
    // views
    @j.o0_2
    public final ConstraintLayout rootLayout;
    // Writes the edited text back into the inputCode variable
    public androidx.databinding.InverseBindingListener inputListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current contents of the edit text as a String.
            String inputCodeText = TextViewBindingAdapter.getTextString(etInputCode);

            PhoneCodeBinding binding = PhoneCodeBinding.this;
            String inputCode = binding.mPhone;
            boolean bindingJavaLangObjectNull = false;

            bindingJavaLangObjectNull = ((binding) != (null));
            if (bindingJavaLangObjectNull) {
                // Going through setPhone rather than assigning mPhone directly also sets bit 0,
                // notifies property listeners and requests a rebind.
                binding.setPhone((inputCodeText));
            }
        }
    };

    public PhoneCodeBinding(@j.q0_2 androidx.databinding.DataBindingComponent bindingComponent, @j.o0_2 View root) {
        // The array has seven slots: 0 for the root, 1 for the edit text and 2 to 6 for the ids in
        // VIEW_IDS.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }
    public PhoneCodeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeButton) bindings[6]
            , (com.hjq.shape.view.ShapeEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // The tag of the edit text is cleared after mapping, in the same way as the root's tag.
        this.etInputCode.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setPhone(@j.q0_2 String InputCode) {
        this.mPhone = InputCode;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Observers of this binding are notified with variable id 37, the same id that setVariable
        // maps to setPhone.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only state in which executeBindings attaches the watcher, so the
                // watcher is installed on the first pass after construction and not on every edit.
                dirtyFlags = 0x2L;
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
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are copied and cleared under the lock, so a setPhone call during this pass
            // sets a fresh bit and is handled by a later pass.
            this.dirtyFlags = 0;
        }
        java.lang.String inputCode = this.mPhone;
        // Example: after setPhone("1234") the flags are 0x1, so the mask 0x3 matches and the text
        // is set, while the 0x2 test below fails and no second watcher is added.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.etInputCode, inputCode);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The before, on-change and after callbacks are null; only the inverse listener is
            // supplied, so the watcher just reports edits back.
            TextViewBindingAdapter.setTextWatcher(this.etInputCode, null, null, null, inputListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, @j.q0_2 Object variable) {
        if (37 == variableId) {
            setPhone((String) variable);
            return true;
        }
        // Any id other than 37 returns false, which tells the caller that this layout has no such
        // variable.
        return false;
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inputCode
        flag 1 (0x2L): null
    flag mapping end*/
}
