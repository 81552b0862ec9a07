/*
 * Binds a name input field to a nullable inputName string in both directions, and shows the text
 * length against 200 in a counter text. A setter call or a user edit stores the value, sets dirty
 * bit 0x1 and requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings later copies
 * and clears mDirtyFlags under the lock. It then pushes the text and the "n/200" label, and
 * installs the text watcher only when bit 0x2 is present. The constructor must end with
 * invalidateAll so that the first pass installs that watcher.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CountedInputBinding extends SignEditorBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView countText;
    @Nullable
    public final app.binding.ToolbarBinding includedTitleBinding;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener nameInputViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of inputName
            //         is setInputName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameInputView);
            // localize variables for thread safety
            CountedInputBinding binding = CountedInputBinding.this;
            // inputName
            java.lang.String inputName = binding.mInputName;
            if (binding != null) {
                binding.setInputName(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public CountedInputBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sViewsWithIds is null, so mapBindings fills a 4-slot array from view tags alone. The
        // other constructor reads slot 0 as the root layout, 1 as the name input, 2 as the counter
        // and 3 as the included title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CountedInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeEditText) bindings[1]
            );
        // Clears the binding tag that mapBindings used to find the view; the root and counter get
        // the same treatment below.
        this.nameInputView.setTag(null);
        // the included title layout is bound as a plain view binding
        Object includedTitle = bindings[3];
        // Slot 3 may be null, in which case includedTitleBinding stays null; otherwise the
        // included view is wrapped with ToolbarBinding.bind, a plain view binding with no data.
        this.includedTitleBinding = includedTitle != null ? app.binding.ToolbarBinding.bind((View) includedTitle) : null;
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.countText.setTag(null);
        // Registers this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh: executeBindings' 0x3 mask pushes the text, and the
                // 0x2 mask alone installs the text watcher.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 65 is accepted, the same id that setInputName notifies; any other id returns
        // false and changes nothing. A non-String value throws ClassCastException.
        if (65 == variableId) {
            setInputName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInputName(@Nullable java.lang.String Sign) {
        // Bit 0x1 is ORed in rather than assigned, so a pending 0x2 refresh, and with it the
        // watcher install, is not lost. The notification on id 65 reaches observers of that
        // property.
        this.mInputName = Sign;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given a local field count of 0, so no observable fields are
        // tracked and none can trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the lock, so a setter call during this pass sets
            // fresh bits and schedules another rebind instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String inputName = this.mInputName;
        int inputNameJavaLangObjectNullJavaLangStringLength = 0;
        java.lang.String inputNameJavaLangObjectNullJavaLangStringLengthInputNameItem200 = null;

        // Example: inputName "hello" gives length 5 and the label "5/200"; null gives "0/200" and
        // sets nameInputView's text to null.
        if ((dirtyFlags & 0x3L) != 0) {



                // read (inputName) != (null) ? (inputName).length() : 0
                inputNameJavaLangObjectNullJavaLangStringLength = ((inputName) != (null)) ? (inputName.length()) : (0);
            // read (inputName != null ? inputName.length() : 0) + '/200'
            inputNameJavaLangObjectNullJavaLangStringLengthInputNameItem200 = (inputNameJavaLangObjectNullJavaLangStringLength) + "/200";
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInputView, inputName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, inputNameJavaLangObjectNullJavaLangStringLengthInputNameItem200);
        }
        // Installed on full refreshes only. The after-change InverseBindingListener is the only
        // callback passed; the three per-event callbacks are null.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInputView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)nameInputViewandroidTextAttrChanged);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
