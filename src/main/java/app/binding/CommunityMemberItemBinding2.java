/*
 * Binds one community-member list item from a CommunityMemberModel. It sets an avatar image, a VIP
 * badge shown only when isVip() returns 1, a display name that falls back from card name to
 * nickname, and a role-dependent card background, role text and point background.
 * setCommunityMember registers the model for change callbacks under local id 0, so a whole-object
 * notification from the model (field id 0) sets bit 0x1 just as calling the setter again does.
 * executeBindings takes the pending bits under the lock and writes every bound view whenever bit
 * 0x1 or the full-refresh bit 0x2 is set.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.game.play.mate.R;

public class CommunityMemberItemBinding2 extends ItemCommunityMemberBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only iv_right_more is looked up by id, into slot 7; the other seven slots come from the
     * layout's binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_right_more, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mVipIcon;
    @NonNull
    public final com.hjq.shape.layout.ShapeConstraintLayout mCardLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mRoleText;

    // pending change bits
    public long mDirtyFlags = -1L;

    public CommunityMemberItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 root, 1 cover, 2 name, 3 VIP icon, 4 card layout, 5 point, 6 role text, 7
        // the iv_right_more icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public CommunityMemberItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class that one observable field is tracked, matching the single
        // registration slot 0 used by setCommunityMember.
        super(bindingComponent, root, 1
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.hjq.shape.view.ShapeView) bindings[5]
            );
        // Only views that receive values have their lookup tags cleared; slot 7 receives no values
        // and is not touched here.
        this.cover.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mVipIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mVipIcon.setTag(null);
        this.mCardLayout = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[4];
        this.mCardLayout.setTag(null);
        this.mRoleText = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mRoleText.setTag(null);
        this.name.setTag(null);
        this.point.setTag(null);
        setRootTag(root);
        // The full-refresh bit makes the first pass write every view, even when no member has been
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; bit 0x1 belongs to member changes.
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
        // Variable id 42 is the only one accepted; any other id returns false.
        if (42 == variableId) {
            setCommunityMember((com.game.play.mate.model.CommunityMemberModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommunityMember(@Nullable com.game.play.mate.model.CommunityMemberModel CommunityMember) {
        // Registers the new model under local id 0, so its notifications reach onFieldChange.
        updateRegistration(0, CommunityMember);
        this.communityMember = CommunityMember;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only registration, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onMemberChanged((com.game.play.mate.model.CommunityMemberModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (field id 0) marks the member dirty and returns true.
     * Notifications for single properties return false and leave the views unchanged until the
     * next whole-object change, setter call or invalidateAll.
     */
    private boolean onMemberChanged(com.game.play.mate.model.CommunityMemberModel communityMember, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reads and clears the pending bits together, so changes made during this pass are
            // kept for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String communityMemberCardName = null;
        com.game.play.mate.model.CommunityMemberModel communityMember = this.communityMember;
        int communityMemberIsVip = 0;
        java.lang.String communityMemberAvatar = null;
        boolean communityMemberIsVipIs1 = false;
        int communityMemberIsVipIs1Int8 = 0;
        int communityMemberRoleId = 0;
        boolean communityMemberCardNameIsEmpty = false;
        java.lang.String SplField = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null member leaves the avatar and card name null and the role id and VIP flag
                // 0, so the badge is hidden and the name comes out null.
                if (communityMember != null) {
                    // read communityMember.avatar
                    communityMemberAvatar = communityMember.getAvatar();
                    // read communityMember.roleId
                    communityMemberRoleId = communityMember.getRoleId();
                    // read communityMember.isVip()
                    communityMemberIsVip = communityMember.isVip();
                    // read communityMember.cardName
                    communityMemberCardName = communityMember.getCardName();
                }

                // read communityMember.isVip() == 1
                communityMemberIsVipIs1 = (communityMemberIsVip) == (1);
                // read TextUtils.isEmpty(communityMember.cardName)
                communityMemberCardNameIsEmpty = android.text.TextUtils.isEmpty(communityMemberCardName);
            if((dirtyFlags & 0x3L) != 0) {
                // isVip() is an int here; only exactly 1 shows the badge, and any other value such
                // as 0 or 2 gives GONE.
                if(communityMemberIsVipIs1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // An empty or null card name sets bit 0x20, which is the only case that reads the
                // nickname below.
                if(communityMemberCardNameIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read communityMember.isVip() == 1 ? View.VISIBLE : View.GONE
                communityMemberIsVipIs1Int8 = ((communityMemberIsVipIs1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Bit 0x20 can only be set by the branch above in this same pass, so the nickname is read
        // only when it will be shown.
        if ((dirtyFlags & 0x20L) != 0) {

                if (communityMember != null) {
                    // read communityMember.nickname
                    SplField = communityMember.getNickname();
                }
        }
        java.lang.String flag1 = null;
        // Example: card name "Captain" shows "Captain"; an empty card name with nickname "Rook"
        // shows "Rook".
        if ((dirtyFlags & 0x3L) != 0) {

                // read TextUtils.isEmpty(communityMember.cardName) ? communityMember.nickname : communityMember.cardName
                flag1 = ((communityMemberCardNameIsEmpty) ? (SplField) : (communityMemberCardName));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.game.play.mate.DataConfigBindAdapter.setImagePath(this.cover, communityMemberAvatar, null, null);
            this.mVipIcon.setVisibility(communityMemberIsVipIs1Int8);
            // The same role id drives three adapters: the card background, the role label text and
            // the point view's background.
            com.game.play.mate.DataConfigBindAdapter.setCommunityRoleBackground(this.mCardLayout, communityMemberRoleId);
            com.game.play.mate.DataConfigBindAdapter.setCommunityRoleText(this.mRoleText, communityMemberRoleId);
            TextViewBindingAdapter.setText(this.name, flag1);
            com.game.play.mate.DataConfigBindAdapter.setPointCommunityRoleBackground(this.point, communityMemberRoleId);
        }
    }
}
