/*
 * Holds a single invite code, read from or written to the JSON key invite_code.
 */
package com.game.play.mate.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InviteCodeModel (
    @SerialName("invite_code")
    var inviteCode: String = ""
)
