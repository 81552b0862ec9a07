/*
 * Binds a community list item: a CommunityModel stored as variable 16 supplies a cover image path
 * and an online-count label. setCommunity and invalidateAll set bits in mDirtyFlags and then
 * schedule a rebind. executeBindings later takes and clears those bits under the object lock, and
 * writes both views if bit 0x1 or 0x2 was set. The model is never passed to updateRegistration and
 * onFieldChange always returns false, so edits made inside the model appear only after
 * setCommunity is called again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.game.play.mate.R;

public class CommunityItemBinding extends SearchCommunityResultBinding  {

    @annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 and 4 of the bindings array are found by these view ids; slots 0 to 2 are filled
        // from the layout's tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.btn_look, 4);
    }
    // views
    @annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    @annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView mTextView;

    public CommunityItemBinding(@annotation.Nullable DataBindingComponent bindingComponent, @annotation.NonNull View root) {
        // mapBindings fills an array of 5 views, which the next constructor casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CommunityItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeButton) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.cover.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mTextView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x2, so the first pass writes every bound
        // view even before a community is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh; assigning it rather than ORing it drops a
                // pending 0x1, which the 0x3 mask in executeBindings still covers.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @annotation.Nullable Object variable) {
        // Only id 16 is accepted, and the cast throws ClassCastException for a value that is not a
        // CommunityModel; any other id returns false so the caller knows nothing was stored.
        if (16 == variableId) {
            setCommunity((com.game.play.mate.model.CommunityModel) variable);
        }
        else {
            return false;
        }
            return true;
    }

    @Override
    public void setCommunity(@annotation.Nullable com.game.play.mate.model.CommunityModel Community) {
        this.mCommunity = Community;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on property 16 are told first; the rebind scheduled next runs executeBindings
        // with bit 0x1 set.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock, so a bit set while views are being
        // written survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String communityOnlineNum = null;
        java.lang.String communityOnlineNumInfo = null;
        java.lang.String communityItemIcon = null;
        com.game.play.mate.model.CommunityModel community = this.mCommunity;

        if ((dirtyFlags & 0x3L) != 0) {



                    // With a null community both strings stay null, and the concatenation below
                    // then yields the text null followed by the suffix; an onlineNum of "25" gives
                    // "25" followed by the suffix.
                    if (community != null) {
                        // read community.icon
                        communityItemIcon = community.getIcon();
                        // read community.onlineNum
                        communityOnlineNum = community.getOnlineNum();
                    }
                // read community.onlineNum followed by the online suffix
                communityOnlineNumInfo = (communityOnlineNum) + ("\u4eba\u5728\u7ebf");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon path goes to the cover view with null for the last two arguments, and the
            // combined label goes to the text view in slot 2.
            com.game.play.mate.DataConfigBindAdapter.setImagePath(this.cover, communityItemIcon, null, null);
            TextViewBindingAdapter.setText(this.mTextView, communityOnlineNumInfo);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): community
        flag 1 (0x2L): null
    flag mapping end*/
}
