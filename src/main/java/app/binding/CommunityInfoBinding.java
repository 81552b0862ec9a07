/*
 * Binds a community item layout to a CommunityModel. setCommunity stores the model and marks flag
 * 0x1, and invalidateAll marks 0x2. executeBindings, which the data-binding framework runs later,
 * sends the icon and background to the two image views through DataConfigBindAdapter.setImagePath,
 * and the online count and name to the two text views. A null model sends nulls to all four views.
 * The model is never registered for observation, so changes inside it appear only after
 * setCommunity or invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.DataConfigBindAdapter;
import com.game.play.mate.model.CommunityModel;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import annotation.NonNull;
import annotation.Nullable;

public class CommunityInfoBinding extends ItemHotCommunityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ShapeConstraintLayout mboundView0;
    @NonNull
    public final AppCompatTextView mboundView3;
    public long mDirtyFlags = -1L;

    public CommunityInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of slots, index 0 to 4, that the constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public CommunityInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 1 and 2 go to the parent's constructor. Slot 0 is the root and slot 3 is the
        // online-count text kept here.
        super(bindingComponent, root, 0, (ShapeableImageView) bindings[4]
            , (ShapeableImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        this.cover.setTag(null);
        this.ivBackground.setTag(null);
        this.mboundView0 = (ShapeConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvCommunityName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate bit, separate from 0x1, which setCommunity sets.
            // executeBindings tests their union, 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 16 is the only variable id this binding accepts; any other id returns false to say it
        // was not set.
        if (16 == variableId) {
            setCommunity((CommunityModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCommunity(@Nullable CommunityModel Community) {
        super.mCommunity = Community;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 16, the same id setVariable accepts, and then schedules
        // executeBindings through requestRebind.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock means a setCommunity that runs at the same time
            // sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String communityBackground = null;
        String onlineNum = null;
        String communityIcon = null;
        String name = null;
        CommunityModel community = mCommunity;

        // Both branches test 0x3, and the getters are called only on a non-null model. For
        // example, setCommunity(null) leaves all four values null, and the views receive nulls.
        if ((dirtyFlags & 0x3L) != 0L && community != null) {
            communityIcon = community.getIcon();
            onlineNum = community.getOnlineNum();
            communityBackground = community.getBackground();
            name = community.getName();
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            DataConfigBindAdapter.setImagePath(this.cover, communityIcon, null, null);
            DataConfigBindAdapter.setImagePath(this.ivBackground, communityBackground, null, null);
            TextViewBindingAdapter.setText(this.mboundView3, onlineNum);
            TextViewBindingAdapter.setText(this.tvCommunityName, name);
        }
    }

}
