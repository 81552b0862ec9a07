/*
 * Concrete binding for a community-invite dialog that turns one ShareUrlParsing value into the
 * visibility, images and texts of twelve mapped views. setShareUrl, or setVariable with id 39,
 * stores the value, sets dirty bit 1 and asks for a rebind; invalidateAll sets bit 2 instead.
 * executeBindings snapshots and clears those bits under the lock, and if either is set it reads
 * the link status, the inviting user and the group, then applies them. A status of -1 shows the
 * error views and hides the invite content, and any other status does the reverse.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.game.play.mate.DataConfigBindAdapter;
import com.game.play.mate.model.FromUser;
import com.game.play.mate.model.Group;
import com.game.play.mate.model.ShareUrlParsing;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class GroupInviteBinding extends JoinCommunityDialogBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ShapeConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView tvMemberCount;
    public long dirtyFlags = -1L;

    public GroupInviteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id table, mapBindings alone locates the twelve views. Index 0 is the root and
        // index 10 the member-count text kept in this class; the rest go to the superclass.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public GroupInviteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives indices 4, 11, 3, 6, 7, 8, 1, 2, 5, 9 in its own parameter
        // order, and the tag clearing below reaches those views through the superclass fields.
        super(bindingComponent, root, 0, (ShapeableImageView) bindings[4], (ShapeButton) bindings[11],
                (ShapeButton) bindings[3], (ShapeConstraintLayout) bindings[6], (ShapeableImageView) bindings[7], (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[9]);
        this.avatarImage.setTag(null);
        this.acceptInviteButton.setTag(null);
        this.closeButton.setTag(null);
        this.communityInfoLayout.setTag(null);
        this.coverImage.setTag(null);
        this.rootLayout = (ShapeConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvMemberCount = (AppCompatTextView) bindings[10];
        this.tvMemberCount.setTag(null);
        this.communityNameText.setTag(null);
        this.errorText.setTag(null);
        this.errorContentText.setTag(null);
        this.nickNameText.setTag(null);
        this.onlineCountText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void setShareUrl(@Nullable ShareUrlParsing Item) {
        this.shareUrl = Item;
        synchronized (this) {
            // The OR keeps a pending invalidateAll bit, and either bit falls inside the mask 3
            // that executeBindings tests.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full refresh. It lies inside mask 3, so the next executeBindings
            // writes every view even when no share URL has been set.
            this.dirtyFlags = 2;
        }

        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
        }

    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing in one synchronized block means that a setShareUrl arriving
            // during the view updates sets a fresh bit and schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String nickNameGroup = null;
        String comNameGroup = null;
        String countString2 = null;
        String countString1 = null;
        String imageUriString1 = null;
        String imageUriString = null;
        int errorGroupVisible = 0;
        int acceptVisible = 0;

        ShareUrlParsing shareUrlValue = this.shareUrl;
        long dirtyFlagsInvalidate = dirtyFlags & 3;
        if (dirtyFlagsInvalidate != 0) {

                int linkStatus = 0;
                FromUser userData = null;
                Group groupData = null;
                // A null shareUrl leaves linkStatus at 0, so the dialog is laid out as a valid
                // invite with a null user and group.
                if (shareUrlValue != null) {
                    // read shareUrl.codeStatus
                    linkStatus = shareUrlValue.getCodeStatus();
                    // read shareUrl.fromUser
                    userData = shareUrlValue.getFromUser();
                    // read shareUrl.group
                    groupData = shareUrlValue.getGroup();
                }

                boolean boolLinkError = linkStatus == -1;
                // mark the dirty bits of the branch that was taken
                if (dirtyFlagsInvalidate != 0) {
                    if (boolLinkError) {
                        dirtyFlags |= 40L;
                    }
                    else {
                        dirtyFlags |= 20L;
                    }
                }
                String nickName = null;
                if (userData != null) {
                    // read shareUrl.fromUser.nickname
                    nickName = userData.getNickname();
                    // read shareUrl.fromUser.avatar
                    imageUriString = userData.getAvatar();
                }

                int countString2Int = 0;
                int countString1Int = 0;
                if (groupData != null) {
                    // read shareUrl.group.name
                    comNameGroup = groupData.getName();
                    // read shareUrl.group.memberOnlineCount
                    countString2Int = groupData.getMemberOnlineCount();
                    // read shareUrl.group.icon
                    imageUriString1 = groupData.getIcon();
                    // read shareUrl.group.memberCount
                    countString1Int = groupData.getMemberCount();
                }

                // the error views show only for an invalid link, the content views only for a valid one
                errorGroupVisible = boolLinkError ? 0 : 8;
                // 0 and 8 are View.VISIBLE and View.GONE. For codeStatus -1, errorGroupVisible is
                // 0 and acceptVisible is 8; for any other status, such as 1, they are 8 and 0.
                if (boolLinkError) {
                    acceptVisible = 8;
                }

                // Each text is the raw value joined to a fixed suffix. A null nickname prints as
                // the word null, and a missing group gives 0 for both counts, so countString1
                // becomes 0 followed by its suffix.
                nickNameGroup = nickName + "\u9080\u8bf7\u60a8\u52a0\u5165";
                countString2 = countString2Int + "\u4eba\u5728\u7ebf";
                countString1 = countString1Int + "\u4f4d\u6210\u5458";
        }
        // Uses the same mask as the computation above, so views are written only in passes where
        // the values were recomputed.
        if ((dirtyFlags & 3) != 0) {

            // The avatar, accept button, info layout and nickname share acceptVisible, and the
            // close button and both error texts share errorGroupVisible. The cover image and the
            // count texts keep their visibility.
            this.avatarImage.setVisibility(acceptVisible);

            DataConfigBindAdapter.setImagePath(this.avatarImage, imageUriString, null, null);

            this.acceptInviteButton.setVisibility(acceptVisible);

            this.closeButton.setVisibility(errorGroupVisible);

            this.communityInfoLayout.setVisibility(acceptVisible);

            DataConfigBindAdapter.setImagePath(this.coverImage, imageUriString1, null, null);

            TextViewBindingAdapter.setText(this.tvMemberCount, countString1);

            TextViewBindingAdapter.setText(this.communityNameText, comNameGroup);

            this.errorText.setVisibility(errorGroupVisible);

            this.errorContentText.setVisibility(errorGroupVisible);

            this.nickNameText.setVisibility(acceptVisible);
            TextViewBindingAdapter.setText(this.nickNameText, nickNameGroup);
            TextViewBindingAdapter.setText(this.onlineCountText, countString2);
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is left untouched and reported as not set. For id 39, a value of another
        // type fails the cast with ClassCastException.
        if (39 == variableId) {
            setShareUrl((ShareUrlParsing) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
