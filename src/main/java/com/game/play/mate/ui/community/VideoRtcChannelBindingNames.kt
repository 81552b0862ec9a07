package com.game.play.mate.ui.community

import android.view.View
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.VideoRtcChannelBinding
import com.hjq.shape.view.ShapeButton
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout

/*
 * VideoRtcChannelActivity names the views of activity_video_rtc_channel differently from its
 * binding class (VideoRtcChannelBinding, the one DataBinderMapperImpl builds for the layout).
 * These read-only aliases give the binding's views the activity's names.
 */

internal val VideoRtcChannelBinding.titleBar: TitleBarLayout get() = chatTitleBar

/** The chat panel's content (the chat fragment goes in here). */
internal val VideoRtcChannelBinding.layoutContent: FrameLayout get() = container

/** The chat panel shown over the screen by the message menu. */
internal val VideoRtcChannelBinding.layoutMore: ConstraintLayout get() = bottomChatContainer

/** The dimming mask behind the chat panel; a tap closes the panel. */
internal val VideoRtcChannelBinding.viewMoreMask: View get() = view

internal val VideoRtcChannelBinding.composeTop: ComposeView get() = composeMode

internal val VideoRtcChannelBinding.composeCenter: ComposeView get() = compose

internal val VideoRtcChannelBinding.composeGameGroup: ComposeView get() = composeCreateGroup

internal val VideoRtcChannelBinding.composeBottom: ComposeView get() = cardOptionCompose

internal val VideoRtcChannelBinding.composeApply: ComposeView get() = composeApplyUser

/** The push-to-talk button. */
internal val VideoRtcChannelBinding.btnSpeak: ShapeButton get() = btnVoice

internal val VideoRtcChannelBinding.rvVoiceUser: RecyclerView get() = rvVoiceVideo

