/*
 * Carries a channel id, token and user id decoded from snake_case JSON keys; absent keys leave
 * empty strings.
 */
package com.game.play.mate.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AgoraToken(
    @SerialName("channel_id")
    var channelId: String = "",
    var token: String = "",
    @SerialName("user_id")
    var userId: String = ""
)
