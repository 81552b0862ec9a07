/*
 * Fills a community card from a CommunityModel. The icon and background paths go to
 * DataConfigBindAdapter.setImagePath, and the name and online count go to two text views, with the
 * count joined to a fixed suffix. setCommunityModel marks bit 0 and requests a rebind, after which
 * executeBindings clears the flags and rewrites all four views together. The model is not
 * observed, so edits inside it appear only after the model is set again or invalidateAll runs.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.game.play.mate.model.CommunityModel;

public class CommunityItemBinding4 extends ItemRecommendCommunityBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id map, all five views are found through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    public final com.hjq.shape.layout.ShapeConstraintLayout mboundView0;

    public CommunityItemBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CommunityItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields: nothing is registered with updateRegistration, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.cover.setTag(null);
        this.ivBackground.setTag(null);
        this.mboundView0 = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvCommunityName.setTag(null);
        setRootTag(root);
        // Sets bit 1 so the first pass writes every view, even with no model yet.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.game.play.mate.model.CommunityModel model = this.mCommunityModel;
        java.lang.String modelOnlineNum = null;
        java.lang.String modelBackground = null;
        java.lang.String modelName = null;
        java.lang.String modelIcon = null;
        java.lang.String modelOnlineNum1 = null;

        // 0x3 means bit 0 or bit 1, and either one refreshes every view from the current model.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, the image paths and the name stay null and are still passed
                // on, so the views are written rather than left as they were.
                if (model != null) {
                    // read model.background
                    modelBackground = model.getBackground();
                    // read model.name
                    modelName = model.getName();
                    // read model.icon
                    modelIcon = model.getIcon();
                    // read model.onlineNum
                    modelOnlineNum = model.getOnlineNum();
                }


                // read (model.onlineNum) followed by the online suffix
                modelOnlineNum1 = (modelOnlineNum) + ("\u4eba\u5728\u7ebf");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.game.play.mate.DataConfigBindAdapter.setImagePath(this.cover, modelIcon, null, null);
            com.game.play.mate.DataConfigBindAdapter.setImagePath(this.ivBackground, modelBackground, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelOnlineNum1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommunityName, modelName);
        }
    }

    @Override
    public void setCommunityModel(@Nullable CommunityModel Community) {
        // There is no updateRegistration here, so property changes inside the model are not
        // tracked.
        this.mCommunityModel = Community;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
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
            // Assigning bit 1 alone is enough, because the only mask in executeBindings, 0x3,
            // includes it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the same id that setCommunityModel reports through notifyPropertyChanged; any
        // other id returns false.
        if (16 == variableId) {
            setCommunityModel((com.game.play.mate.model.CommunityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // dirty flag: bit 0 community, bit 1 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
