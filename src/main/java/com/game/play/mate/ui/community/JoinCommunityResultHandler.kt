/*
 * After a half-second pause, decodes a community join result from JSON and opens its default
 * channel. It does this only when the result has a default channel and no group chat or channel
 * screen is already on top. Each channel_type goes a different way through ChannelJoiner or
 * TUICore. handle suspends, so it must run in a coroutine.
 */
package com.game.play.mate.ui.community

import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.game.play.mate.chat.TUIGroupChatActivity
import com.game.play.mate.model.JoinCommunityResult
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuikit.timcommon.util.NameCardManager
import app.common.AppConfig
import app.common.CommunityCache
import kotlinx.coroutines.delay
import kotlinx.serialization.json.JsonElement

class JoinCommunityResultHandler(private val json: JsonElement?, private val fragment: CommunityGroupFragment) {

    suspend fun handle() {
        // The pause comes before the top activity is read, so the check below sees the screen that
        // is showing after the delay.
        delay(500)

        json?.let {
            // A null json ends handle with no effect, and decoding throws when the element does
            // not fit JoinCommunityResult.
            val data = AppConfig.createJson().decodeFromJsonElement(JoinCommunityResult.serializer(), it)

            if (data.defaultChannel != null) {
                // The channel object gets the community's group id before it is handed on to
                // ChannelJoiner.
                data.defaultChannel?.group_id = data.groupId
                val activity = ActivityUtils.getTopActivity()
                // Only open the channel when no chat or channel screen is already on top.
                if (activity !is AbsGroupChatActivity &&
                    activity !is VideoRtcChannelActivity &&
                    activity !is TUIGroupChatActivity
                ) {
                    handleJoinActivity(data)
                }
            }
        }
    }

    private fun handleJoinActivity(data: JoinCommunityResult) {
        // Type 2 joins through ChannelJoiner when isShowBox is 1 and otherwise only updates its
        // channel. Type 1 opens the group chat screen, and any other type joins with the
        // fragment's context.
        when (data.defaultChannel!!.channel_type) {
            2 -> {
                if (data.isShowBox == 1) {
                    ChannelJoiner.sharedInstance.joinVoiceChannel(
                        data.defaultChannel,
                        ActivityUtils.getTopActivity(),
                        false
                    )
                } else {
                    ChannelJoiner.sharedInstance.updateChannel(data.defaultChannel)
                }
            }

            1 -> {
                val bundle = Bundle()
                bundle.putString("chatId", data.defaultChannel!!.topicId)
                bundle.putString("chatName", data.defaultChannel!!.name)
                bundle.putInt("chatType", 2)
                bundle.putBoolean("group_role_mute_value", false)
                // The group id and chat id are stored before the chat activity starts.
                NameCardManager.getInstance().putGroupId(data.groupId.toString())
                CommunityCache.setC2CId(data.defaultChannel!!.topicId)
                TUICore.startActivity(
                    "TUIGroupChatActivity",
                    bundle
                )
            }

            else -> {
                // A detached fragment has no context, so nothing is joined.
                fragment.context?.let { context ->
                    ChannelJoiner.sharedInstance.joinVoiceChannel(
                        data.defaultChannel,
                        context,
                        false
                    )
                }
            }
        }
    }
}
