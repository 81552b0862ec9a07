/*
 * Serializable record of one user's ban and mute status integers, keyed by snake_case serial
 * names.
 */
package com.game.play.mate.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All fields default to 0, so input missing any key still decodes.
 */
@Serializable
data class HallMuteMessage(
    @SerialName("ban_speak_status")
    var banSpeakStatus: Int = 0,
    @SerialName("ban_mai_status")
    var banMaiStatus: Int = 0,
    @SerialName("mute_status")
    var muteStatus: Int = 0,
    @SerialName("sound_status")
    var soundStatus: Int = 0,
    @SerialName("user_id")
    var userId: Int = 0,
)
