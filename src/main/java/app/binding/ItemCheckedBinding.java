/*
 * Concrete binding for a checked-item row that passes a checked icon and a name text view to
 * VoiceMenuItemBinding and keeps the ConstraintLayout root itself. Its one variable, a name
 * string, comes in through setName or through setVariable with id 48. Setting it marks bit 1 of
 * dirtyFlags and requests a rebind. executeBindings then snapshots and clears the flags under the
 * lock and writes the name into the text view when bit 1 or bit 2 is set. invalidateAll sets bit
 * 2, so the first pass writes the text even if no name was ever set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.game.play.mate.R;

public class ItemCheckedBinding extends VoiceMenuItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the icon is found by id, at slot 2; the text view at slot 1 is located through its
        // binding tag.
        sViewsWithIds.put(R.id.iv_checked, 2);
    }@NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Bit 1 means the name changed and bit 2 means a full refresh; the starting value of -1 counts
     * as dirty until the first pass.
     */
    public long dirtyFlags = -1;

    public ItemCheckedBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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
    public void executeBindings() {
        long dirtyFlagsCopy;
        synchronized (this) {
            // Copying and zeroing inside one lock means a setName that arrives while the text is
            // being written sets bit 1 again and gets its own pass.
            dirtyFlagsCopy = dirtyFlags;
            dirtyFlags = 0;
        }
        String name = mName;
        // For example, after setName alone the copy is 1 and 1 & 3 = 1, so the text updates; after
        // invalidateAll it is 2 and 2 & 3 = 2, so it updates too; a copy of 0 skips the write.
        if ((dirtyFlagsCopy & 3L) != 0) {
            TextViewBindingAdapter.setText(mTvName, name);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            // 48 is the id that setName announces, so both routes end in setName; any other id
            // returns false, meaning this binding has no such variable.
            case 48:
                setName((String) variable);
                return true;
            default:
                return false;
        }
    }

    @Override public void setName(@Nullable String name) {
        // The field is written before the flag, so the scheduled pass reads the new value.
        this.mName = name;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // Notifies listeners of property 48 and then schedules executeBindings on the binding's
        // own timing.
        super.notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ItemCheckedBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the icon and slot 1 the name view, passed in the superclass parameter order,
        // icon first.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // mTvName is the superclass field, and its mapping tag is cleared now that it is held.
        this.mTvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
