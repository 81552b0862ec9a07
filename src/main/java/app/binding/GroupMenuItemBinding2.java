/*
 * Binds a menu row that shows a GroupMenuItem's title in a text view above a divider view.
 * setGroupMenuItem, or setVariable with id 48, stores the item and sets bit 0x1, while
 * invalidateAll sets 0x2. executeBindings takes and clears the flags under the lock. If either bit
 * was set, it writes the item's title to the name text, or null when no item is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.game.play.mate.R;
import com.game.play.mate.model.GroupMenuItem;

public class GroupMenuItemBinding2 extends GroupMenuItemBinding {
    @Nullable
    public static final IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The divider has a fixed id and fills slot 2 of the three-slot array. Slot 0 is the root
        // and slot 1 is the name text.
        sViewsWithIds.put(R.id.driver, 2);
    }

    @NonNull
    public final ConstraintLayout rootView;
    // bit 0: menu item changed, bit 1: full rebind requested
    public long dirtyFlags = -1L;

    public GroupMenuItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public GroupMenuItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[2]
                , (AppCompatTextView) bindings[1]
        );
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        // Only the name text and the root carry binding data, so only their tags are cleared
        // before this binding is attached.
        this.name.setTag(null);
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
        // Any other id returns false so the caller knows this layout has no such variable. A
        // non-GroupMenuItem value under id 48 throws at the cast.
        if (48 == variableId) {
            setGroupMenuItem((GroupMenuItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGroupMenuItem(@Nullable GroupMenuItem GroupMenuItem) {
        // Steps run in this order: store the item, set bit 0x1 under the lock, notify property 48,
        // then request a rebind. The request runs executeBindings later, not within this call.
        this.mGroupMenuItem = GroupMenuItem;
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
        // The snapshot and the reset happen in one locked block, so a concurrent setter leaves its
        // bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GroupMenuItem groupMenuItem = this.mGroupMenuItem;

        String groupMenuItemTitle = null;

        // Example: after invalidateAll the flags are 0x2, and after a new item they are 0x1 or
        // 0x3. All three values pass the 0x3 mask, so the title is refreshed in every case.
        if ((dirtyFlags & 0x3L) != 0) {

                if (groupMenuItem != null) {
                    // read groupMenuItem.title
                    groupMenuItemTitle = groupMenuItem.getTitle();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // A null title, including the case with no item, is passed straight to the adapter and
            // empties the text.
            TextViewBindingAdapter.setText(this.name, groupMenuItemTitle);
        }
    }
}
