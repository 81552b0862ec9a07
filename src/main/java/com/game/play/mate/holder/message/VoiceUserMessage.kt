/*
 * Holds a voice-channel user payload for kotlinx.serialization, with an identifier and a default
 * object name.
 */
package com.game.play.mate.holder.message

import com.game.play.mate.model.VoiceUser
import kotlinx.serialization.Serializable

@Serializable
data class VoiceUserMessage(
    val content: VoiceUser? = null
) : java.io.Serializable {
    var businessID: String? = null
    var objectName: String = "VoiceChannelExt"
}
