/*
 * Holds main mic pause and line status plus its user, decoded from snake_case JSON keys.
 */
package com.game.play.mate.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys decode to these defaults; only an explicit null leaves user null.
 */
@Serializable
data class MainMicInfoModel(
    @SerialName("mic_line_pause_status")
    var micLinePauseStatus: Int = 0,
    @SerialName("mic_line_status")
    var micLineStatus: Int = 0,
    var user: User? = User()
)
