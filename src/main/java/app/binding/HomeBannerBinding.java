/*
 * Binds a home banner card: a HomeBanner set as variable 8 provides the banner image path, and
 * through its group it provides the name, the description and an online-count label. setBanner and
 * invalidateAll set bits in mDirtyFlags and then schedule a rebind. executeBindings takes and
 * clears the bits under the lock and rewrites all four views when bit 0x1 or 0x2 is present.
 * Neither the banner nor its group is registered for observation, so edits made inside them appear
 * only after setBanner is called again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.game.play.mate.R;

public class HomeBannerBinding extends HomeCommunityHeaderBinding  {

    @annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 9 are located by these ids; slots 0 to 4 come from the layout's tagged views.
        sViewsWithIds.put(R.id.cl_header, 5);
        sViewsWithIds.put(R.id.bottom_view, 6);
        sViewsWithIds.put(R.id.bottom_color, 7);
        sViewsWithIds.put(R.id.bottom, 8);
        sViewsWithIds.put(R.id.rv_game_master, 9);
    }
    // views
    @annotation.NonNull
    public final androidx.cardview.widget.CardView mBannerCard;
    @annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView mBannerImage;

    public HomeBannerBinding(@annotation.Nullable DataBindingComponent bindingComponent, @annotation.NonNull View root) {
        // mapBindings fills 10 slots, which the next constructor casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public HomeBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeView) bindings[8]
            , (com.hjq.shape.view.ShapeView) bindings[7]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The card at slot 0 and the image at slot 1 are held by this class; the superclass
        // receives the other views in the order its constructor expects.
        this.mBannerCard = (androidx.cardview.widget.CardView) bindings[0];
        this.mBannerCard.setTag(null);
        this.mBannerImage = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mBannerImage.setTag(null);
        this.tvDesc.setTag(null);
        this.tvName.setTag(null);
        this.tvOnlineCount.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x2, so the first pass fills all four
        // views even before a banner is set.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change can trigger a rebind.
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @annotation.Nullable Object variable) {
        // Only id 8 is accepted; other ids return false and the cast fails for a value that is not
        // a HomeBanner.
        if (8 == variableId) {
            setBanner((com.game.play.mate.model.HomeBanner) variable);
        }
        else {
            return false;
        }
            return true;
    }

    @Override
    public void setBanner(@annotation.Nullable com.game.play.mate.model.HomeBanner Banner) {
        // The banner is stored without updateRegistration, so only a new call to this setter marks
        // it dirty.
        this.mBanner = Banner;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String communityNameGroup = null;
        java.lang.String communityOnlineNumInfo = null;
        java.lang.String groupInfoDescription = null;
        java.lang.String bannerContentPic = null;
        com.game.play.mate.model.Group bannerGroup = null;
        com.game.play.mate.model.HomeBanner banner = this.mBanner;
        int bannerGroupOnlineNum = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                    // read banner.group
                    bannerGroup = (banner != null) ? banner.getGroup() : null;


                    // A null banner or group leaves onlineNum at 0 and the name and description
                    // null, so the label becomes "0" followed by the suffix; an onlineNum of 37
                    // gives "37" followed by the suffix.
                    if (bannerGroup != null) {
                        // read banner.group.onlineNum
                        bannerGroupOnlineNum = bannerGroup.getOnlineNum();
                        // read banner.group.desc
                        groupInfoDescription = bannerGroup.getDesc();
                        // read banner.group.name
                        communityNameGroup = bannerGroup.getName();
                    }


                    // The image path is read from the banner itself, so a banner without a group
                    // still shows its picture.
                    if (banner != null) {
                        // read banner.contentPic
                        bannerContentPic = banner.getContentPic();
                    }
                // read banner.group.onlineNum followed by the online suffix
                communityOnlineNumInfo = (bannerGroupOnlineNum) + ("\u4eba\u5728\u7ebf");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four views are rewritten together, because the single mask 0x3 guards every
            // value computed above.
            com.game.play.mate.DataConfigBindAdapter.setImagePath(this.mBannerImage, bannerContentPic, null, null);
            TextViewBindingAdapter.setText(this.tvDesc, groupInfoDescription);
            TextViewBindingAdapter.setText(this.tvName, communityNameGroup);
            TextViewBindingAdapter.setText(this.tvOnlineCount, communityOnlineNumInfo);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): banner
        flag 1 (0x2L): null
    flag mapping end*/
}
