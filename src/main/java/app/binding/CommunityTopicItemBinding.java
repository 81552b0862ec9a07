/*
 * Binds the name text of a community topic row to a CommunityTopicModel. setCommunityTopic
 * registers the model in observed slot 0 and marks bit 0x1. Property callbacks from the model
 * reach onChangeCommunityTopic through onFieldChange and mark 0x1 or 0x2. executeBindings clears
 * the bits under the lock and, when any of the three bits is set, rereads the name and writes it
 * to nameText.
 */
package app.binding;

import android.view.View;

import com.game.play.mate.R;

import j.o0_2;
import j.q0_2;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CommunityTopicItemBinding extends ItemCommunityGroupBinding {

    @q0_2
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @q0_2
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The arrow image is found by its id and takes index 2 of the 3-slot bindings array.
        // Indices 0 and 1 hold the root layout and the name text, the views whose tags are cleared
        // below.
        sViewsWithIds.put(R.id.iv_arrow, 2);
    }
    // views
    @o0_2
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CommunityTopicItemBinding(@q0_2 androidx.databinding.DataBindingComponent bindingComponent, @o0_2 View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CommunityTopicItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields, matching slot 0 used by setCommunityTopic.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes the 0x7 mask, so the first pass writes the name.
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
    public boolean setVariable(int variableId, @q0_2 Object variable)  {
        boolean variableSet = true;
        // Only id 31 is accepted; other ids return false.
        if (31 == variableId) {
            setCommunityTopic((com.game.play.mate.model.CommunityTopicModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommunityTopic(@q0_2 com.game.play.mate.model.CommunityTopicModel CommunityTopic) {
        updateRegistration(0, CommunityTopic);
        this.communityTopic = CommunityTopic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommunityTopic((com.game.play.mate.model.CommunityTopicModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCommunityTopic(com.game.play.mate.model.CommunityTopicModel CommunityTopic, int fieldId) {
        // fieldId 0 marks the whole model changed (0x1) and fieldId 48 marks the name (0x2). Both
        // end in the same refresh, because executeBindings tests them with one mask. Other field
        // ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 48) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.game.play.mate.model.CommunityTopicModel communityTopic = this.communityTopic;
        java.lang.String communityTopicName = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // A null topic leaves communityTopicName null, so nameText is given null text.
                if (communityTopic != null) {
                    // read communityTopic.name
                    communityTopicName = communityTopic.getName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, communityTopicName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): communityTopic
        flag 1 (0x2L): communityTopic.name
        flag 2 (0x4L): null
    flag mapping end*/
}
