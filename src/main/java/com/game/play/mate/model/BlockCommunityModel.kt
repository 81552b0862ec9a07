/*
 * Holds a group id and status; the JSON key group_id maps to groupId, and both default to 0.
 */
package com.game.play.mate.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BlockCommunityModel(
    @SerialName("group_id")
    var groupId: Int = 0,
    var status: Int = 0
)
