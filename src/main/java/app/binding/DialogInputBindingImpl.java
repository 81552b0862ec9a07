/*
 * Binds a one-field input layout whose edit text is kept in step with the inputText variable in
 * both directions. setInputText and the edit listener set flag 1 and request a rebind, while
 * invalidateAll sets flag 2. executeBindings copies and clears the flags under the lock and writes
 * inputText into the field for either flag. It attaches the inverse text listener only on a full
 * rebind. The constructor creates that listener before invalidateAll, so the first full pass can
 * attach it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.game.play.mate.R;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;

public class DialogInputBindingImpl extends ActivityUserFriendAddBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @Nullable
    public final ToolbarBinding toolbar;
    /**
     * Copies user edits back through setInputText.
     */
    public InverseBindingListener mboundView1InputTextAndroidTextAttrChanged;
    public long mDirtyFlags;

    // Maps view ids to their index in the bindings array
    static {
        SparseIntArray sparseIntArr = new SparseIntArray();
        sViewsWithIds = sparseIntArr;
        sparseIntArr.put(R.id.tv_title, 3);
        sparseIntArr.put(R.id.iv_clear, 4);
        sparseIntArr.put(R.id.tv_btn, 5);
    }

    public DialogInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots. Slots 3 to 5 come from the id map. The other constructor reads slot 0 as the
        // root layout, slot 1 as the edit field and slot 2 as the included toolbar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void setInputText(@Nullable String content) {
        this.inputText = content;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Uses the same id that setVariable checks, then leaves the view update to
        // executeBindings.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String text = this.inputText;
        // Bit 0: content changed, bit 1: full rebind
        if ((dirtyFlags & 3) != 0) {
            // Example: after setInputText("hi") the flags are 1, so the field is set to "hi" and
            // the watcher stays as it was attached before.
            TextViewBindingAdapter.setText(this.inputContent, text);
        }
        if ((dirtyFlags & 2) != 0) {
            // Only the after-text-changed callback is supplied; the before and on-change slots are
            // null.
            TextViewBindingAdapter.setTextWatcher(this.inputContent, null, null, null, this.mboundView1InputTextAndroidTextAttrChanged);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of OR-ing, since flag 2 already makes both blocks run.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids other than the one setInputText notifies are rejected with false. A non-String value
        // throws at the cast.
        if (21 != variableId) {
            return false;
        }
        setInputText((String) variable);
        return true;
    }

    public DialogInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ShapeEditText) bindings[1], (AppCompatImageView) bindings[4], (ConstraintLayout) bindings[0], (ShapeButton) bindings[5], (AppCompatTextView) bindings[3]);
        // Two-way binding: pushes edited text back into the content variable
        this.mboundView1InputTextAndroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Each text change in the field comes here and goes through setInputText, so the
                // following rebind writes the same text back to the field.
                String string = TextViewBindingAdapter.getTextString(DialogInputBindingImpl.this.inputContent);
                DialogInputBindingImpl dialogInputBindingImpl = DialogInputBindingImpl.this;
                String current = dialogInputBindingImpl.inputText;
                if (dialogInputBindingImpl != null) {
                    dialogInputBindingImpl.setInputText(string);
                }
            }
        };
        // Replaced by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.inputContent.setTag(null);
        Object toolbarView = bindings[2];
        // toolbar stays null when slot 2 holds no view.
        this.toolbar = toolbarView != null ? ToolbarBinding.bind((View) toolbarView) : null;
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
