/*
 * Describes a friend application between a sender and a receiver plus an integer status,
 * serialized with snake_case keys.
 */
package com.game.play.mate.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApplyFriendRedPointReq(
    @SerialName("apply_id")
    var applyId: Int = 0,
    @SerialName("from_user_id")
    var fromUserId: Int = 0,
    var status: Int = 0,
    @SerialName("to_user_id")
    var toUserId: Int = 0
)
