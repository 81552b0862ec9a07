package com.game.play.mate.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 麦上资料
 */
@Serializable
data class ManagerSeatInfo(
    @SerialName("channel_id")
    var channelId: String = "",
    var info: VoiceUser = VoiceUser(),
    @SerialName("mic_type")
    var micType: Int = 0
)
