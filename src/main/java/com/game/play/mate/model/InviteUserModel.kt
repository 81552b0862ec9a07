/*
 * Invited-user entry from JSON; the snake_case keys map to createdAt and newUserId, and fields
 * missing from the input take their empty or zero defaults.
 */
package com.game.play.mate.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InviteUserModel (
    var avatar: String = "",
    @SerialName("created_at")
    var createdAt: String = "",
    @SerialName("new_user_id")
    var newUserId: Int = 0,
    var nickname: String = ""
)
