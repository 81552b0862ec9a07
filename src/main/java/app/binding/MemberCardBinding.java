/*
 * Binds a CommunityMemberModel to a member card, observing the member in slot 0 and its UseProp in
 * slot 1. Change callbacks become dirty bits. Each rebind pass reads only the properties those
 * bits need, then sets the avatar image, VIP badge visibility, displayed name and two prop images.
 * setMember, onFieldChange and invalidateAll only record bits and request a rebind;
 * executeBindings consumes them.
 */
package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.game.play.mate.R;
import com.game.play.mate.model.CommunityMemberModel;
import com.game.play.mate.model.UseProp;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;

public class MemberCardBinding extends ItemMemberOfCommunityBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final AppCompatImageView mboundView3;
    @NonNull
    public final AppCompatImageView mboundView5;
    // Pending change bits: 0x1 member, 0x2 and 0x4 the member's UseProp, 0x8 everything.
    public long mDirtyFlags = -1L;

    public MemberCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // sViewsWithIds puts tv_name at slot 6 and root_view at slot 7; the constructor below
        // reads slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public MemberCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives the two observable slots used by updateRegistration: 0
        // for the member and 1 for its UseProp.
        super(bindingComponent, root, 2
            , (ShapeableImageView) bindings[1]
            , (AppCompatImageView) bindings[4]
            , (ShapeConstraintLayout) bindings[7]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[2]
            );
        this.avatar.setTag(null);
        this.ivCardF.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvNickName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in every mask executeBindings tests (0x9, 0xb, 0xf), so the next
                // pass refreshes every view.
                mDirtyFlags = 0x8L;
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
            // 81 is the same id setMember passes to notifyPropertyChanged; any other id returns
            // false and leaves the binding untouched.
            if (81 == variableId) {
                setMember((CommunityMemberModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setMember(@Nullable CommunityMemberModel Member) {
        // Registers slot 0 on the new member before storing it, so later changes on that object
        // reach onFieldChange with local id 0.
        updateRegistration(0, Member);
        this.mMember = Member;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((CommunityMemberModel) object, fieldId);
            case 1 :
                return onChangeUseProp((UseProp) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(CommunityMemberModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 sets 0x2, which makes the next pass reload both prop images. Field id 5 sets 0x4,
     * which only the 0xf mask catches, so only mboundView5 reloads from avtF. Other ids return
     * false.
     */
    private boolean onChangeUseProp(UseProp UseProp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock lets changes that arrive during this pass set
            // fresh bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String memberNickname = null;
        int memberVip = 0;
        java.lang.String memberCardName = null;
        boolean cardNameEmpty = false;
        java.lang.String useCardF = null;
        java.lang.String useAvtF = null;
        java.lang.String memberAvatar = null;
        boolean vipMemberBadgeVisible = false;
        com.game.play.mate.model.UseProp useProp = null;
        com.game.play.mate.model.CommunityMemberModel member = mMember;

        // Example: setMember with an empty cardName and vip 1 leaves dirtyFlags at 0x1, which hits
        // 0x9. So cardName, vip and avatar are read, 0x80 and 0x20 are added, the badge is shown,
        // and the nickname is read and displayed. 0x1 also hits 0xb, so both prop images load.
        if ((dirtyFlags & 0xfL) != 0) {


            // Bits 0x10 to 0x80 are derived here, in the local copy only: 0x80 or 0x40 for an
            // empty or non-empty card name, 0x20 or 0x10 for vip equal or not to 1.
            if ((dirtyFlags & 0x9L) != 0) {

                    // A null member leaves cardName null and vip 0, so the badge is hidden and the
                    // name text is set from a still-null nickname.
                    if (member != null) {
                        // read member.cardName
                        memberCardName = member.getCardName();
                        // read member.vip
                        memberVip = member.isVip();
                        // read member.avatar
                        memberAvatar = member.getAvatar();
                    }
                // read TextUtils.isEmpty(member.cardName)
                cardNameEmpty = TextUtils.isEmpty(memberCardName);
                // read (member.vip) == (1)
                vipMemberBadgeVisible = (memberVip) == (1);
                if((dirtyFlags & 0x9L) != 0) {
                    if(cardNameEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(vipMemberBadgeVisible) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
                if (member != null) {
                    // read member.useProp
                    useProp = member.getUseProp();
                }
                // Runs on every pass that has any bit set, so slot 1 follows whichever UseProp the
                // member currently holds, or none when the member or its UseProp is null.
                updateRegistration(1, useProp);
            // cardF is skipped when only 0x4 is pending, because ivCardF is refreshed only under
            // 0xb.
            if ((dirtyFlags & 0xbL) != 0 && useProp != null) {
                // read useProp.cardF
                useCardF = useProp.getCardF();
            }
                if (useProp != null) {
                    // read useProp.avtF
                    useAvtF = useProp.getAvtF();
                }
        }
        // The nickname is only needed when the card name is empty
        if ((dirtyFlags & 0x80L) != 0) {
                if (member != null) {
                    // read member.nickname
                    memberNickname = member.getNickname();
                }
        }

        if ((dirtyFlags & 0x9L) != 0) {

            com.game.play.mate.DataConfigBindAdapter.setImagePath(this.avatar, memberAvatar, null, null);
            this.mboundView3.setVisibility((vipMemberBadgeVisible) ? View.VISIBLE : View.GONE);
            TextViewBindingAdapter.setText(this.tvNickName, (cardNameEmpty) ? (memberNickname) : (memberCardName));
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.game.play.mate.DataConfigBindAdapter.loadImageUrl(this.ivCardF, useCardF);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            com.game.play.mate.DataConfigBindAdapter.loadImageUrl(this.mboundView5, useAvtF);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.root_view, 7);
    }
}
