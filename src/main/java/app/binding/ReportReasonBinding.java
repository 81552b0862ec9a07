/*
 * Keeps the other-reason text in sync both ways with the etInputOtherReason edit box.
 * setOtherReason stores the string in mOtherReason, marks a dirty bit and requests a rebind.
 * executeBindings later writes the string into the box and, on a full refresh, installs a watcher
 * whose reasonChangedListener feeds typed text back through setOtherReason. Every method that
 * touches mDirtyFlags does so inside synchronized(this).
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.game.play.mate.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ReportReasonBinding extends ReportDialogBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the 7-slot array from mapBindings; slots 0 and 1, the root and the
     * edit box, are not listed here.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_dismiss, 3);
        sViewsWithIds.put(R.id.tv_reason, 4);
        sViewsWithIds.put(R.id.rv_reason, 5);
        sViewsWithIds.put(R.id.btn_submit_report, 6);
    }
    // views
    @NonNull
    public final com.hjq.shape.layout.ShapeConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener reasonChangedListener = new androidx.databinding.InverseBindingListener() {
        // Calling setOtherReason marks bit 0x1, so the next executeBindings writes the same string
        // back into the box.
        @Override
        public void onChange() {
            // Pushes the edited text back into inputReason
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etInputOtherReason);
            // localize variables for thread safety
            ReportReasonBinding binding = ReportReasonBinding.this;
            java.lang.String inputReason = binding.mOtherReason;
            if (binding != null) {
                binding.setOtherReason(callbackArg_0);
            }
        }
    };

    /**
     * Bit 0x1 means mOtherReason changed and bit 0x2 means a full refresh; the constructor's
     * invalidateAll replaces this initial value with 2.
     */
    public long mDirtyFlags = -1L;

    public ReportReasonBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because the only variable is a plain String, not an
     * observable.
     */
    public ReportReasonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            //btnSubmitReport
            , (com.hjq.shape.view.ShapeButton) bindings[6]
            //etInputOtherReason
            , (com.hjq.shape.view.ShapeEditText) bindings[1]
            //ivDismiss
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            //rvReason
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            //tvReason
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            //tvTitle
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.etInputOtherReason.setTag(null);
        this.mboundView0 = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 2 is enough: the text branch in executeBindings tests mask 0x3, so a
                // full refresh also writes the text.
                mDirtyFlags = 2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 38 is also the id notifyPropertyChanged uses; any other id returns false.
        if (38 == variableId) {
            setOtherReason((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOtherReason(@Nullable java.lang.String InputReason) {
        this.mOtherReason = InputReason;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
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
            // Takes and clears the flags in one locked step, so a change arriving during this pass
            // gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String inputReason = mOtherReason;

        // Example: after setOtherReason alone the flags are 1, and 1 & 3 = 1, so only the text is
        // set; after invalidateAll they are 2, so both branches run.
        if ((dirtyFlags & 0x3L) != 0) {
                TextViewBindingAdapter.setText(this.etInputOtherReason, inputReason);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // two-way binding: report text edits through the inverse listener
            TextViewBindingAdapter.setTextWatcher(this.etInputOtherReason, null, null, null, reasonChangedListener);
        }
    }
}
