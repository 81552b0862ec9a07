/*
 * Binds a community member screen to a CommunityMemberModel. It shows the avatar image and the
 * nickname, passes roleId to DataConfigBindAdapter.setCommunityRoleNormalText, and shows an image
 * only when isVip equals 1. The model is registered in observed slot 0, so a whole-object change
 * notification marks it dirty just as setCommunityMemberModel does. Both then lead to
 * requestRebind and a later executeBindings that clears the flags and updates all four views
 * together. Views without expressions are placed through sViewsWithIds, and an included layout at
 * index 5 gets its own binding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.game.play.mate.model.CommunityMemberModel;

public class CommunityMemberBinding2 extends ActivityCommunityMemberInfoBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The role container, kick button and blacklist button take indices 6, 7 and 8 of the
        // nine-slot array and are passed to the parent constructor.
        sViewsWithIds.put(com.game.play.mate.R.id.cl_user_role, 6);
        sViewsWithIds.put(com.game.play.mate.R.id.tv_kick_community, 7);
        sViewsWithIds.put(com.game.play.mate.R.id.tv_add_black_list, 8);
    }
    // views
    @Nullable
    public final IncludedLayoutBinding mboundView5;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView3;

    public CommunityMemberBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public CommunityMemberBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[6]
            , (com.hjq.shape.view.ShapeTextView) bindings[8]
            , (com.hjq.shape.view.ShapeTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.avatar.setTag(null);
        Object includedView = bindings[5];
        // When the included view is absent, mboundView5 stays null, so callers must check it
        // before use.
        this.mboundView5 = includedView != null ? IncludedLayoutBinding.bind((View) includedView) : null;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvRole.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Bit 1 forces the first pass to write every view.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.game.play.mate.model.CommunityMemberModel member = this.mCommunityMemberModel;
        java.lang.String memberAvatar = null;
        java.lang.String memberNickname = null;
        int memberRoleId = 0;
        int CommunityMemberModelIsVip1 = 0;
        boolean communityMemberModelIsVipIntegerValue1 = false;
        int communityMemberModelIsVipIntegerValue1ViewVISIBLEViewGONE = 0;

        // 0x3 means bit 0 or bit 1; every view depends only on the member, so one test serves them
        // all.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null member, the avatar and nickname stay null and roleId and isVip stay
                // 0. The VIP image therefore becomes GONE and role 0 is passed to the role
                // adapter.
                if (member != null) {
                    // read member.avatar
                    memberAvatar = member.getAvatar();
                    // read member.nickname
                    memberNickname = member.getNickname();
                    // read member.roleId
                    memberRoleId = member.getRoleId();
                    // read member.isVip
                    CommunityMemberModelIsVip1 = member.isVip();
                }


                // read (member.isVip) == (1)
                communityMemberModelIsVipIntegerValue1 = (CommunityMemberModelIsVip1) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(communityMemberModelIsVipIntegerValue1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (member.isVip) == (1) ? View.VISIBLE : View.GONE
                communityMemberModelIsVipIntegerValue1ViewVISIBLEViewGONE = ((CommunityMemberModelIsVip1) == (1)) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.game.play.mate.DataConfigBindAdapter.setImagePath(this.avatar, memberAvatar, null, null);
            // Example: isVip 1 gives VISIBLE, while 0 or 2 gives GONE, so the image then takes no
            // space in the layout.
            this.mboundView3.setVisibility(communityMemberModelIsVipIntegerValue1ViewVISIBLEViewGONE);
            com.game.play.mate.DataConfigBindAdapter.setCommunityRoleNormalText(this.tvRole, memberRoleId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, memberNickname);
        }
    }

    @Override
    public void setCommunityMemberModel(@Nullable CommunityMemberModel Member) {
        // Replaces the observed object in slot 0 before storing the member, so notifications from
        // a previous member no longer reach onChangeMember.
        updateRegistration(0, Member);
        this.mCommunityMemberModel = Member;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 42 matches the id that setVariable routes here.
        notifyPropertyChanged(42);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized(this) {
            // Assigns bit 1 outright, since it alone passes every 0x3 test in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot, so other local ids are ignored.
                return onChangeMember((com.game.play.mate.model.CommunityMemberModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMember(com.game.play.mate.model.CommunityMemberModel CommunityMemberModel, int fieldId) {
        // Only fieldId 0, a change of the whole object, marks the member dirty. A notification for
        // a single property returns false and does not rebind the views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 42; a value of the wrong type makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        if (42 == variableId) {
            setCommunityMemberModel((com.game.play.mate.model.CommunityMemberModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // dirty flag: bit 0 member, bit 1 invalidate all, bits 2-3 isVip branch
    public long mDirtyFlags = 0xffffffffffffffffL;
}
