/*
 * Serializable model with one group id, serialized under the name group_id.
 */
package com.game.play.mate.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateCommunityModel(@SerialName("group_id") var groupId: Int = 0)
