/*
 * Shows one applicant row, with avatar, dress-up icon, VIP badge, display name and two id-mapped
 * text views, from an ApplyUserInfoEntity. Listener slot 1 observes the entity and slot 0 observes
 * its UseProp. Each property change sets a bit in mDirtyFlags, and executeBindings reads and
 * clears those bits, recomputes only the values whose bits are set, and pushes them to the views.
 * The bits are 0x1 (UseProp replaced, or entity field 80), 0x2 (entity replaced), 0x4 (UseProp
 * field 5), 0x8 (entity field 3), 0x10 (entity field 51) and 0x20 (invalidateAll).
 */
package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.game.play.mate.R;
import com.game.play.mate.model.ApplyUserInfoEntity;
import com.game.play.mate.model.UseProp;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeTextView;

public class UserApplyItemBinding extends ItemApplySeatOrderBinding {

    @j.q0_2
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @j.q0_2
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_index and tv_time are found by id in slots 5 and 6. Slots 1 to 4 have no entry here,
        // so mapBindings finds them by their layout tags, which the constructor clears afterward.
        sViewsWithIds.put(R.id.tv_index, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
    }

    @j.o0_2
    public final ConstraintLayout rootLayout;
    @j.o0_2
    public final AppCompatImageView ivVip;

    /**
     * Starts at -1 so all bits are set, then the constructor's invalidateAll replaces it with
     * 0x20.
     */
    public long mDirtyFlags = -1L;

    public UserApplyItemBinding(@j.q0_2 androidx.databinding.DataBindingComponent bindingComponent, @j.o0_2 View root) {
        this(
                bindingComponent,
                root,
                androidx.databinding.ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        7,
                        sIncludes,
                        sViewsWithIds));
    }

    public UserApplyItemBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // localFieldCount 2 reserves the two listener slots used by updateRegistration: 0 for
        // UseProp and 1 for the user entity.
        super(
                bindingComponent,
                root,
                2,
                (ShapeableImageView) bindings[1],
                (AppCompatImageView) bindings[2],
                (ShapeTextView) bindings[5],
                (AppCompatTextView) bindings[3],
                (ShapeTextView) bindings[6]);
        this.avatar.setTag(null);
        this.dressUpIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivVip = (AppCompatImageView) bindings[4];
        this.ivVip.setTag(null);
        this.nameText.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 appears in every mask that executeBindings tests, so a full invalidation
            // refreshes every view.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public void setUserInfo(@j.q0_2 ApplyUserInfoEntity userInfo) {
        // Registers slot 1 on the new entity, which routes its property changes to onFieldChange
        // case 1.
        updateRegistration(1, userInfo);
        this.mUserInfo = userInfo;
        synchronized(this) {
            // Bit 0x2 is in all four masks, so a new entity refreshes avatar, icon, name and VIP
            // badge.
            mDirtyFlags |= 0x2L;
        }
        // 81 is the property id this binding uses for userInfo; setVariable accepts the same id.
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @j.q0_2 Object variable) {
        boolean variableSet = true;
        // Only id 81 is accepted. Any other id returns false without storing anything.
        if (81 == variableId) {
            setUserInfo((ApplyUserInfoEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int i, Object variable, int field) {
        // Case values match the listener slots registered by updateRegistration.
        switch (i) {
        case 0 :
            return onChangeUseProp((UseProp) variable, field);
        case 1 :
            return onChangeUser((ApplyUserInfoEntity) variable, field);
        }
        return false;
    }

    private boolean onChangeUseProp(UseProp useProp, int fieldId) {
        // Field 0 means the whole UseProp changed, and bit 0x1 re-reads it through mask 0x27.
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

    public final boolean onChangeUser(ApplyUserInfoEntity user, int fieldId) {
        // A field-0 change on the entity is treated like setting a new entity (0x2).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 80) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized(this) {
            // Takes a snapshot and clears the flags under the lock, so changes made during the
            // pass set fresh bits for the next pass.
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vipIvVipAndroidViewVisibleIvVipAndroidViewGONE = 0;
        boolean tvNicknameNotEmpty = false;
        int userInfoIsVip = 0;
        String usePropAvtF = null;
        String tvNicknameNickname = null;
        boolean userInfoIsVipInt1 = false;
        String userInfoCardName = null;
        String userInfoAvatar = null;
        ApplyUserInfoEntity userInfo = this.mUserInfo;
        UseProp useProp = null;
        String tvNickname;

        // 0x3f is the union of all six observable bits; with none set, every value keeps its
        // default.
        if ((flags & 0x3fL) != 0) {
            // 0x2a = 0x2 | 0x8 | 0x20: entity replaced, field 3, or full refresh.
            if ((flags & 0x2aL) != 0) {
                if (userInfo != null) {
                    // read userInfo.avatar
                    userInfoAvatar = userInfo.getAvatar();
                }
            }
            // 0x27 = 0x1 | 0x2 | 0x4 | 0x20: any change that can affect the UseProp or its avtF.
            if ((flags & 0x27L) != 0) {
                if (userInfo != null) {
                    // read userInfo.useProp
                    useProp = userInfo.getUseProp();
                }
                // Points slot 0 at the current UseProp, so later field changes on it reach
                // onChangeUseProp and the previous object's changes no longer do.
                updateRegistration(0, useProp);

                    // read useProp.avtF
                    usePropAvtF = useProp != null ? useProp.getAvtF() : null;
            }
            // 0x32 = 0x2 | 0x10 | 0x20. The card name is read first because it decides whether the
            // nickname is needed.
            if ((flags & 0x32L) != 0) {
                if (userInfo != null) {
                    // read userInfo.card_name
                    userInfoCardName = userInfo.getCard_name();
                }


                    // read !TextUtils.isEmpty(userInfo.card_name)
                    tvNicknameNotEmpty = !TextUtils.isEmpty(userInfoCardName);
                if((flags & 0x32L) != 0) {
                    if(tvNicknameNotEmpty) {
                            // Local bits 0x40 and 0x80 record which name source is needed. Only
                            // 0x40 is checked later, to trigger the nickname read.
                            flags |= 0x80L;
                    }
                    else {
                            flags |= 0x40L;
                    }
                }
            }
            // 0x22 = 0x2 | 0x20. For example, isVip 1 gives View.VISIBLE, while 0 or any other
            // value gives View.GONE.
            if ((flags & 0x22L) != 0) {
                if (userInfo != null) {
                    // read userInfo.isVip
                    userInfoIsVip = userInfo.isVip();
                }


                    // read (userInfo.isVip) == (1)
                    userInfoIsVipInt1 = (userInfoIsVip) == (1);
                if((flags & 0x22L) != 0) {
                    if(userInfoIsVipInt1) {
                            flags |= 0x200L;
                    }
                    else {
                            flags |= 0x100L;
                    }
                }


                    // read (userInfo.isVip) == (1) ? View.VISIBLE : View.GONE
                    vipIvVipAndroidViewVisibleIvVipAndroidViewGONE = ((userInfoIsVip) == (1)) ? View.VISIBLE : View.GONE;
            }
        }
        // Only reached when the card name is empty, so the nickname is read only when it will be
        // shown.
        if ((flags & 0x40L) != 0) {

                // read userInfo.nickname
                tvNicknameNickname = userInfo != null ? userInfo.getNickname() : null;
        }

        // Example: card_name "" with nickname "Ann" shows "Ann"; card_name "Ace" shows "Ace".
        if ((flags & 0x32L) != 0) {

                // read TextUtils.isEmpty(userInfo.card_name) ? userInfo.nickname : userInfo.card_name
                tvNickname = tvNicknameNotEmpty ? userInfoCardName : tvNicknameNickname;
        }
        else {
            // No name bit set means the text view is not touched below, so this null is never
            // applied.
            tvNickname = null;
        }
        if ((flags & 0x2aL) != 0) {

            // A null avatar path still goes to the adapter along with the ic_empty_mic drawable,
            // which the adapter can use in its place.
            com.game.play.mate.DataConfigBindAdapter.setImagePath(avatar, userInfoAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(avatar.getContext(), R.drawable.ic_empty_mic), null);
        }
        if ((flags & 0x27L) != 0) {

            // A null UseProp gives a null URL, which is passed on to the adapter unchanged.
            com.game.play.mate.DataConfigBindAdapter.loadImageUrl(dressUpIcon, usePropAvtF);
        }
        if ((flags & 0x22L) != 0) {

            // GONE also removes the badge's space from the layout, unlike INVISIBLE.
            this.ivVip.setVisibility(vipIvVipAndroidViewVisibleIvVipAndroidViewGONE);
        }
        if ((flags & 0x32L) != 0) {

            // Applied only when a name bit was set, so other updates leave the current text as it
            // is.
            TextViewBindingAdapter.setText(this.nameText, tvNickname);
        }
    }
}
