/*
 * Concrete binding for the RichMessageBinding layout, which has a root, a text view and a list but
 * no bindable variables. mapBindings fills a three-slot array from the layout: slot 0 is the root,
 * and sViewsWithIds places the text view in slot 1 and the list in slot 2. The constructor hands
 * those slots to the parent and then invalidates, and because there is nothing to bind,
 * executeBindings only clears the dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;

public class RichMessageBinding2 extends RichMessageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_rich_message, 1);
        sViewsWithIds.put(R.id.rv_link, 2);
    }
    /**
     * Starts at -1 so every bit reads dirty; the constructor's invalidateAll then narrows it to 1.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public RichMessageBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 covers the root plus the two id-mapped views, matching the slot numbers
        // in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public RichMessageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the runtime used to find the root during mapping.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable){
        // The layout declares no variables, so nothing is stored here.
        return true;
    }
    @Override
    public boolean onFieldChange(int index, Object bindable, int type){
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no variables there are no view writes, so clearing the flags is the whole
            // binding pass and hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
