/*
 * Base binding for a hot-community list item. It keeps the item's two image views and name label
 * plus the bound CommunityModel, and provides static factories for the item_hot_community layout.
 * Writing the model goes through the abstract setCommunity, while getCommunity returns whatever is
 * stored in mCommunity. The factories all end in bind or inflateInternal, using DataBindingUtil's
 * default component when none is given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;
import com.game.play.mate.model.CommunityModel;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemHotCommunityBinding extends ViewDataBinding {

    @Bindable
    public CommunityModel mCommunity;

    @NonNull
    public final ShapeableImageView cover;

    @NonNull
    public final ShapeableImageView ivBackground;

    @NonNull
    public final AppCompatTextView tvCommunityName;

    public ItemHotCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView cover, ShapeableImageView ivBackground, AppCompatTextView tvCommunityName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
        this.ivBackground = ivBackground;
        this.tvCommunityName = tvCommunityName;
    }

    public abstract void setCommunity(@Nullable CommunityModel community);

    @Nullable
    public CommunityModel getCommunity() {
        return mCommunity;
    }

    public static ItemHotCommunityBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHotCommunityBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (ItemHotCommunityBinding)bind(component, view, R.layout.item_hot_community);
    }

    @NonNull
    public static ItemHotCommunityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the item gets default layout params.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHotCommunityBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHotCommunityBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated variant taking an explicit component; the non-deprecated overloads route here
        // with the default one.
        return (ItemHotCommunityBinding)inflateInternal(inflater, R.layout.item_hot_community, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemHotCommunityBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemHotCommunityBinding)inflateInternal(inflater, R.layout.item_hot_community, null, false, component);
    }
}
