/*
 * Pairs a channel id with a user id, serialized under snake_case JSON keys.
 */
package com.game.play.mate.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ExitApplyModel(
    @SerialName("channel_id")
    var channelId: Int = 0,
    @SerialName("user_id")
    var userId: Int = 0
)
