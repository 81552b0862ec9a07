/*
 * Holds a channel's mic-line pause status and ttl, decoded from JSON with snake_case keys.
 */
package com.game.play.mate.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PauseResumeOrderSeat(
    @SerialName("channel_id") var channelId: String = "",
    @SerialName("mic_line_pause_status") var micLinePauseStatus: Int = 0,
    var ttl: Int = 0
)
