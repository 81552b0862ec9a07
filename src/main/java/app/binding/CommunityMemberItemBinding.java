/*
 * Binds one CommunityMemberModel to a list item: an avatar image, a name that falls back from card
 * name to nickname, and a choice icon. setMember registers the model for change callbacks and sets
 * bit 0x1. onChangeMember maps model property changes to bit 0x1 or 0x2. executeBindings takes and
 * clears the bits, then refreshes only the views whose mask intersects them. invalidateAll sets
 * 0x4, which every mask includes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.game.play.mate.model.CommunityMemberModel;

public class CommunityMemberItemBinding extends GroupMemberSelectedBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCardName;

    public CommunityMemberItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 covers the root, avatar, name text and choice icon; sViewsWithIds is null,
        // so no view here is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CommunityMemberItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 1 reserves one observable slot, used as local field 0 for the member model.
        super(bindingComponent, root, 1
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.avatar.setTag(null);
        this.ivIconChoice.setTag(null);
        this.tvCardName = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.tvCardName.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only variable id 81 is accepted; any other id returns false and leaves the member
        // unchanged.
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
        updateRegistration(0, Member);
        this.member = Member;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        // Schedules executeBindings rather than running it immediately.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMember((CommunityMemberModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMember(CommunityMemberModel Member, int fieldId) {
        // Field id 0 marks the same bit as replacing the model, so everything is refreshed. Id 14
        // marks only 0x2, which reaches just the choice icon through the 0x7 mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so a change arriving during binding sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommunityMemberModel member = this.member;
        int memberChoiceMipmapIcGroupMemberChoiceOrMemberChoiceMipmapIcGroupMemberChoiceNormal = 0;
        java.lang.String interCardName = null;
        boolean memberChoice = false;
        java.lang.String memberCardName = null;
        java.lang.String memberAvatar = null;
        boolean memberCardNameEmpty = false;
        java.lang.String interNickname = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (member != null) {
                    // read member.choice
                    memberChoice = member.getChoice();
                }
            // The branch result is recorded as an extra bit: 0x10 picks the selected icon and 0x8
            // the normal one, and both are read below. For example, with a null member
            // memberChoice stays false, so 0x8 is set and the normal icon shows.
            if((dirtyFlags & 0x7L) != 0) {
                if(memberChoice) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {

                    if (member != null) {
                        // read member.cardName
                        memberCardName = member.getCardName();
                        // read member.avatar
                        memberAvatar = member.getAvatar();
                    }

                    // read TextUtils.isEmpty(member.cardName)
                    memberCardNameEmpty = android.text.TextUtils.isEmpty(memberCardName);
                if((dirtyFlags & 0x5L) != 0) {
                    if(memberCardNameEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            memberChoiceMipmapIcGroupMemberChoiceOrMemberChoiceMipmapIcGroupMemberChoiceNormal = com.game.play.mate.R.mipmap.ic_group_member_choice;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            memberChoiceMipmapIcGroupMemberChoiceOrMemberChoiceMipmapIcGroupMemberChoiceNormal = com.game.play.mate.R.mipmap.ic_group_member_choice_normal;
        }
        if ((dirtyFlags & 0x40L) != 0) {

                if (member != null) {
                    // read member.nickname
                    interNickname = member.getNickname();
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {

                // read memberCardNameEmpty ? member.nickname : member.cardName
                interCardName = memberCardNameEmpty ? interNickname : memberCardName;
        }
        // Avatar and name share the 0x5 mask, so a field-14 change alone (dirtyFlags 0x2, and 0x2
        // & 0x5 is 0) leaves them untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            com.game.play.mate.DataConfigBindAdapter.setImagePath(this.avatar, memberAvatar,
                    (android.graphics.drawable.Drawable) null,
                    (java.lang.Integer) null);
            TextViewBindingAdapter.setText(this.tvCardName, interCardName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any of the three low bits, so the icon is reapplied on a member swap, a
            // choice change or a full refresh.
            com.game.play.mate.DataConfigBindAdapter.setSrc(this.ivIconChoice, memberChoiceMipmapIcGroupMemberChoiceOrMemberChoiceMipmapIcGroupMemberChoiceNormal);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
