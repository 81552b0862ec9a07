/*
 * Typed holder for the dialog_join_community layout. Ten views are stored in final fields,
 * alongside one bindable ShareUrlParsing. The concrete subclass implements setShareUrl.
 * getShareUrl only returns the shareUrl field, which stays null until assigned. The static inflate
 * and bind overloads either inflate dialog_join_community or attach to an existing view of it. The
 * short ones fill in DataBindingUtil's default component and delegate to the component-taking
 * versions, so every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * same layout id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;
import com.game.play.mate.model.ShareUrlParsing;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;

public abstract class JoinCommunityDialogBinding extends ViewDataBinding {
    @annotation.NonNull
    public final ShapeableImageView avatarImage;
    @annotation.NonNull
    public final ShapeButton acceptInviteButton;
    @annotation.NonNull
    public final ShapeButton closeButton;
    @annotation.NonNull
    public final ShapeConstraintLayout communityInfoLayout;
    @annotation.NonNull
    public final ShapeableImageView coverImage;
    @annotation.NonNull
    public final AppCompatTextView communityNameText;
    @annotation.NonNull
    public final AppCompatTextView errorText;
    @annotation.NonNull
    public final AppCompatTextView errorContentText;
    @annotation.NonNull
    public final AppCompatTextView nickNameText;
    @annotation.NonNull
    public final AppCompatTextView onlineCountText;
    @androidx.databinding.Bindable
    public ShareUrlParsing shareUrl;

    /**
     * All ten views are assigned by position: avatar, accept button, close button, info layout,
     * cover, community name, error, error content, nickname, online count. A subclass must keep
     * that order.
     */
    public JoinCommunityDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView avatar, ShapeButton btnAcceptInvite, ShapeButton btnClose, ShapeConstraintLayout clCommunityInfo, ShapeableImageView ivCover, AppCompatTextView tvCommunityName, AppCompatTextView tvError, AppCompatTextView tvErrorContent, AppCompatTextView tvNickName, AppCompatTextView tvOnlineCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatar;
        this.acceptInviteButton = btnAcceptInvite;
        this.closeButton = btnClose;
        this.communityInfoLayout = clCommunityInfo;
        this.coverImage = ivCover;
        this.communityNameText = tvCommunityName;
        this.errorText = tvError;
        this.errorContentText = tvErrorContent;
        this.nickNameText = tvNickName;
        this.onlineCountText = tvOnlineCount;
    }

    /**
     * Left to the subclass, which decides how a new value reaches the views; the annotation allows
     * null.
     */
    public abstract void setShareUrl(@annotation.Nullable ShareUrlParsing shareUrl);

    @annotation.Nullable
    public ShareUrlParsing getShareUrl() {
        return this.shareUrl;
    }

    @annotation.NonNull
    public static JoinCommunityDialogBinding inflate(@annotation.NonNull LayoutInflater inflater) {
        // Delegates with the default component to the overload that inflates with no parent and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @annotation.NonNull
    public static JoinCommunityDialogBinding inflate(@annotation.NonNull LayoutInflater inflater, @annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root; with false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @annotation.NonNull
    @Deprecated
    public static JoinCommunityDialogBinding inflate(@annotation.NonNull LayoutInflater inflater, @annotation.Nullable ViewGroup root, boolean attachToRoot, @annotation.Nullable Object component) {
        // The cast assumes the binding created for dialog_join_community is this class; another
        // type throws ClassCastException.
        return (JoinCommunityDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_join_community, root, attachToRoot, component);
    }

    @annotation.NonNull
    @Deprecated
    public static JoinCommunityDialogBinding inflate(@annotation.NonNull LayoutInflater inflater, @annotation.Nullable Object component) {
        return (JoinCommunityDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_join_community, null, false, component);
    }

    public static JoinCommunityDialogBinding bind(@annotation.NonNull View view) {
        // Binds a view already inflated from dialog_join_community, using the default component,
        // instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static JoinCommunityDialogBinding bind(@annotation.NonNull View view, @annotation.Nullable Object component) {
        // The layout id is fixed, so the view passed in must come from dialog_join_community.
        return (JoinCommunityDialogBinding) ViewDataBinding.bind(component, view, R.layout.dialog_join_community);
    }
}
