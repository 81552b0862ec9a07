/*
 * Provides typed access to the views of the activity_community_topic_reception layout and holds
 * two bindable values, an index and a user, on top of the data binding runtime's ViewDataBinding.
 * An instance comes from one of the inflate overloads or from bind on an already inflated view,
 * and every path ends in a ViewDataBinding call keyed by that layout id. The constructor receives
 * each view already resolved and stores it in a final field, so the view set never changes for the
 * binding's life. The index and user are written through abstract setters that a concrete subclass
 * implements, and read back through plain getters.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.game.play.mate.R;
import com.game.play.mate.model.User;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;

/**
 * Abstract because applying the index and user to the views is left to the subclass that
 * implements the two setters; this class only keeps the view references and the two bindable
 * fields.
 */
public abstract class CommunityTopicReceptionBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView avatar;
    @NonNull
    public final ShapeButton btnVoice;
    @NonNull
    public final CardView cardview;
    @NonNull
    public final TitleBarLayout chatTitleBar;
    @NonNull
    public final ShapeConstraintLayout clAdmin;
    @NonNull
    public final ConstraintLayout clBottom;
    @NonNull
    public final ShapeConstraintLayout clWaitOrder;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final AppCompatImageView ivChatSound;
    @NonNull
    public final AppCompatImageView ivChatVoice;
    @NonNull
    public final AppCompatImageView ivDressUp;
    @NonNull
    public final AppCompatImageView ivEmojiChat;
    @NonNull
    public final AppCompatImageView ivLeaveSeat;
    @NonNull
    public final AppCompatImageView ivRoomExit;
    @NonNull
    public final AppCompatImageView ivSoundSetting;
    @NonNull
    public final AppCompatImageView ivUserMoreInfo;
    @NonNull
    public final AppCompatImageView ivVip;
    @NonNull
    public final AppCompatImageView ivVoice;
    @NonNull
    public final AppCompatTextView number;
    @NonNull
    public final ShapeConstraintLayout orderNumber;
    @NonNull
    public final RecyclerView rvAdminUser;
    @NonNull
    public final RecyclerView rvWaitOrderCount;
    @NonNull
    public final ShapeTextView tvChat;
    @NonNull
    public final AppCompatTextView tvCount;
    @NonNull
    public final AppCompatTextView tvNickName;
    @NonNull
    public final ShapeTextView tvTime;

    @Bindable
    public Integer mIndex;

    @Bindable
    public User mUser;

    /**
     * Arguments must arrive in this exact order, which is the alphabetical order of the field
     * names; ten of them share the AppCompatImageView type, so swapping two still compiles but
     * wires the wrong view into a field. _localFieldCount is passed through to the runtime
     * untouched.
     */
    public CommunityTopicReceptionBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView avatar, ShapeButton btnVoice, CardView cardview, TitleBarLayout chatTitleBar, ShapeConstraintLayout clAdmin, ConstraintLayout clBottom, ShapeConstraintLayout clWaitOrder, FrameLayout container, AppCompatImageView ivChatSound, AppCompatImageView ivChatVoice, AppCompatImageView ivDressUp, AppCompatImageView ivEmojiChat, AppCompatImageView ivLeaveSeat, AppCompatImageView ivRoomExit, AppCompatImageView ivSoundSetting, AppCompatImageView ivUserMoreInfo, AppCompatImageView ivVip, AppCompatImageView ivVoice, AppCompatTextView number, ShapeConstraintLayout orderNumber, RecyclerView rvAdminUser, RecyclerView rvWaitOrderCount, ShapeTextView tvChat, AppCompatTextView tvCount, AppCompatTextView tvNickName, ShapeTextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.btnVoice = btnVoice;
        this.cardview = cardview;
        this.chatTitleBar = chatTitleBar;
        this.clAdmin = clAdmin;
        this.clBottom = clBottom;
        this.clWaitOrder = clWaitOrder;
        this.container = container;
        this.ivChatSound = ivChatSound;
        this.ivChatVoice = ivChatVoice;
        this.ivDressUp = ivDressUp;
        this.ivEmojiChat = ivEmojiChat;
        this.ivLeaveSeat = ivLeaveSeat;
        this.ivRoomExit = ivRoomExit;
        this.ivSoundSetting = ivSoundSetting;
        this.ivUserMoreInfo = ivUserMoreInfo;
        this.ivVip = ivVip;
        this.ivVoice = ivVoice;
        this.number = number;
        this.orderNumber = orderNumber;
        this.rvAdminUser = rvAdminUser;
        this.rvWaitOrderCount = rvWaitOrderCount;
        this.tvChat = tvChat;
        this.tvCount = tvCount;
        this.tvNickName = tvNickName;
        this.tvTime = tvTime;
    }

    /**
     * Accepts null; the effect on the views depends entirely on the subclass implementation.
     */
    public abstract void setIndex(@Nullable Integer Index);

    @Nullable
    public Integer getIndex() {
        return mIndex;
    }

    public abstract void setUser(@Nullable User User);

    @Nullable
    public User getUser() {
        return mUser;
    }

    /**
     * Delegates to the four-argument overload with the runtime's default component, so the caller
     * decides the parent and whether to attach.
     */
    @NonNull
    public static CommunityTopicReceptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Goes through the two-argument overload, which inflates with a null parent and no attachment,
     * so the caller must add the returned root view to a hierarchy itself.
     */
    @NonNull
    public static CommunityTopicReceptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommunityTopicReceptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<CommunityTopicReceptionBinding>inflateInternal(inflater, R.layout.activity_community_topic_reception, null, false, component);
    }

    @Deprecated
    @NonNull
    public static CommunityTopicReceptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<CommunityTopicReceptionBinding>inflateInternal(inflater, R.layout.activity_community_topic_reception, root, attachToRoot, component);
    }

    /**
     * The view passed in must be the root of an inflated activity_community_topic_reception
     * layout, because the lookup below is keyed by that layout id.
     */
    public static CommunityTopicReceptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method is deprecated. Use {@link #bind(View)}
     */
    @Deprecated
    public static CommunityTopicReceptionBinding bind(@NonNull View view, @Nullable Object component) {
        return (CommunityTopicReceptionBinding)bind(component, view, R.layout.activity_community_topic_reception);
    }
}
