/*
 * Shows a GameGroupCategory's title in the tvName text view of a three-view layout. setCategory
 * stores the object, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2.
 * executeBindings takes both bits under the instance lock and, when either is set, copies the
 * title into tvName. The container and the view with id driver are only located and held; no
 * expression touches them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.game.play.mate.data.db.entity.GameGroupCategory;

public class GameGroupCategoryBinding extends CategoryItemBinding {
    @j.q0_2
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @j.q0_2
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.game.play.mate.R.id.driver, 2);
    }
    @j.o0_2
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    public long mDirtyFlags = -1;
    public GameGroupCategoryBinding(@j.q0_2 DataBindingComponent bindingComponent, @j.o0_2 View root) {
        // The array has 3 slots: 0 is the root container, 1 is the tagged title view, and 2 is the
        // driver view taken from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public GameGroupCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the arguments must match the superclass constructor. Slot 2 is passed as
        // the plain View and slot 1 as the title text view.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        // tvName is read from the superclass field, so this line only works after super has
        // assigned it.
        this.tvName.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings writes the title even before any category is
        // set.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask rather than OR-ing into it. Any pending 0x1 bit is
                // dropped, but 0x2 already forces the same work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @j.q0_2 Object variable)  {
        boolean variableSet = true;
            // 10 is the id of the category variable. Any other id is rejected by returning false.
            if (10 == variableId) {
                setCategory((com.game.play.mate.data.db.entity.GameGroupCategory) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setCategory(@j.q0_2 GameGroupCategory Category) {
        this.category = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.game.play.mate.data.db.entity.GameGroupCategory category = this.category;
        java.lang.String titleCategory = null;
        // 0x3 fires on a category change or a full refresh. A null category leaves titleCategory
        // null, so tvName is given null text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (category != null) {
                    titleCategory = category.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                TextViewBindingAdapter.setText(this.tvName, titleCategory);
        }
    }
}
