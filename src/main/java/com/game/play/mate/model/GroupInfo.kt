/*
 * Serializable wrapper holding one nullable CommunityModel under the key group.
 */
package com.game.play.mate.model

import kotlinx.serialization.Serializable

@Serializable
data class GroupInfo(
    var group: CommunityModel?
)
