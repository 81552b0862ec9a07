/*
 * Concrete binding for a menu layout with a title and four action texts under a shaped root,
 * located through a fixed table of view ids. It has no variables, so its dirty flags only record
 * that invalidateAll ran and that executeBindings has not yet cleared them; no view is updated
 * from them. The constructor maps the views, hands five of them to the superclass, tags the root
 * and requests a first rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.game.play.mate.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

public class FriendMenuBinding extends DialogUserFriendControllerBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ShapeConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public FriendMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 is the root layout, and indices 1 to 5 come from the id table filled
        // in the static block.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public FriendMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices are passed in the order 4, 3, 2, 5, 1, so the superclass parameter order,
        // not the id table order, decides which text lands in which field.
        super(bindingComponent, root, 0
                , (ShapeTextView) bindings[4], (ShapeTextView) bindings[3], (ShapeTextView) bindings[2]
                , (ShapeTextView) bindings[5], (AppCompatTextView) bindings[1]);
        this.rootLayout = (ShapeConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags instead of ORing them, leaving only bit 1. That is enough to
            // make hasPendingBindings true until executeBindings zeroes it.
            this.dirtyFlags = 1;
        }

        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
        }

    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }

    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_editor_remark, 2);
        sViewsWithIds.put(R.id.tv_delete_friend, 3);
        sViewsWithIds.put(R.id.tv_add_black_list, 4);
        sViewsWithIds.put(R.id.tv_report, 5);
    }
}
