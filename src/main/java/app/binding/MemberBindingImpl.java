/*
 * Binds a Member's avatar path into the avatar image, while the ShapeTextView found by
 * R.id.tv_member_count needs no expression. setMember, also reached through setVariable, sets
 * dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings takes
 * and clears the flags under the instance lock. If either bit is set, it passes the avatar string,
 * or null, to DataConfigBindAdapter.setImagePath.
 */
package app.binding;

import android.view.View;

import com.game.play.mate.DataConfigBindAdapter;
import com.game.play.mate.R;
import com.game.play.mate.data.db.entity.Member;
import com.google.android.material.imageview.ShapeableImageView;

import j.o0_2;
import j.q0_2;

public class MemberBindingImpl extends ItemTeamMemberBinding  {

    @q0_2
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @q0_2
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_member_count, 2);
    }
    @o0_2
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MemberBindingImpl(@q0_2 androidx.databinding.DataBindingComponent bindingComponent, @o0_2 View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public MemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[1]
            , (com.hjq.shape.view.ShapeTextView) bindings[2]
            );
        this.avatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @q0_2 Object variable)  {
        boolean variableSet = true;
        // 42 is the only id this class accepts, and it means the member. Any other id returns
        // false so the caller knows the variable was not set here.
        if (42 == variableId) {
            setMember((Member) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMember(@q0_2 Member Member) {
        this.mMember = Member;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id 42 before requesting the rebind, so property listeners hear of
        // the change before the views are updated.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen inside the lock. A setMember that arrives during the bind
            // then sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String memberAvatar = null;
        Member member = mMember;

        // Example: right after the constructor the flags are 0x2, so with no member set the
        // adapter receives a null path. After setMember(m) the flags hold 0x1, and m's avatar is
        // applied.
        if ((dirtyFlags & 0x3L) != 0) {

                if (member != null) {
                    // read member.avatar
                    memberAvatar = member.getAvatar();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            DataConfigBindAdapter.setImagePath(this.avatar, memberAvatar, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): member
        flag 1 (0x2L): null
    flag mapping end*/
}
