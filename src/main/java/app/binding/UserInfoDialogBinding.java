/*
 * Declares the views and the bound UserInfoModel for the dialog_user_info_ex layout, and offers
 * static ways to get a binding for it. The inflate overloads create the views, and bind attaches
 * to an existing view. Overloads without a component pass DataBindingUtil's default component to
 * the versions that take one. So every inflate ends in inflateInternal and every bind in
 * ViewDataBinding.bind. A concrete subclass must implement setUserInfo.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import com.game.play.mate.R;
import com.game.play.mate.model.UserInfoModel;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeButton;

public abstract class UserInfoDialogBinding extends ViewDataBinding {

    public UserInfoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeableImageView avatar, ShapeButton btnChat, AppCompatImageView ivCard,
            RecyclerView rvMenu, AppCompatTextView tvName, AppCompatTextView tvUserId) {
        // The local field count tells the base class how many observable objects the subclass can
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.btnChat = btnChat;
        this.ivCard = ivCard;
        this.rvMenu = rvMenu;
        this.tvName = tvName;
        this.tvUserId = tvUserId;
    }

    @Nullable
    public UserInfoModel getUserInfo() {
        // Returns whatever was last stored, or null until the field is set.
        return userInfo;
    }

    public abstract void setUserInfo(@Nullable UserInfoModel userInfo);

    @NonNull
    public final ShapeableImageView avatar;

    @NonNull
    public final ShapeButton btnChat;

    @NonNull
    public final AppCompatImageView ivCard;

    @NonNull
    public final RecyclerView rvMenu;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvUserId;

    @Bindable
    public UserInfoModel userInfo;

    @NonNull
    public static UserInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_user_info_ex, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static UserInfoDialogBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_user_info_ex, null, false, component);
    }

    public static UserInfoDialogBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserInfoDialogBinding bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        // The layout id is passed along so the library creates the binding for dialog_user_info_ex
        // before the cast.
        return (UserInfoDialogBinding)bind(component, view, R.layout.dialog_user_info_ex);
    }
}
