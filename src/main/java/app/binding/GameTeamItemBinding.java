/*
 * Binds a game team list row to a GameTeamItem. setItem stores the item, sets bit 0x1 and requests
 * a rebind. executeBindings later copies the item's info, category names and VIP state into the
 * row's views. invalidateAll sets bit 0x2 to force a full refresh, and the mask 0x3 covers both
 * bits. executeBindings sets 0x4 or 0x8 on its local copy of the flags to choose between the
 * normal and the VIP icon. The member list in slot 5 is handed to the superclass and is not
 * written here.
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

import com.game.play.mate.DataConfigBindAdapter;
import com.game.play.mate.R;
import com.game.play.mate.data.db.entity.GameTeamItem;
import com.hjq.shape.view.ShapeTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class GameTeamItemBinding extends ItemGameTeamBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ShapeTextView tvCate2Name;

    static {
        // Only the member list is looked up by id. mapBindings fills slots 1 to 4 from the
        // layout's tagged views, which gives 6 slots with the root.
        sViewsWithIds.put(R.id.rv_member, 5);
    }

    /**
     * Starts with every bit set so the first executeBindings writes all views.
     */
    public long dirtyFlags = -1L;

    public GameTeamItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void setItem(@Nullable com.game.play.mate.data.db.entity.GameTeamItem Team) {
        // The item is stored before the flag is set, so an executeBindings that sees 0x1 also
        // reads the new item.
        this.mItem = Team;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 70 is the same variable id that setVariable matches below.
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
            // Assigns 0x2 rather than OR-ing it. This still falls inside the 0x3 mask, so the next
            // executeBindings rewrites every view.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change that arrives while the views
        // are being written sets fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GameTeamItem item = this.mItem;
        // Non-zero when the item changed (0x1) or a full refresh was requested (0x2).
        long itemDirtyFlags = dirtyFlags & 0x3L;
        java.lang.String itemInfo = null;
        int itemIconRes = 0;
        java.lang.String itemCate3Name;
        boolean itemIsVip1Int;
        java.lang.String itemCate2Name;
        if (itemDirtyFlags != 0) {
            int itemIsVip;
            // A null item gives null category names and a non-VIP row.
            if (item != null) {
                itemInfo = item.getInfo();
                itemCate3Name = item.getCate3Name();
                itemCate2Name = item.getCate2Name();
                itemIsVip = item.isVip();
            } else {
                itemCate3Name = null;
                itemCate2Name = null;
                itemIsVip = 0;
            }
            // The info text always gets a fixed prefix. With a null item or null info, string
            // concatenation appends the text null after it.
            itemInfo = "\u5f00\u9ed1\u9700\u6c42\uff1a" + itemInfo;
            // Only a value of exactly 1 counts as VIP. 0, 2 or any other number selects the normal
            // icon.
            itemIsVip1Int = itemIsVip == 1;
            // Flag 0x8 selects the VIP icon, flag 0x4 the normal one
            if (itemDirtyFlags != 0) {
                if (itemIsVip1Int) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        } else {
            itemCate2Name = null;
            itemCate3Name = null;
            itemIsVip1Int = false;
        }
        // Each icon resource is resolved only when its bit is set. For example, a VIP item sets
        // 0x8, so vipIconRes holds the VIP mipmap and normalIconRes stays 0.
        int normalIconRes = (dirtyFlags & 0x4L) != 0 ? R.mipmap.ic_game_item_normal : 0;
        int vipIconRes = (dirtyFlags & 0x8L) != 0 ? R.mipmap.ic_game_item_vip : 0;
        long bindDirtyFlags = dirtyFlags & 0x3L;
        if (bindDirtyFlags != 0) {
            // Picks the icon matching the VIP test, so the selected resource is the one whose bit
            // was just set.
            itemIconRes = itemIsVip1Int ? vipIconRes : normalIconRes;
        }
        if (bindDirtyFlags != 0) {
			// All four views are written together. When neither 0x1 nor 0x2 was dirty, no view is
			// touched.
			DataConfigBindAdapter.setSrc(this.ivRoot, itemIconRes);
			TextViewBindingAdapter.setText(this.tvCate2Name, itemCate2Name);
			TextViewBindingAdapter.setText(this.tvDifficulty, itemCate3Name);
			TextViewBindingAdapter.setText(this.tvTitle, itemInfo);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is reported as not handled by returning false.
        if (70 == variableId) {
            setItem((com.game.play.mate.data.db.entity.GameTeamItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public GameTeamItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is the member list from the id table. Slot 4, the second-category label, is kept
        // in this class rather than passed to the superclass.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (RecyclerView) bindings[5],
                (ShapeTextView) bindings[3], (AppCompatTextView) bindings[2]);
        // Clears the layout tags once mapBindings has placed the views in their slots.
        ivRoot.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        tvCate2Name = (ShapeTextView) bindings[4];
        tvCate2Name.setTag(null);
        tvDifficulty.setTag(null);
        tvTitle.setTag(null);
        setRootTag(root);
        // Sets 0x2 and schedules the first full pass.
        invalidateAll();
    }
}
