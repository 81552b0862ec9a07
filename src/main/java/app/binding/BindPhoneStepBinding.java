/*
 * Binds two strings two ways to the phone and code edit texts. setCode and setOriginPhone store
 * the value, set a dirty bit, notify the property and request a rebind. executeBindings later
 * takes and clears the bits, then writes only the text whose bit is set. The first full rebind
 * also installs text watchers whose listeners read each edit back and call the same setters, so
 * typing updates code and originPhone. The bits are read and written under the object's lock, and
 * the views are touched only in executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.game.play.mate.R;

public class BindPhoneStepBinding extends CheckPhoneBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views that have an ID but no binding expression get fixed slots, here 3 to 10, in the
        // array mapBindings fills; slots 0 to 2, the root and the two edit texts, are found
        // through their binding tags instead.
        sViewsWithIds.put(R.id.iv_step_1, 3);

        sViewsWithIds.put(R.id.tv_origin_phone, 4);

        sViewsWithIds.put(R.id.iv, 5);

        sViewsWithIds.put(R.id.tv_phone, 6);

        sViewsWithIds.put(R.id.tv_error_phone, 7);

        sViewsWithIds.put(R.id.tv_code, 8);

        sViewsWithIds.put(R.id.tv_get_code, 9);

        sViewsWithIds.put(R.id.btn_binding_step, 10);

    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Runs from the text watcher installed in executeBindings. Each edit of etInputCode is read
     * back and passed to setCode, which stores it in this.code.
     */
    public InverseBindingListener codeAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {

            String callbackArg0 = TextViewBindingAdapter.getTextString(etInputCode);
            BindPhoneStepBinding binding = BindPhoneStepBinding.this;

            String code = binding.code;
            if (binding != null) {

                binding.setCode(callbackArg0);
            }
        }
    };

    public InverseBindingListener phoneAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {

            // Reads the phone field's current text and passes it to setOriginPhone, so the edited
            // phone number lands in originPhone.
            String callbackArg0 = TextViewBindingAdapter.getTextString(etInputPhone);
            BindPhoneStepBinding binding = BindPhoneStepBinding.this;

            String originPhone = binding.originPhone;
            if (binding != null) {

                binding.setOriginPhone(callbackArg0);
            }
        }
    };

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with the
     * full-rebind bit alone.
     */
    public long dirtyFlags = -1;

    public BindPhoneStepBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count, one more than the highest index used, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public BindPhoneStepBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (com.hjq.shape.view.ShapeButton) bindings[10]
                , (com.hjq.shape.view.ShapeEditText) bindings[2]
                , (com.hjq.shape.view.ShapeEditText) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                );
        // Clears the tags that mapBindings used to locate these views once the views are held in
        // fields.
        this.etInputCode.setTag(null);
        this.etInputPhone.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is set by setCode, 0x2 by setOriginPhone, and 0x4 means a full rebind that
            // also installs the text watchers.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 and 55 are the same variable IDs the setters pass to notifyPropertyChanged; any other
        // ID is reported back as not set, and a non-String value fails at the cast with
        // ClassCastException.
        if (15 == variableId) {
            setCode((String) variable);
        }
        else if (55 == variableId) {
            setOriginPhone((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCode(@Nullable String Code) {
        this.code = Code;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setOriginPhone(@Nullable String OriginPhone) {
        this.originPhone = OriginPhone;
        synchronized(this) {
            dirtyFlags |= 0x2L;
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
        // Copying and zeroing the bits in one locked step means a setter that runs during this
        // pass sets its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String code = this.code;
        java.lang.String originPhone = this.originPhone;
        // 0x6 is the setOriginPhone bit or the full-rebind bit.
        long dirtyFlagsOrigin = dirtyFlags & 0x6L;

        // Example: after only setCode the flags are 0x1, so the code field is rewritten, while 0x1
        // & 0x6 is 0 and the phone field is left alone.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.etInputCode, code);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Watchers are installed only on the full-rebind pass, so later setter-driven passes
            // change text without touching the listeners.
            TextViewBindingAdapter.setTextWatcher(this.etInputCode, null, null, null, codeAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etInputPhone, null, null, null, phoneAttrChanged);
        }
        if (dirtyFlagsOrigin != 0) {

            TextViewBindingAdapter.setText(this.etInputPhone, originPhone);
        }
    }
}
