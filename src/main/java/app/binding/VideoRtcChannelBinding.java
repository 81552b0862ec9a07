/*
 * Provides typed access to the views of the activity_video_rtc_channel layout, including five
 * ComposeView hosts, two RecyclerViews and a title bar. It declares no bindable variables, so the
 * binding only holds view references. Instances come from the inflate overloads or from bind on an
 * existing view, and every path ends in a ViewDataBinding call keyed by that layout id.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.game.play.mate.R;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;

public abstract class VideoRtcChannelBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout bottomChatContainer;
    @NonNull
    public final ShapeButton btnVoice;
    @NonNull
    public final ComposeView cardOptionCompose;
    @NonNull
    public final TitleBarLayout chatTitleBar;
    @NonNull
    public final ConstraintLayout clBottom;
    @NonNull
    public final ComposeView compose;
    @NonNull
    public final ComposeView composeApplyUser;
    @NonNull
    public final ComposeView composeCreateGroup;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final AppCompatImageView ivDismiss;
    @NonNull
    public final ComposeView composeMode;
    @NonNull
    public final RecyclerView rvMenu;
    @NonNull
    public final RecyclerView rvVoiceVideo;
    @NonNull
    public final AppCompatTextView tvEmpty;
    @NonNull
    public final ShapeTextView tvTitle;
    @NonNull
    public final View view;
    @NonNull
    public final View viewLine;

    /**
     * Seventeen views arrive in this order; five share the ComposeView type and two each share
     * ConstraintLayout, RecyclerView and View, so order alone decides which field gets which view.
     * The parameter named mode is stored in composeMode, the one place where parameter and field
     * names differ.
     */
    public VideoRtcChannelBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout bottomChatContainer, ShapeButton btnVoice, ComposeView cardOptionCompose, TitleBarLayout chatTitleBar, ConstraintLayout clBottom, ComposeView compose, ComposeView composeApplyUser, ComposeView composeCreateGroup, FrameLayout container, AppCompatImageView ivDismiss, ComposeView mode, RecyclerView rvMenu, RecyclerView rvVoiceVideo, AppCompatTextView tvEmpty, ShapeTextView tvTitle, View view, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomChatContainer = bottomChatContainer;
        this.btnVoice = btnVoice;
        this.cardOptionCompose = cardOptionCompose;
        this.chatTitleBar = chatTitleBar;
        this.clBottom = clBottom;
        this.compose = compose;
        this.composeApplyUser = composeApplyUser;
        this.composeCreateGroup = composeCreateGroup;
        this.container = container;
        this.ivDismiss = ivDismiss;
        this.composeMode = mode;
        this.rvMenu = rvMenu;
        this.rvVoiceVideo = rvVoiceVideo;
        this.tvEmpty = tvEmpty;
        this.tvTitle = tvTitle;
        this.view = view;
        this.viewLine = viewLine;
    }

    @NonNull
    public static VideoRtcChannelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the runtime's default component and lets the caller choose the parent and whether
        // to attach.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoRtcChannelBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends in an inflation with a null parent and no attachment, so the caller must place the
        // returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VideoRtcChannelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with false returns a detached layout whose root has no layout parameters
        // from any parent yet.
        return ViewDataBinding.<VideoRtcChannelBinding>inflateInternal(inflater, R.layout.activity_video_rtc_channel, null, false, component);
    }

    @Deprecated
    @NonNull
    public static VideoRtcChannelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<VideoRtcChannelBinding>inflateInternal(inflater, R.layout.activity_video_rtc_channel, root, attachToRoot, component);
    }

    public static VideoRtcChannelBinding bind(@NonNull View view) {
        // The view must be the root of an activity_video_rtc_channel inflation, since the lookup
        // is keyed by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method is deprecated. Use {@link #bind(View)}
     */
    @Deprecated
    public static VideoRtcChannelBinding bind(@NonNull View view, @Nullable Object component) {
        return (VideoRtcChannelBinding)bind(component, view, R.layout.activity_video_rtc_channel);
    }
}
