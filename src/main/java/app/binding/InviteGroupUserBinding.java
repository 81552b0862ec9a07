/*
 * Shows one invite-list user's avatar by loading the user's avatar field into a rounded image,
 * with an add-group drawable passed alongside the path. The setter stores the user and sets a
 * dirty bit, and executeBindings reads and clears the bits before reloading the image. The user
 * object is not registered for change notices, so edits inside it show only after the setter or
 * invalidateAll runs again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.DataConfigBindAdapter;
import com.game.play.mate.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.tencent.qcloud.tuikit.tuichat.bean.InviteGroupUser;

public class InviteGroupUserBinding extends ItemInviteGroupUserBinding {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedViews = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ShapeableImageView avatarView;

    /**
     * Bits: 0x1 user set, 0x2 full invalidate. Either one triggers the same image reload under
     * mask 0x3.
     */
    public long mDirtyFlags = -1L;

    public InviteGroupUserBinding(@Nullable DataBindingComponent bindingComponent,
                                  @NonNull View root) {
        // Two slots and no id map: the root at 0 and the avatar at 1, both kept on this class
        // rather than the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2,
                sIncludedViews, sViewsWithIds));
    }

    public InviteGroupUserBinding(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // Local field count 0 means no observer slots, so onFieldChange returns false.
        super(bindingComponent, root, 0
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.avatarView = (ShapeableImageView) bindings[1];
        this.avatarView.setTag(null);

        setRootTag(root);
        // invalidate after all change listener registered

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
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tencent.qcloud.tuikit.tuichat.bean.InviteGroupUser inviteGroupUser = this.mInviteGroupUser;
        java.lang.String inviteGroupUserAvatar = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null user leaves the path null; the adapter still runs and still receives the
            // ic_add_group drawable.
            if (inviteGroupUser != null) {
                // read inviteGroupUser.avatar
                inviteGroupUserAvatar = inviteGroupUser.avatar;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            DataConfigBindAdapter.setImagePath(this.avatarView, inviteGroupUserAvatar, AppCompatResources.getDrawable(this.avatarView.getContext(), R.drawable.ic_add_group), null);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 81 is accepted; other ids return false.
        if (81 == variableId) {
            setInviteGroupUser((InviteGroupUser) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInviteGroupUser(@Nullable InviteGroupUser User) {
        this.mInviteGroupUser = User;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

}
