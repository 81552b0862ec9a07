/*
 * Holds the seven views of activity_community_setting as final fields, plus the Community variable
 * they show. The subclass constructor supplies the views and the subclass implements setCommunity.
 * The static inflate and bind methods create the binding through ViewDataBinding for
 * R.layout.activity_community_setting and cast it to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;

/**
 * Abstract binding for activity_community_setting, written from the super call of its
 * implementation CommunityListItemBinding: the community card (cl_community_info) with its icon,
 * cover and name, the settings menu (rv_menu), the delete button and the id line. The community
 * shown is the bindable Community.
 */
public abstract class CommunityListItemBaseBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.hjq.shape.layout.ShapeConstraintLayout clCommunityInfo;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView icon;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView cover;
    @NonNull
    public final com.hjq.shape.layout.ShapeRecyclerView rvSetting;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvName;
    @NonNull
    public final com.hjq.shape.view.ShapeTextView tvDeleteCommunity;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvId;
    // variables
    @Bindable
    protected com.game.play.mate.model.CommunityListModel Community;

    /**
     * The view arguments arrive in the order the subclass casts them from its slots.
     * _localFieldCount is how many observable fields the subclass watches and goes unchanged to
     * ViewDataBinding.
     */
    protected CommunityListItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.hjq.shape.layout.ShapeConstraintLayout clCommunityInfo
        , com.google.android.material.imageview.ShapeableImageView icon
        , com.google.android.material.imageview.ShapeableImageView cover
        , com.hjq.shape.layout.ShapeRecyclerView rvSetting
        , androidx.appcompat.widget.AppCompatTextView tvName
        , com.hjq.shape.view.ShapeTextView tvDeleteCommunity
        , androidx.appcompat.widget.AppCompatTextView tvId
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clCommunityInfo = clCommunityInfo;
        this.icon = icon;
        this.cover = cover;
        this.rvSetting = rvSetting;
        this.tvName = tvName;
        this.tvDeleteCommunity = tvDeleteCommunity;
        this.tvId = tvId;
    }

    public abstract void setCommunity(@Nullable com.game.play.mate.model.CommunityListModel Community);

    /**
     * Returns the Community field as the subclass stored it, which may be null. Reading it binds
     * nothing.
     */
    @Nullable
    public com.game.play.mate.model.CommunityListModel getCommunity() {
        return Community;
    }

    /**
     * Default-component overload. Like every inflate here, it ends in inflateInternal with
     * R.layout.activity_community_setting.
     */
    @NonNull
    public static CommunityListItemBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommunityListItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With no parent and attachToRoot false, the root is left detached for the caller to add to a
     * view tree.
     */
    @Deprecated
    @NonNull
    public static CommunityListItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (CommunityListItemBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_community_setting, null, false, component);
    }
    @Deprecated
    @NonNull
    public static CommunityListItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CommunityListItemBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_community_setting, root, attachToRoot, component);
    }
    /**
     * For a view already inflated from activity_community_setting, using the default component.
     */
    public static CommunityListItemBaseBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommunityListItemBaseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when the binding found for the view is a
        // CommunityListItemBaseBinding.
        return (CommunityListItemBaseBinding) bind(bindingComponent, view, R.layout.activity_community_setting);
    }
}
