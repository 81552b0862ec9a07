/*
 * Carries one friend application decoded from JSON, with snake_case keys mapped to camelCase
 * properties through SerialName.
 */
package com.game.play.mate.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApplyFriendModel(
    @SerialName("apply_id")
    var applyId: Int = 0,
    var avatar: String = "",
    @SerialName("from_user_id")
    var fromUserId: Int = 0,
    var nickname: String = ""
)
