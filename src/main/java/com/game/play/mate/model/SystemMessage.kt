/*
 * Maps friend_msg to a Long and new_official_msg to a NewOfficialMsg, which defaults to a new
 * instance rather than null.
 */
package com.game.play.mate.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SystemMessage(
    @SerialName("friend_msg")
    var friendMsg: Long = 0,
    @SerialName("new_official_msg")
    var newOfficialMsg: NewOfficialMsg? = NewOfficialMsg()
)
