/*
 * Shows a friend's avatar and nickname, following both replacement of the friend object and
 * changes inside it. setFriend registers the model as observed field 0, so its property events
 * reach onFieldChange, which turns field ids into dirty bits. executeBindings takes and clears the
 * bits, then refreshes the avatar when 0x1, 0x2 or 0x8 is set and the nickname when 0x1, 0x4 or
 * 0x8 is set. The constructor reserves one observed field and ends with invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import annotation.NonNull;
import annotation.Nullable;
import com.game.play.mate.DataConfigBindAdapter;
import com.game.play.mate.model.FriendListModel;
import com.google.android.material.imageview.ShapeableImageView;

public class FriendItemBinding extends ItemShareFriendBinding  {

    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        includedLayouts = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView nicknameText;

    // 0x1 friend, 0x2 avatar, 0x4 nickname, 0x8 invalidate all
    public long mDirtyFlags = -1L;

    public FriendItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds));
    }
    public FriendItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observed-field slot that setFriend fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (ShapeableImageView) bindings[1]
            );
        this.avatar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nicknameText = (AppCompatTextView) bindings[2];
        this.nicknameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void setFriend(@Nullable FriendListModel Friend) {
        // Moves the slot 0 listener to the new friend, or drops it for null, before storing it.
        // Events from a replaced friend then no longer mark this binding dirty.
        updateRegistration(0, Friend);
        this.mFriend = Friend;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    /**
     * fieldId 0 dirties both views through 0x1, 3 dirties only the avatar (0x2), and 51 only the
     * nickname (0x4). True asks the caller to schedule a rebind; any other id returns false and
     * changes nothing.
     */
    public final boolean onFriendFieldChange(FriendListModel Friend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of both masks in executeBindings, so one pass refreshes the avatar and
            // the nickname.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the friend, is registered; events for any other slot are ignored.
        switch (localFieldId) {
        case 0 :
            return onFriendFieldChange((FriendListModel) object, fieldId);
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FriendListModel friend = this.mFriend;
        String avatarFriendAvatar = null;
        String stringValueOfFriendNickname = null;
            // 0xb is 0x1, 0x2 and 0x8 combined. Example: an event with fieldId 3 sets only 0x2, so
            // the avatar reloads while the nickname view is left untouched.
            if ((dirtyFlags & 0xbL) != 0) {
                avatarFriendAvatar = (friend != null ? friend.getAvatar() : null);
            }
            // 0xd is 0x1, 0x4 and 0x8 combined, so avatar-only events skip this read.
            if ((dirtyFlags & 0xdL) != 0) {
                stringValueOfFriendNickname = (friend != null ? friend.getNickname() : null);
            }
        if ((dirtyFlags & 0xbL) != 0) {
            DataConfigBindAdapter.setImagePath(this.avatar, avatarFriendAvatar, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.nicknameText, stringValueOfFriendNickname);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 29 is applied, through setFriend; other ids return false, and a value that is
        // not a FriendListModel throws ClassCastException.
        if (29 == variableId) {
            setFriend((FriendListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
