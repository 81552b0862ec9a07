/*
 * Serializable holder for one channel id under the JSON key channel_id, defaulting to 0.
 */
package com.game.play.mate.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChannelIdModel(
    @SerialName("channel_id")
    var channelId: Int = 0
)
