/*
 * Serializable record of a channel's mic line status, where missing fields decode as an empty id
 * and zero.
 */
package app.community

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MicApplyStatus(
    @SerialName("channel_id") var channelId: String = "",
    @SerialName("mic_line_status") var micLineStatus: Int = 0
)
