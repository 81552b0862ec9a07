/*
 * Declares the abstract binding for the backpack item detail dialog. It holds the animation view,
 * the avatar, the prop image, the cancel/use button, the community selection views and the text
 * fields, plus a bindable user-prop variable. A concrete subclass fills the view fields through
 * the constructor and implements setUserProp. getUserProp returns whatever mUserProp currently
 * holds. The static inflate and bind overloads all end in inflateInternal or bind with the
 * dialog_user_backpack_detail layout id, using DataBindingUtil's default component when none is
 * given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;
import com.game.play.mate.data.db.entity.UserPropEntity;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.tencent.qgame.animplayer.AnimView;

public abstract class DialogUserBackpackDetailBinding extends ViewDataBinding {

    @NonNull
    public final AnimView animView;

    @NonNull
    public final ShapeableImageView avatarView;

    @NonNull
    public final ShapeButton btnUseCancel;

    @NonNull
    public final AppCompatImageView ivArrow;

    @NonNull
    public final ShapeView shapeView;

    @NonNull
    public final AppCompatTextView tvBindCommunity;

    @NonNull
    public final AppCompatTextView tvDesc;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final ShapeTextView tvSelectCommunity;

    @NonNull
    public final AppCompatTextView tvTime;

    /**
     * Marked Bindable so the data-binding runtime can treat it as a property. It is null until a
     * value is stored here.
     */
    @Bindable
    public UserPropEntity mUserProp;

    /**
     * Assigned from the constructor's last parameter, named view, not from a parameter with a
     * matching name.
     */
    @NonNull
    public final AppCompatImageView ivPropImage;

    public DialogUserBackpackDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AnimView anim, ShapeableImageView avatar,
        ShapeButton btnUseCancel, AppCompatImageView ivArrow, ShapeView shapeView,
        AppCompatTextView tvBindCommunity, AppCompatTextView tvDesc, AppCompatTextView tvName,
        ShapeTextView tvSelectCommunity, AppCompatTextView tvTime, AppCompatImageView view) {
        // The local field count goes to the superclass unchanged, and then each view argument is
        // stored in its field by position.
        super(_bindingComponent, _root, _localFieldCount);
        this.animView = anim;
        this.avatarView = avatar;
        this.btnUseCancel = btnUseCancel;
        this.ivArrow = ivArrow;
        this.shapeView = shapeView;
        this.tvBindCommunity = tvBindCommunity;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
        this.tvSelectCommunity = tvSelectCommunity;
        this.tvTime = tvTime;
        this.ivPropImage = view;
    }

    @NonNull
    public static DialogUserBackpackDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent view group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogUserBackpackDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and fills in the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogUserBackpackDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id tells the runtime which concrete binding to build.
        return ViewDataBinding.<DialogUserBackpackDetailBinding>inflateInternal(inflater, R.layout.dialog_user_backpack_detail, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogUserBackpackDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates detached, with no parent.
        return ViewDataBinding.<DialogUserBackpackDetailBinding>inflateInternal(inflater, R.layout.dialog_user_backpack_detail, null, false, component);
    }

    public static DialogUserBackpackDetailBinding bind(@NonNull View view) {
        // Wraps an existing view of this layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogUserBackpackDetailBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Casts the runtime's binding for this layout to this type.
        return (DialogUserBackpackDetailBinding)bind(component, view, R.layout.dialog_user_backpack_detail);
    }

    /**
     * Only declared here. How a new prop reaches the views is left to the subclass.
     */
    public abstract void setUserProp(@Nullable UserPropEntity userProp);

    @Nullable
    public UserPropEntity getUserProp() {
        // Returns null until a subclass or caller stores a value in mUserProp.
        return mUserProp;
    }
}
