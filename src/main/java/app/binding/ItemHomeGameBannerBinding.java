/*
 * Abstract data-binding type for the item_home_game_banner layout. It holds one ShapeableImageView
 * and one bindable HomeBanner variable. A concrete subclass implements setBanner, and getBanner
 * returns the stored field. Rows are created through the inflate overloads or wrapped with bind;
 * each path goes through ViewDataBinding with the item_home_game_banner layout id, and the short
 * forms supply DataBindingUtil's default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;
import com.game.play.mate.model.HomeBanner;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemHomeGameBannerBinding extends ViewDataBinding {

    /**
     * Backing value for the banner variable; nothing here assigns it, so it is null until
     * setBanner or another writer sets it.
     */
    @Bindable
    public HomeBanner mBanner;

    @NonNull
    public final ShapeableImageView gameIcon;

    /**
     * The image view arrives already located and is stored unchanged; the count goes to
     * ViewDataBinding as its number of observed local fields.
     */
    public ItemHomeGameBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeableImageView gameIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gameIcon = gameIcon;
    }

    /**
     * Abstract, so storing the banner and scheduling the image update happen in the concrete
     * binding; a direct write to mBanner runs none of that.
     */
    public abstract void setBanner(@Nullable HomeBanner banner);

    /**
     * Returns mBanner as it stands, which is null before anything assigns it.
     */
    @Nullable
    public HomeBanner getBanner() {
        return mBanner;
    }

    @NonNull
    public static ItemHomeGameBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // In a list adapter, root is usually the parent passed in and attachToRoot false, so the
        // item gets correct layout parameters without being attached early.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeGameBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeGameBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only when the binding that ViewDataBinding creates for this layout id is
        // this type.
        return (ItemHomeGameBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_game_banner, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemHomeGameBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the row view is detached and has no container layout
        // parameters.
        return (ItemHomeGameBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_game_banner, null, false, component);
    }

    public static ItemHomeGameBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeGameBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of an inflated item_home_game_banner tree, because the
        // layout id decides which concrete binding is created.
        return (ItemHomeGameBannerBinding)ViewDataBinding.bind(component, view, R.layout.item_home_game_banner);
    }
}
