/*
 * Binds a single String, name, into a text view that is also the layout's root. setName, or
 * setVariable with the matching id, stores the value, sets bit 1 of dirtyFlags and requests a
 * rebind. executeBindings writes the text when bit 1 or the full-rebind bit 2 is set. viewIdMap is
 * null because the only view is found through its tag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class NameBindingImpl extends ItemCommunitySettingMenuBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = null;
    public long dirtyFlags;
    @NonNull
    public final AppCompatTextView nameText;

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String nameValue = this.name;
        // Mask 3 covers both bits. After setName("Lobby") the flags are 1 and the text becomes
        // "Lobby"; after invalidateAll the flags are 2 and the current name, possibly null, is
        // written.
        long nameChanged = flags & 3;
        if (nameChanged != 0) {
            TextViewBindingAdapter.setText(this.nameText, nameValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public NameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The one slot is the root text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewIdMap));
    }

    public NameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1;
        this.nameText = (AppCompatTextView) bindings[0];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 forces the current name to be written even if setName was never called.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false; a value for this id that is neither a String nor null fails
        // the cast.
        if (48 != variableId) {
            return false;
        }
        setName((String) variable);
        return true;
    }

    @Override
    public void setName(@Nullable String name) {
        this.name = name;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // This sends the same id that setVariable checks.
        notifyPropertyChanged(48);
        super.requestRebind();
    }
}
