/*
 * Fills a community settings form from a CommunityListModel: name and description go into two edit
 * fields, and background and icon paths go into two images. setCommunityModel registers the model
 * in observer slot 0 and marks it dirty, and change notices from the model add bits through
 * onChangeCommunity. executeBindings consumes those bits to choose which views to refresh. The
 * constructor pulls 22 views from the layout, passes twenty to the superclass, and binds the
 * included cover layout separately.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.game.play.mate.DataConfigBindAdapter;
import com.game.play.mate.R;
import com.game.play.mate.model.CommunityListModel;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;

public class CommunityItemBinding3 extends ActivityCommunityInfoBinding {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedViews = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_community_name, 6);
        sViewsWithIds.put(R.id.tv_length, 7);
        sViewsWithIds.put(R.id.tv_community_desc, 8);
        sViewsWithIds.put(R.id.tv_community_cover, 9);
        sViewsWithIds.put(R.id.cl_community_cover, 10);
        sViewsWithIds.put(R.id.tv_setting_community_background, 11);
        sViewsWithIds.put(R.id.cl_background, 12);
        sViewsWithIds.put(R.id.tv_default_channel, 13);
        sViewsWithIds.put(R.id.tv_default_channel_info, 14);
        sViewsWithIds.put(R.id.tv_group_channel_name, 15);
        sViewsWithIds.put(R.id.iv_arrow, 16);
        sViewsWithIds.put(R.id.tv_black_channel, 17);
        sViewsWithIds.put(R.id.tv_black_channel_info, 18);
        sViewsWithIds.put(R.id.tv_group_channel_black_name, 19);
        sViewsWithIds.put(R.id.iv_arrow_black, 20);
        sViewsWithIds.put(R.id.tv_desc_length, 21);
    }

    // views
    @Nullable
    public final IncludedLayoutBinding includedCover;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Bits: 0x1 model replaced or notified with field 0, 0x2 model field 33, 0x4 full invalidate.
     * It starts at -1, so every bit reads as pending until the constructor sets it to 4.
     */
    public long mDirtyFlags = -1L;

    public CommunityItemBinding3(@Nullable DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22,
                sIncludedViews, sViewsWithIds));
    }

    public CommunityItemBinding3(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // Local field count 1 gives a single observer slot, slot 0, which holds the model.
        super(bindingComponent, root, 1
                , (ShapeConstraintLayout) bindings[12]
                , (ShapeConstraintLayout) bindings[10]
                , (ShapeEditText) bindings[4]
                , (ShapeEditText) bindings[1]
                , (AppCompatImageView) bindings[16]
                , (AppCompatImageView) bindings[20]
                , (ShapeableImageView) bindings[3]
                , (ShapeableImageView) bindings[2]
                , (AppCompatTextView) bindings[17]
                , (AppCompatTextView) bindings[18]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[14]
                , (AppCompatTextView) bindings[21]
                , (ShapeTextView) bindings[19]
                , (ShapeTextView) bindings[15]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[11]
        );
        this.etInputCommunityDesc.setTag(null);
        this.etInputCommunityName.setTag(null);
        this.ivCommunityBackground.setTag(null);
        this.ivCommunityCover.setTag(null);
        // Slot 5 holds the include's root view. If it is absent, includedCover stays null, as its
        // @Nullable mark allows.
        Object include_cover = bindings[5];
        this.includedCover = (include_cover != null) ? IncludedLayoutBinding.bind((View) include_cover) : null;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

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
            // 4 is bit 0x4, which lies in both masks 0x5 and 0x7, so a full invalidate rewrites
            // all four views.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCommunity((CommunityListModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only field ids 0 and 33 set a bit; any other id returns false and causes no rebind.
     */
    public final boolean onChangeCommunity(CommunityListModel CommunityModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 33) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the same lock, so a notice during the pass leaves its bit for
        // the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.game.play.mate.model.CommunityListModel communityModel = this.mCommunityModel;
        java.lang.String communityModelName = null;
        java.lang.String communityModelBackground = null;
        java.lang.String communityModelIcon = null;
        java.lang.String communityModelDesc = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // 0x5 is 0x1 plus 0x4, so the texts and background are read only on a model
            // replacement or a full invalidate. A field-33 change gives flags 0x2 and skips them.
            if (((dirtyFlags & 0x5L) != 0) && (communityModel != null)) {
                // read communityModel.name
                communityModelName = communityModel.getName();
                // read communityModel.desc
                communityModelDesc = communityModel.getDesc();
                // read communityModel.background
                communityModelBackground = communityModel.getBackground();
            }
            // The icon is read under the outer 0x7 test alone, so any of the three bits, including
            // 0x2 by itself, reloads the cover.
            if (communityModel != null) {
                // read communityModel.icon
                communityModelIcon = communityModel.getIcon();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null model leaves all four values null, so the fields get null text and the image
            // adapter gets null paths.
            TextViewBindingAdapter.setText(this.etInputCommunityDesc, communityModelDesc);
            TextViewBindingAdapter.setText(this.etInputCommunityName, communityModelName);
            DataConfigBindAdapter.setImagePath(this.ivCommunityBackground, communityModelBackground, null, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            DataConfigBindAdapter.setImagePath(this.ivCommunityCover, communityModelIcon, null, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 18 is accepted; other ids return false.
        if (18 == variableId) {
            setCommunityModel((CommunityListModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCommunityModel(@Nullable CommunityListModel CommunityModel) {
        // Moves observer slot 0 to the new model before storing it. Bit 0x1 lies in both masks, so
        // every bound view refreshes.
        updateRegistration(0, CommunityModel);
        this.mCommunityModel = CommunityModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

}
