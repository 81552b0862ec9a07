/*
 * Holds the views of a game team info card: a root ShapeConstraintLayout plus a button, a cover
 * image and ten text views handed to the parent class. Nothing is bound from data, so
 * executeBindings only clears dirtyFlags and setVariable accepts every id without storing it. All
 * twelve child views are found through viewIdMap, which assigns each view id its slot in the
 * thirteen-entry array built by mapBindings. The constructor then reads those slots in the order
 * the parent constructor expects.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;

public class GameCardBindingImpl extends ItemGameTeamInfoBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;
    @NonNull
    public final ShapeConstraintLayout rootLayout;

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public GameCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 covers slot 0 for the root plus slots 1 to 12 from viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
    }

    public GameCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order: the button in slot
        // 12 comes first and the title in slot 1 comes last.
        super(bindingComponent, root, 0, (ShapeButton) bindings[12], (ShapeableImageView) bindings[2], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[1]);
        this.dirtyFlags = -1;
        this.rootLayout = (ShapeConstraintLayout) bindings[0];
        // Only the root carries a tag to clear, because every other view was found by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the initial -1 with 1 and schedules the one pass, which only
        // clears that flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is reported as accepted, yet nothing is stored.
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Each entry pairs a view id with its array slot; changing a slot here means changing the
        // matching cast in the constructor.
        sparseIntArray.put(R.id.tv_title, 1);
        viewIdMap.put(R.id.cover, 2);
        viewIdMap.put(R.id.tv_channel_name, 3);
        viewIdMap.put(R.id.game_type, 4);
        viewIdMap.put(R.id.tv_map, 5);
        viewIdMap.put(R.id.tv_difficulty, 6);
        viewIdMap.put(R.id.tv_difficulty_content, 7);
        viewIdMap.put(R.id.tv_demand, 8);
        viewIdMap.put(R.id.demand_value, 9);
        viewIdMap.put(R.id.tv_map_value, 10);
        viewIdMap.put(R.id.tv_game_type, 11);
        viewIdMap.put(R.id.btn_Go, 12);
    }
}
