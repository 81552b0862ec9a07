/*
 * Serializable record of channel, group and user ids plus an operation type, read from snake_case
 * JSON keys; any absent key decodes as zero.
 */
package com.game.play.mate.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EnterSeatState(
    @SerialName("channel_id")
    var channelId: Int = 0,
    @SerialName("group_id")
    var groupId: Int = 0,
    @SerialName("opt_type")
    var optType: Int = 0,
    @SerialName("user_id")
    var userId: Int = 0
)
