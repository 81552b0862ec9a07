/*
 * Serializable wrapper holding one NewOfficialMsg.
 */
package com.game.play.mate.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PushSystemMessage(
    @SerialName("official_message")
    var newOfficialMsg: NewOfficialMsg = NewOfficialMsg(),
)
