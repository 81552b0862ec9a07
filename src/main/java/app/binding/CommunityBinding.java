/*
 * Binds the community screen layout to the view fields of its parent binding class, with no data
 * variables. The static id table gives each view id a slot in the array that mapBindings fills
 * from the inflated tree. The three-argument constructor casts each slot to its view type and
 * passes the views to the superclass. The dirty flag only drives hasPendingBindings: invalidateAll
 * sets it and asks for a rebind, and executeBindings clears it without writing to any view.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.game.play.mate.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;

public class CommunityBinding extends FragmentCommunityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        // Each number is the view's slot in the bindings array. Slot 0 is the root, so the ids use
        // 1 through 9 and mapBindings is asked for 10 slots.
        sViewsWithIds.put(R.id.tv_community_name, 1);
        sViewsWithIds.put(R.id.rv_community, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.empty, 4);
        sViewsWithIds.put(R.id.iv_empty, 5);
        sViewsWithIds.put(R.id.tv_empty, 6);
        sViewsWithIds.put(R.id.tv_sub_info, 7);
        sViewsWithIds.put(R.id.btn_create_community, 8);
        sViewsWithIds.put(R.id.btn_join_community, 9);
    }

    /**
     * Starts at -1, with every bit set, so a new binding reports pending work until the first
     * executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    public CommunityBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the constructor passes 0 local fields), so no field
        // change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        // Accepts any variable id and stores nothing.
        return true;
    }

    public CommunityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indexes follow the id table: 8 and 9 are the two buttons, 4 the empty-state
        // container, 2 the list and 3 the pager.
        super(bindingComponent, root, 0, (ShapeButton) bindings[8], (ShapeButton) bindings[9],
                (ShapeConstraintLayout) bindings[4], (AppCompatImageView) bindings[5], (RecyclerView) bindings[2],
                (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7],
                (ViewPager2) bindings[3]);
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag the layout gave this view, which mapBindings has already used to place it
        // in slot 0.
        rootLayout.setTag(null);
        // Marks the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }
}
