/*
 * Serializable record mapping the JSON keys channel_id, group_id and mic_type to Kotlin
 * properties; mic type defaults to 1.
 */
package com.game.play.mate.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChangedChannelModel(
    @SerialName("channel_id")
    var channelId: Int = 0,

    @SerialName("group_id")
    var groupId: Int = 0,

    @SerialName("mic_type")
    var micType: Int = 1
)
