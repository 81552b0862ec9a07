/*
 * Binds a friend row to an observable FriendListModel. setFriend registers the model in observed
 * slot 0 and marks bit 0x1. The model's field changes come back through onFieldChange and set bits
 * 0x1 to 0x8, and invalidateAll sets 0x10. executeBindings then recomputes only what the pending
 * bits cover: the ID text with the online and VIP icon visibility, the avatar image, and the name.
 * The name shows the remark when it is non-empty and the nickname otherwise.
 */
package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.DataConfigBindAdapter;
import com.game.play.mate.model.FriendListModel;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import annotation.NonNull;
import annotation.Nullable;

public class FriendListItemBinding extends ItemConversationFriendBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ShapeableImageView onlineIcon;
    @NonNull
    public final AppCompatImageView vipIcon;
    @NonNull
    public final AppCompatTextView idText;
    public long mDirtyFlags = -1L;

    public FriendListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: slots 1 and 3 go to the parent, and 0, 2, 4 and 5 are the root, online icon,
        // VIP icon and ID text held here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public FriendListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed fields; slot 0 is the one setFriend registers.
        super(bindingComponent, root, 1, (ShapeableImageView) bindings[1], (AppCompatTextView) bindings[3]);
        this.avatarImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.onlineIcon = (ShapeableImageView) bindings[2];
        this.onlineIcon.setTag(null);
        this.vipIcon = (AppCompatImageView) bindings[4];
        this.vipIcon.setTag(null);
        this.idText = (AppCompatTextView) bindings[5];
        this.idText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is 0x10, a bit that the masks 0x11, 0x13 and 0x1d all include, so a full
            // invalidate refreshes every view.
            mDirtyFlags = 16L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 30 is the friend variable id, the same id setFriend passes to notifyPropertyChanged.
        if (30 == variableId) {
            setFriend((FriendListModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFriend(@Nullable FriendListModel Friend) {
        // Moves slot 0's observation to this model, so its field changes reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Friend);
        super.friend = Friend;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot returns false, which requests no
        // rebind.
        switch (localFieldId) {
            case 0:
                return onFriendFieldChanged((FriendListModel) object, fieldId);
        }
        return false;
    }

    public final boolean onFriendFieldChanged(FriendListModel Friend, int fieldId) {
        // fieldId 0 is handled like a new model and sets 0x1, the same bit setFriend sets.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are taken and cleared under the lock, so bits set during this pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        FriendListModel friend = super.friend;
        boolean hasRemark = false;
        String friendIdString;
        int vipVisibility;
        int onlineVisibility;
        String friendAvatar;
        String displayName;

        // 0x1f is the union of all five request bits. When none is set, nothing is computed, and
        // the view writes below are skipped because each mask tests zero.
        if ((dirtyFlags & 0x1fL) != 0L) {
            long friendDirty = dirtyFlags & 0x11L;
            if (friendDirty != 0L) {
                int friendIsVip;
                int friendIdInt;
                int friendIsOnline;
                // A null friend falls back to id 0, offline and non-VIP, so the row reads "ID:0"
                // and both icons are INVISIBLE.
                if (friend != null) {
                    friendIdInt = friend.getId();
                    friendIsOnline = friend.is_online();
                    friendIsVip = friend.isVip();
                } else {
                    friendIdInt = 0;
                    friendIsOnline = 0;
                    friendIsVip = 0;
                }
                friendIdString = "ID:" + friendIdInt;
                int isVip = 1;
                int isOnline;
                // Only the exact value 1 counts as online or VIP; a value such as 2 leaves the
                // icon INVISIBLE.
                if (friendIsOnline == 1) {
                    isOnline = 1;
                } else {
                    isOnline = 0;
                }
                if (friendIsVip != 1) {
                    isVip = 0;
                }
                if (friendDirty != 0L) {
                    dirtyFlags |= isOnline != 0 ? 0x100L : 0x80L;
                }
                if ((dirtyFlags & 0x11L) != 0L) {
                    dirtyFlags |= isVip != 0 ? 0x400L : 0x200L;
                }
                vipVisibility = View.INVISIBLE;
                onlineVisibility = isOnline != 0 ? View.VISIBLE : View.INVISIBLE;
                if (isVip != 0) {
                    vipVisibility = View.VISIBLE;
                }
            } else {
                friendIdString = null;
                onlineVisibility = 0;
                vipVisibility = 0;
            }
            // The avatar is read only when 0x1, 0x2 or 0x10 is pending.
            friendAvatar = (dirtyFlags & 0x13L) != 0L && friend != null ? friend.getAvatar() : null;
            long remarkDirty = dirtyFlags & 0x1dL;
            if (remarkDirty != 0L) {
                if (friend != null) {
                    displayName = friend.getRemark();
                } else {
                    displayName = null;
                }
                // TextUtils.isEmpty treats null and "" the same way, so either one falls back to
                // the nickname.
                boolean remarkEmpty = TextUtils.isEmpty(displayName);
                hasRemark = !remarkEmpty;
                if (remarkDirty != 0L) {
                    if (!remarkEmpty) {
                        // 0x40 and 0x20 record which name source was chosen, and only 0x20 lets
                        // the nickname be read below.
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
            } else {
                displayName = null;
            }
        } else {
            friendIdString = null;
            friendAvatar = null;
            displayName = null;
            onlineVisibility = 0;
            vipVisibility = 0;
        }
        // the nickname is only read when there is no remark to show
        String friendNickname = (dirtyFlags & 0x20L) != 0L && friend != null ? friend.getNickname() : null;
        // Example: after setFriend with remark "" and nickname "Ann", 0x20 is set and displayName
        // becomes "Ann". With remark "Bo", the 0x40 branch keeps "Bo" and the nickname is never
        // read.
        long nameDirty = dirtyFlags & 0x1dL;
        if (nameDirty != 0L) {
            if (!hasRemark) {
                displayName = friendNickname;
            }
        } else {
            displayName = null;
        }
        // Each view is written only when its own mask is pending. For example, a change to field
        // 51 rewrites the name text and leaves the avatar and icons untouched.
        if ((dirtyFlags & 0x13L) != 0L) {
            DataConfigBindAdapter.setImagePath(this.avatarImage, friendAvatar, null, null);
        }
        if ((dirtyFlags & 0x11L) != 0L) {
            this.onlineIcon.setVisibility(onlineVisibility);
            this.vipIcon.setVisibility(vipVisibility);
            TextViewBindingAdapter.setText(this.idText, friendIdString);
        }
        if (nameDirty != 0L) {
            TextViewBindingAdapter.setText(this.nameText, displayName);
        }
    }

}
