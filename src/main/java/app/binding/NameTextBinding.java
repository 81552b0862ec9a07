/*
 * Binds a layout that is a single text view showing a name string. setName, or setVariable with id
 * 48, stores the string and sets bit 0x1, while invalidateAll sets 0x2. executeBindings copies the
 * current name into the text view whenever either bit was set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class NameTextBinding extends HomeSingleTitleItemBinding {
    @Nullable
    public static final IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No views are mapped by id. The text view is the root itself and fills index 0 of the
        // one-slot array.
        sViewsWithIds = null;
    }

    // bit 0: name changed, bit 1: full rebind requested
    public long dirtyFlags = -1L;
    @NonNull
    public final AppCompatTextView tvName;

    public NameTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public NameTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.tvName = (AppCompatTextView) bindings[0];
        // The root is also tvName, so its tag is cleared before setRootTag places this binding on
        // the same view.
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (48 == variableId) {
            // The cast throws ClassCastException if a non-String value is passed under id 48.
            setName((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setName(@Nullable String Name) {
        // The string is stored before the flag is set, so the rebind this schedules reads the new
        // value.
        this.mName = Name;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The snapshot and the reset happen together under the lock. A concurrent setName
            // therefore leaves its bit for the next pass.
            this.dirtyFlags = 0;
        }
        String name = this.mName;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null name empties the text view.
            TextViewBindingAdapter.setText(this.tvName, name);
        }
    }
}
