/*
 * Shows a home banner's group icon in the gameIcon image view. setBanner stores the banner, sets
 * dirty bit 0x1 and requests a rebind. executeBindings then reads banner.getGroup().getIcon(),
 * stepping past nulls, and passes the path to DataConfigBindAdapter.setImagePath. The constructor
 * maps two slots, the root and the icon, and calls invalidateAll so the first pass runs with bit
 * 0x2.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import annotation.NonNull;
import annotation.Nullable;
import com.game.play.mate.DataConfigBindAdapter;
import com.game.play.mate.model.Group;
import com.game.play.mate.model.HomeBanner;
import com.google.android.material.imageview.ShapeableImageView;

public class BannerItemBinding extends ItemHomeGameBannerBinding  {

    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        includedLayouts = null;
        // No view ids need mapping; both views are found through their tags, which the constructor
        // then clears.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Bit 0x1 marks a new banner and 0x2 a full refresh. All bits are set until invalidateAll
     * replaces them with 0x2.
     */
    public long mDirtyFlags = -1L;

    public BannerItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, sViewsWithIds));
    }
    public BannerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observed-field count: changes inside a banner object never trigger a
        // rebind, only a new setBanner call does.
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[1]
            );
        this.gameIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void setBanner(@Nullable HomeBanner Banner) {
        // No registration is made on the banner, so only replacing the reference, not editing it,
        // marks the icon dirty.
        this.mBanner = Banner;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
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
            // 0x2 passes the 0x3 test in executeBindings, so the icon is loaded even if setBanner
            // was never called.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        Group bannerGroup = null;
        String bannerGroupIcon = null;
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeBanner banner = this.mBanner;
        // A null banner or group gives a null icon path, which is still passed to setImagePath
        // rather than skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            bannerGroup = (banner != null ? banner.getGroup() : null);
            bannerGroupIcon = (bannerGroup != null ? bannerGroup.getIcon() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            DataConfigBindAdapter.setImagePath(this.gameIcon, bannerGroupIcon, null, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 8 is applied, through setBanner; other ids return false, and a value that is not
        // a HomeBanner throws ClassCastException.
        if (8 == variableId) {
            setBanner((HomeBanner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
