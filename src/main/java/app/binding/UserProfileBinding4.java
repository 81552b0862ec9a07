/*
 * Binds a user profile layout to a UserInfoModel and watches that user's UseProp for field
 * changes. setUserInfo stores the model, sets bit 2 and requests a rebind. onFieldChange sets bit
 * 1 or bit 4 when the registered UseProp reports a change. executeBindings snapshots and clears
 * the flags and reads the user. It then re-registers the current UseProp as local field 0 and
 * pushes avatar, VIP header, sign, remark and avatar frame into the views. Flags are touched only
 * inside synchronized blocks, and the view updates run on the snapshot outside the lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.DataConfigBindAdapter;
import com.game.play.mate.model.UseProp;
import com.game.play.mate.model.UserInfoModel;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeButton;
import com.tencent.qgame.animplayer.AnimView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import annotation.NonNull;
import annotation.Nullable;

public class UserProfileBinding4 extends UserPersonalBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;


    /**
     * Bit 1 means UseProp field 0 changed, 2 means a new user was set, 4 means UseProp field 5
     * changed, and 8 means a full invalidation.
     */
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final IncludedLayoutBinding includedLayout;
    @NonNull
    public final AppCompatTextView signText;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 8, which lies inside both the 0xf and 0xa masks, so a full pass
            // refreshes every bound view.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 81 is handled; its value must be a UserInfoModel or the cast throws.
        if (81 != variableId) {
            return false;
        }
        setUserInfo((UserInfoModel) variable);
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the UseProp registered in executeBindings; no other observable is
        // watched.
        if (localFieldId != 0) {
            return false;
        }
        return onUsePropFieldChange((UseProp) object, fieldId);
    }

    private boolean onUsePropFieldChange(UseProp UserUseProp, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId != 5) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
    }

    @Override
    public void setUserInfo(@Nullable UserInfoModel User) {
        // Only the user's UseProp is registered, not the user itself, so edits inside the same
        // UserInfoModel show up only after another setUserInfo or invalidateAll.
        this.mUserInfo = User;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        UserInfoModel user = this.mUserInfo;
        // 0xf covers all four bits and 0xa covers bits 2 and 8. For example, a UseProp field-5
        // change sets only bit 4: usePropDirty is 4 but dirtyFlags & 0xa is 0, so only the avatar
        // frame is reloaded.
        long usePropDirty = 0xfL & dirtyFlags;
        int isVip = 0;
        String avatar;
        String friendRemark;
        String profileColor;
        String profilePic;
        String avatarFrame;
        String sign;
        if (usePropDirty != 0L) {
            // With a null user, or with only UseProp bits set, every user value falls back to null
            // and isVip to 0.
            if ((dirtyFlags & 0xaL) != 0L && user != null) {
                avatar = user.getAvatar();
                friendRemark = user.getFriendRemark();
                profileColor = user.getProfileColor();
                profilePic = user.getProfilePic();
                isVip = user.isVip();
                sign = user.getSign();
            } else {
                isVip = 0;
                avatar = null;
                friendRemark = null;
                profileColor = null;
                profilePic = null;
                sign = null;
            }
            UseProp useProp;
            if (user != null) {
                useProp = user.getUseProp();
            } else {
                useProp = null;
            }
            // Re-registering on each such pass moves the listener to the current user's UseProp,
            // or drops it when there is none.
            updateRegistration(0, useProp);
            avatarFrame = useProp != null ? useProp.getAvtF() : null;
        } else {
            avatarFrame = null;
            avatar = null;
            friendRemark = null;
            profileColor = null;
            profilePic = null;
            sign = null;
        }
        // Avatar, VIP header, sign and remark are written only when the user was replaced or
        // everything was invalidated; a null user clears them.
        if ((dirtyFlags & 0xaL) != 0L) {
            DataConfigBindAdapter.setImagePath(this.avatarView, avatar, null, null);
            DataConfigBindAdapter.loadVipImage(this.headerView, profilePic, isVip, profileColor);
            TextViewBindingAdapter.setText(this.signText, sign);
            TextViewBindingAdapter.setText(this.remarkText, friendRemark);
        }
        if (usePropDirty != 0L) {
            // Runs on any dirty bit, so the frame follows both user replacement and UseProp
            // changes; a missing UseProp passes null.
            DataConfigBindAdapter.loadImageUrl(this.outImage, avatarFrame);
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Views found by id take slots 7 to 16. The lower slots hold the root (0), the bound views
        // whose tags the constructor clears, and the included layout (6).
        sparseIntArray.put(com.game.play.mate.R.id.avatar_all, 7);
        sViewsWithIds.put(com.game.play.mate.R.id.tv_name, 8);
        sViewsWithIds.put(com.game.play.mate.R.id.tv_nick_name, 9);
        sViewsWithIds.put(com.game.play.mate.R.id.tv_remark, 10);
        sViewsWithIds.put(com.game.play.mate.R.id.tv_id, 11);
        sViewsWithIds.put(com.game.play.mate.R.id.driver, 12);
        sViewsWithIds.put(com.game.play.mate.R.id.tv_personal, 13);
        sViewsWithIds.put(com.game.play.mate.R.id.to_chat, 14);
        sViewsWithIds.put(com.game.play.mate.R.id.url, 15);
        sViewsWithIds.put(com.game.play.mate.R.id.playerView, 16);
    }

    public UserProfileBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots covers indexes 0 to 16 as read by the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public UserProfileBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 1, is the number of observable local fields: the single UseProp slot
        // used by updateRegistration(0, ...).
        super(bindingComponent, root, 1, (ShapeableImageView) bindings[2], (RelativeLayout) bindings[7], (View) bindings[12], (AppCompatImageView) bindings[1], (ShapeableImageView) bindings[3], (AnimView) bindings[16], (AppCompatTextView) bindings[4], (ShapeButton) bindings[14], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[8], (ComposeView) bindings[9], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[10], (AppCompatImageView) bindings[15]);
        this.mDirtyFlags = -1;
        this.avatarView.setTag(null);
        this.headerView.setTag(null);
        this.outImage.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        // Slot 6 may be empty, and then includedLayout stays null.
        this.includedLayout = bindings[6] != null ? IncludedLayoutBinding.bind((View) bindings[6]) : null;
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[5];
        this.signText = appCompatTextView;
        appCompatTextView.setTag(null);
        this.remarkText.setTag(null);
        setRootTag(root);
        // Replaces the -1 with bit 8, so the first pass reads the user, still null until
        // setUserInfo, and registers its UseProp if any.
        invalidateAll();
    }
}
