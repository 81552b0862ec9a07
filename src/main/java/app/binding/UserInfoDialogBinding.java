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

import annotations.MaybeNull;
import annotations.NonNullable;
import com.game.play.mate.R;
import com.game.play.mate.model.UserInfoModel;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeButton;

/**
 * Base binding for the dialog_user_info_ex layout. The six view fields are fixed at construction;
 * only userInfo changes afterwards, through a subclass's setUserInfo.
 */
public abstract class UserInfoDialogBinding extends ViewDataBinding {

    public UserInfoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeableImageView avatar, ShapeButton btnChat, AppCompatImageView ivCard,
            RecyclerView rvMenu, AppCompatTextView tvName, AppCompatTextView tvUserId) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.btnChat = btnChat;
        this.ivCard = ivCard;
        this.rvMenu = rvMenu;
        this.tvName = tvName;
        this.tvUserId = tvUserId;
    }

    /**
     * Returns null until setUserInfo has been given a model, or after it is given null.
     */
    @MaybeNull
    public UserInfoModel getUserInfo() {
        return userInfo;
    }

    public abstract void setUserInfo(@MaybeNull UserInfoModel userInfo);

    @NonNullable
    public final ShapeableImageView avatar;

    @NonNullable
    public final ShapeButton btnChat;

    @NonNullable
    public final AppCompatImageView ivCard;

    @NonNullable
    public final RecyclerView rvMenu;

    @NonNullable
    public final AppCompatTextView tvName;

    @NonNullable
    public final AppCompatTextView tvUserId;

    @Bindable
    public UserInfoModel userInfo;

    /**
     * Inflates with no parent, so the root's layout params are not resolved against any container
     * and nothing is attached.
     */
    @NonNullable
    public static UserInfoDialogBinding inflate(@NonNullable LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root may be null, in which case attachToRoot has no effect.
     */
    @NonNullable
    public static UserInfoDialogBinding inflate(@NonNullable LayoutInflater inflater,
            @MaybeNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNullable
    @Deprecated
    public static UserInfoDialogBinding inflate(@NonNullable LayoutInflater inflater,
            @MaybeNull ViewGroup root, boolean attachToRoot, @MaybeNull Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_user_info_ex, root, attachToRoot, component);
    }

    @NonNullable
    @Deprecated
    public static UserInfoDialogBinding inflateWithComponent(@NonNullable LayoutInflater inflater,
            @MaybeNull Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_user_info_ex, null, false, component);
    }

    /**
     * view must be the root of an inflated dialog_user_info_ex layout, because the binding is
     * looked up by that layout id.
     */
    public static UserInfoDialogBinding bind(@NonNullable View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserInfoDialogBinding bindWithComponent(@NonNullable View view,
            @MaybeNull Object component) {
        return (UserInfoDialogBinding)bind(component, view, R.layout.dialog_user_info_ex);
    }
}
