/*
 * Wraps the item_community_share_screen layout, keeping the avatar, the constraint root, the
 * nickname text and a shaped text view, and carries a VoiceUser variable for the layout to
 * display. Instances come from the static inflate and bind factories, which route through
 * ViewDataBinding with either a given or the default binding component. The user flows in through
 * the abstract setVoiceUser, implemented in a subclass, and is read back through getVoiceUser.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.game.play.mate.R;
import com.game.play.mate.model.VoiceUser;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeTextView;

public abstract class CommunityShareScreenBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Stores the four child views handed in by the subclass. The component, root and local field
     * count go to the superclass unchanged.
     */
    public CommunityShareScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ShapeableImageView avatar, ConstraintLayout rootView, AppCompatTextView tvNickName,
                                       ShapeTextView tvShapeScreen) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = avatar;
        this.rootView = rootView;
        this.tvNickName = tvNickName;
        this.tvShapeScreen = tvShapeScreen;
    }

    @NonNull
    public final ShapeableImageView ivAvatar;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvNickName;

    @NonNull
    public final ShapeTextView tvShapeScreen;

    /**
     * Protected here, unlike the public field in ChannelVoiceUserBinding, so code outside
     * app.binding that is not a subclass must read it through getVoiceUser.
     */
    @androidx.databinding.Bindable
    protected VoiceUser voiceUser;

    @Deprecated
    @NonNull
    public static CommunityShareScreenBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {

        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_community_share_screen,
                root, attachToRoot, component);
    }

    @NonNull
    public static CommunityShareScreenBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommunityShareScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommunityShareScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {

        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_community_share_screen, null, false,
                component);
    }

    public static CommunityShareScreenBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommunityShareScreenBinding bind(@NonNull View view, @Nullable Object component) {

        // The layout id tells ViewDataBinding which binding to build for the view, and the result
        // is cast to this type.
        return (CommunityShareScreenBinding) androidx.databinding.ViewDataBinding.bind(component, view,
                R.layout.item_community_share_screen);
    }

    public abstract void setVoiceUser(@Nullable VoiceUser voiceUser);

    @Nullable
    public VoiceUser getVoiceUser() {
        return voiceUser;
    }
}
