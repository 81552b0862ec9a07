/*
 * Abstract binding for the activity_user_personal layout that holds fourteen view references for
 * showing a UserInfoModel, plus the bindable model itself. The views include image views, a player
 * view, a Compose view, text views and a button. The static inflate and bind factories produce or
 * attach the binding for that layout, and concrete subclasses implement setUserInfo.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.game.play.mate.R;

public abstract class UserPersonalBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView avatarView;
    @NonNull
    public final android.widget.RelativeLayout avatarLayout;
    @NonNull
    public final android.view.View driverView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView headerView;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView outImage;
    /**
     * The binding only stores this player view; nothing here starts or stops playback.
     */
    @NonNull
    public final com.tencent.qgame.animplayer.AnimView playerView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView remarkText;
    @NonNull
    public final com.hjq.shape.view.ShapeButton chatButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView idText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameText;
    /**
     * This binding only holds the reference; the ComposeView shows nothing until setContent is
     * called on it.
     */
    @NonNull
    public final androidx.compose.ui.platform.ComposeView nickNameView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView personalText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView remarkLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView urlView;
    /**
     * getUserInfo returns this field directly, so it is null until a value has been stored here.
     */
    @Bindable
    public com.game.play.mate.model.UserInfoModel mUserInfo;

    /**
     * Each view is assigned purely by position, so the subclass's super call must keep this order.
     * Swapping two views of the same type, such as the two ShapeableImageViews or the text views,
     * would compile but bind the wrong views.
     */
    public UserPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.imageview.ShapeableImageView avatarView
        , android.widget.RelativeLayout avatarLayout
        , android.view.View driverView
        , androidx.appcompat.widget.AppCompatImageView headerView
        , com.google.android.material.imageview.ShapeableImageView outImage
        , com.tencent.qgame.animplayer.AnimView playerView
        , androidx.appcompat.widget.AppCompatTextView remarkText
        , com.hjq.shape.view.ShapeButton chatButton
        , androidx.appcompat.widget.AppCompatTextView idText
        , androidx.appcompat.widget.AppCompatTextView nameText
        , androidx.compose.ui.platform.ComposeView nickNameView
        , androidx.appcompat.widget.AppCompatTextView personalText
        , androidx.appcompat.widget.AppCompatTextView remarkLabel
        , androidx.appcompat.widget.AppCompatImageView urlView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.avatarLayout = avatarLayout;
        this.driverView = driverView;
        this.headerView = headerView;
        this.outImage = outImage;
        this.playerView = playerView;
        this.remarkText = remarkText;
        this.chatButton = chatButton;
        this.idText = idText;
        this.nameText = nameText;
        this.nickNameView = nickNameView;
        this.personalText = personalText;
        this.remarkLabel = remarkLabel;
        this.urlView = urlView;
    }
    public abstract void setUserInfo(@Nullable com.game.play.mate.model.UserInfoModel UserInfo);

    @Nullable
    public com.game.play.mate.model.UserInfoModel getUserInfo() {
        return mUserInfo;
    }
    @NonNull
    public static UserPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_user_personal under the given parent; the returned binding's getRoot
        // is the layout's top view.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_personal, root, attachToRoot, component);
    }

    @NonNull
    public static UserPersonalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the caller is responsible for placing the returned root view, for
        // example as an activity's content view.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_personal, null, false, component);
    }

    public static UserPersonalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserPersonalBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding attached to an existing view tree by the activity_user_personal
        // layout id and casts it to this type.
        return (UserPersonalBinding)bind(component, view, R.layout.activity_user_personal);
    }

}
