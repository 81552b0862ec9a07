/*
 * Binds a CommunityMemberModel to a single ShapeableImageView that is also the layout's root.
 * setMember registers the model as observable local field 0, stores it, sets bit 0 and requests a
 * rebind. A later change notification from the model goes through onFieldChange to onUserChanged,
 * which sets bit 0 again. executeBindings copies and clears the flags under the lock; when bit 0
 * or bit 1 is set, it reads the avatar path and passes it to DataConfigBindAdapter.setImagePath.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.game.play.mate.model.CommunityMemberModel;

public class MemberAvatarBinding extends ItemChooseUserBinding {

    @j.q0_2
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * No lookup table is needed: mapBindings with size 1 fills slot 0 with the root, which is the
     * avatar view itself.
     */
    @j.q0_2
    public static final SparseIntArray VIEW_IDS = null;
    // views
    @j.o0_2
    public final com.google.android.material.imageview.ShapeableImageView avatarView;

    public MemberAvatarBinding(@j.q0_2 androidx.databinding.DataBindingComponent bindingComponent, @j.o0_2 View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, INCLUDES, VIEW_IDS));
    }
    public MemberAvatarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the slot that setMember registers with
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        this.avatarView = (com.google.android.material.imageview.ShapeableImageView) bindings[0];
        this.avatarView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setMember(@j.q0_2 CommunityMemberModel User) {
        // updateRegistration replaces whatever was observed at slot 0, so the previous member no
        // longer triggers rebinds; a null member only drops the registration.
        updateRegistration(0, User);
        this.mMember = User;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Listeners on this binding are notified with variable id 81, the same id that setVariable
        // accepts.
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    public final boolean onUserChanged(CommunityMemberModel User, int fieldId) {
        switch (fieldId) {
            // Only field id 0, the whole-object change id in data binding, marks the binding
            // dirty. Any other field id returns false and leaves the flags unchanged.
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full invalidation; executeBindings tests the mask 0x3, so either
                // bit refreshes the image.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUserChanged((CommunityMemberModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setMember that races with this pass sets
            // a fresh bit, which triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.game.play.mate.model.CommunityMemberModel member = this.mMember;
        java.lang.String memberAvatar = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null member, memberAvatar stays null and setImagePath is still called, so
                // the adapter receives null instead of the previous path.
                if (member != null) {
                    // read member.avatar
                    memberAvatar = member.getAvatar();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.game.play.mate.DataConfigBindAdapter.setImagePath(this.avatarView, memberAvatar, null, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, @j.q0_2 Object variable) {
        if (81 == variableId) {
            setMember((CommunityMemberModel) variable);
            return true;
        }
        return false;
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
