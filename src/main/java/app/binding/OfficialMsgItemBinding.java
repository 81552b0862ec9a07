/*
 * Shows one official message row: the item's title in nameText, its display time in timeText, and
 * unreadCountView hidden once the message is read. setItem stores the NewOfficialMsg, ORs in dirty
 * bit 0x1 and requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings reads the
 * item only when either bit is set and pushes all three values in one batch. The views at slots 4
 * and 5, found through sViewsWithIds, receive no data here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;

public class OfficialMsgItemBinding extends SystemConversationItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only slots 4 and 5 are looked up by id; slots 1 to 3 are found by tag, and slot 0 is the
        // root.
        sViewsWithIds.put(R.id.iv_conversation_avatar, 4);
        sViewsWithIds.put(R.id.tv_conversation_name, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public OfficialMsgItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, which the other constructor reads by index and hands to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public OfficialMsgItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (com.tencent.qcloud.tuikit.timcommon.component.UnreadCountTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The three bound views and the root have their binding tags cleared once mapped.
        this.unreadCountView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 49 is routed to setItem, which notifies the same id; other ids return false. A value
        // of another type throws ClassCastException.
        if (49 == variableId) {
            setItem((com.game.play.mate.model.NewOfficialMsg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.game.play.mate.model.NewOfficialMsg NewOfficialMsg) {
        this.mNewOfficialMsg = NewOfficialMsg;
        synchronized(this) {
            // Bit 0x1 is ORed in, so a pending full refresh (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are swapped out under the lock, so a setItem call during the pass schedules
            // another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.game.play.mate.model.NewOfficialMsg item = this.mNewOfficialMsg;
        java.lang.String title = null;
        java.lang.String showTime = null;
        Integer itemRead = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemRead = 0;
        int unreadCountViewVisibility = 0;
        boolean read = false;

        // Example: isRead() returning 1 unboxes to 1, so read is true and the counter becomes
        // INVISIBLE. A 0, or a null that safeUnbox turns into 0, gives VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves title, time and read status null, so both texts are cleared
                // and the counter shows.
                if (item != null) {
                    // read item.title
                    title = item.getTitle();
                    // read item.showTime
                    showTime = item.getShowTime();
                    // read item.read
                    itemRead = item.isRead();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(item.read)
                androidxDatabindingViewDataBindingSafeUnboxItemRead = androidx.databinding.ViewDataBinding.safeUnbox(itemRead);
            // read androidx.databinding.ViewDataBinding.safeUnbox(item.read) == 1
            read = (androidxDatabindingViewDataBindingSafeUnboxItemRead) == (1);
        if((dirtyFlags & 0x3L) != 0) {
            if(read) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


                // read androidx.databinding.ViewDataBinding.safeUnbox(item.read) == 1? View.INVISIBLE:View.VISIBLE
                unreadCountViewVisibility = ((androidxDatabindingViewDataBindingSafeUnboxItemRead) == (1)) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // INVISIBLE, rather than GONE, keeps the counter's space in the layout after the
            // message is read.
            this.unreadCountView.setVisibility(unreadCountViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, showTime);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
