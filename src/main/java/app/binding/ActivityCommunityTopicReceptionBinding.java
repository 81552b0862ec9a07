/*
 * Fills the community topic reception screen from a User: executeBindings loads the user's avatar
 * into the avatar image and sets the nickname text, and binds nothing else. The setters record
 * what changed as bits in mDirtyFlags under the binding's lock, then ask for a rebind.
 * executeBindings takes and clears those bits in one step and updates the views only when the user
 * bit or the full-rebind bit is set. The constructor maps the layout's views to slots, hands them
 * to the base class in slot order and schedules the first full bind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.game.play.mate.BR;
import com.game.play.mate.DataConfigBindAdapter;
import com.game.play.mate.R;
import com.game.play.mate.model.User;

/**
 * Binding for activity_community_topic_reception, which the mapper builds. Slot 0 is the root and
 * slots 1 to 26 are the views of CommunityTopicReceptionBinding, found by their ids. The user
 * variable fills the seated user's avatar and nickname; index is only kept.
 * Dirty bits: 0x1 user, 0x2 index, 0x4 full rebind.
 */
public class ActivityCommunityTopicReceptionBinding extends CommunityTopicReceptionBinding {
    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. The numbers must match the indexes the
     * private constructor casts, e.g. R.id.avatar goes to slot 1, which becomes the
     * ShapeableImageView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.btn_voice, 2);
        sViewsWithIds.put(R.id.cardview, 3);
        sViewsWithIds.put(R.id.chat_title_bar, 4);
        sViewsWithIds.put(R.id.cl_admin, 5);
        sViewsWithIds.put(R.id.cl_bottom, 6);
        sViewsWithIds.put(R.id.cl_wait_order, 7);
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.iv_chat_sound, 9);
        sViewsWithIds.put(R.id.iv_chat_voice, 10);
        sViewsWithIds.put(R.id.iv_dress_up, 11);
        sViewsWithIds.put(R.id.iv_emoji_chat, 12);
        sViewsWithIds.put(R.id.iv_leave_seat, 13);
        sViewsWithIds.put(R.id.iv_room_exit, 14);
        sViewsWithIds.put(R.id.iv_sound_setting, 15);
        sViewsWithIds.put(R.id.iv_user_more_info, 16);
        sViewsWithIds.put(R.id.iv_vip, 17);
        sViewsWithIds.put(R.id.iv_voice, 18);
        sViewsWithIds.put(R.id.number, 19);
        sViewsWithIds.put(R.id.order_number, 20);
        sViewsWithIds.put(R.id.rv_admin_user, 21);
        sViewsWithIds.put(R.id.rv_wait_order_count, 22);
        sViewsWithIds.put(R.id.tv_chat, 23);
        sViewsWithIds.put(R.id.tv_count, 24);
        sViewsWithIds.put(R.id.tv_nick_name, 25);
        sViewsWithIds.put(R.id.tv_time, 26);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true from construction. invalidateAll in
     * the constructor then replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;

    /**
     * Allocates 27 slots: slot 0 for the root and slots 1 to 26 from sViewsWithIds.
     */
    public ActivityCommunityTopicReceptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    /**
     * The 0 is the count of observable local fields. None are tracked, which matches onFieldChange
     * always returning false.
     */
    private ActivityCommunityTopicReceptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.hjq.shape.view.ShapeButton) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout) bindings[4]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.hjq.shape.view.ShapeTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (com.hjq.shape.view.ShapeTextView) bindings[26]
            );
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding, so a later bind of the same view finds it.
        setRootTag(root);
        // Schedules the first full bind; the views stay as inflated until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, because a full rebind covers any pending user or index
            // bit.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Only BR.user is accepted. Any other id returns false and changes nothing, so index can only
     * be set by calling setIndex.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.user == variableId) {
            setUser((User) variable);
            return true;
        }
        return false;
    }

    /**
     * Stores the user, marks bit 0x1, notifies observers of BR.user and requests a rebind. The
     * views change only at the next executeBindings.
     */
    @Override
    public void setUser(@Nullable User User) {
        this.mUser = User;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    /**
     * Marks 0x2 without notifying. Since executeBindings tests the mask 0x5, a change of index
     * alone leaves every view as it is: 0x2 & 0x5 = 0.
     */
    @Override
    public void setIndex(@Nullable Integer Index) {
        this.mIndex = Index;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reads and clears the flags in one locked step, so a setter that runs during binding sets
        // its bit again for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mUser once, so the avatar and the nickname come from the same user.
        User user = mUser;
        // 0x5 is the user bit (0x1) or the full-rebind bit (0x4). After setUser, 0x1 & 0x5 = 0x1,
        // so the views update; after invalidateAll, 0x4 & 0x5 = 0x4, so they update too.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null user gives a null avatar and nickname, which are still passed to the adapters
            // below.
            String avatar = user != null ? user.getAvatar() : null;
            String nickname = user != null ? user.getNickname() : null;
            DataConfigBindAdapter.setImagePath(this.avatar, avatar, null, null);
            TextViewBindingAdapter.setText(this.tvNickName, nickname);
        }
    }
}
