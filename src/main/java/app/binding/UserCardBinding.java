/*
 * Concrete user card binding that renders a UserInfoModel: avatar, avatar frame, VIP badge, a main
 * name and a secondary nickname. Setting userInfo, or a change on its UseProp, sets bits in
 * mDirtyFlags. executeBindings consumes those bits in one pass and writes only the views tied to
 * the bits that were set. A UseProp change reloads just the avatar frame, while a new user or a
 * full invalidation refreshes every bound view. The current user's UseProp is watched as local
 * field 0, so its changes arrive through onFieldChange.
 */
package app.binding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.game.play.mate.DataConfigBindAdapter;
import com.game.play.mate.R;
import com.game.play.mate.model.UseProp;
import com.game.play.mate.model.UserInfoModel;

public class UserCardBinding extends UserInfoDialogBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // These four views are found by id in slots 6 to 9. Slots 0 to 5 hold the root and the
        // views that executeBindings writes, and none of them needs an id entry here.
        sViewsWithIds.put(R.id.iv_cardF, 6);
        sViewsWithIds.put(R.id.tv_user_id, 7);
        sViewsWithIds.put(R.id.rv_menu, 8);
        sViewsWithIds.put(R.id.btn_chat, 9);
    }

    // views
    @NonNull
    public final com.hjq.shape.layout.ShapeConstraintLayout clRoot;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivAvatarFrame;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivVip;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvNickname;

    // state
    public long mDirtyFlags = -1L;

    public UserCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0, the written views at 1 to 5, and the id-only views at 6 to 9.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public UserCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because exactly one observable, the user's UseProp, is watched;
        // updateRegistration places it in slot 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.hjq.shape.view.ShapeButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Tags are cleared on the root and on the five views that executeBindings writes. The
        // views found by id are left as they are.
        this.avatar.setTag(null);
        this.clRoot = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.ivAvatarFrame = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.ivAvatarFrame.setTag(null);
        this.ivVip = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.ivVip.setTag(null);
        this.tvNickname = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.tvNickname.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // Bit 0x8 marks a full refresh. It lies inside both the 0xf and 0xa masks used by
            // executeBindings, so every bound view is rewritten on the next pass.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the UseProp, is watched. Changes reported for any other slot are
        // ignored and return false.
        switch (localFieldId) {
        case 0 :
            return onChangeUseProp((com.game.play.mate.model.UseProp) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUseProp(com.game.play.mate.model.UseProp useProp, int fieldId) {
        // fieldId 0 sets 0x1 and fieldId 5 sets 0x4. Either bit falls in the 0xf mask but not in
        // 0xa, so only the avatar frame is reloaded. Any other field id returns false and triggers
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setUserInfo(@Nullable com.game.play.mate.model.UserInfoModel UserInfo) {
        this.userInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id 82 that setVariable routes here, so observers of that property hear
        // about the new user.
        notifyPropertyChanged(82);
        // The 0x2 bit set above is what the executeBindings pass scheduled by this rebind request
        // reads.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock. A change that arrives during the pass
            // then sets fresh bits for another rebind instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserInfoModel userInfo = this.userInfo;
        boolean hasCardName = false;
        String userInfoUsePropAvtF = null;
        String userInfoCardName = null;
        String userInfoNickname = null;
        String userInfoAvatar = null;
        int vipVisibility = 0;
        int nicknameVisibility = 0;

        // 0xf covers all four bits. Example: with only 0x4 pending, the UseProp is refetched and
        // the frame URL read, but the 0xa checks fail, so the names, avatar and VIP badge are left
        // untouched.
        if ((dirtyFlags & 0xfL) != 0) {
            UseProp userInfoUseProp = null;
            if (userInfo != null) {
                userInfoUseProp = userInfo.getUseProp();
            }
            // Re-registers slot 0 on the current UseProp, so the listener follows a new user's
            // object. A null UseProp leaves nothing watched.
            updateRegistration(0, userInfoUseProp);
            if (userInfoUseProp != null) {
                userInfoUsePropAvtF = userInfoUseProp.getAvtF();
            }
            if ((dirtyFlags & 0xaL) != 0) {
                int userInfoIsVip = 0;
                if (userInfo != null) {
                    userInfoCardName = userInfo.getCardName();
                    userInfoNickname = userInfo.getNickname();
                    userInfoAvatar = userInfo.getAvatar();
                    userInfoIsVip = userInfo.isVip();
                }
                // TextUtils.isEmpty is true for both null and an empty string, so a blank card
                // name falls back to the nickname.
                hasCardName = !TextUtils.isEmpty(userInfoCardName);
                // Only exactly 1 counts as VIP; 0, 2 or any other value hides the badge with GONE.
                boolean isVip = userInfoIsVip == 1;
                dirtyFlags |= isVip ? 0x200L : 0x100L;
                dirtyFlags |= hasCardName ? 0xa0L : 0x50L;
                vipVisibility = isVip ? View.VISIBLE : View.GONE;
                // the nickname line only shows when a card name takes the name slot
                nicknameVisibility = hasCardName ? View.VISIBLE : View.INVISIBLE;
            }
        }

        String displayName = null;
        if ((dirtyFlags & 0xaL) != 0) {
            // Example: with card name Ace and nickname Bo, the name shows Ace and Bo appears on
            // the nickname line. With an empty card name, the name shows Bo and the nickname line
            // is hidden but keeps its space.
            displayName = hasCardName ? userInfoCardName : userInfoNickname;
            DataConfigBindAdapter.setImagePath(this.avatar, userInfoAvatar, null, null);
            this.ivVip.setVisibility(vipVisibility);
            TextViewBindingAdapter.setText(this.tvNickname, userInfoNickname);
            this.tvNickname.setVisibility(nicknameVisibility);
            TextViewBindingAdapter.setText(this.tvName, displayName);
        }
        // Runs for any pending bit. After a user change with no UseProp, userInfoUsePropAvtF stays
        // null and that null is passed to the loader.
        if ((dirtyFlags & 0xfL) != 0) {
            DataConfigBindAdapter.loadImageUrl(this.ivAvatarFrame, userInfoUsePropAvtF);
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 82 is accepted. The value is cast to UserInfoModel, so an object of another type
        // throws ClassCastException.
        if (82 == variableId) {
            setUserInfo((com.game.play.mate.model.UserInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
