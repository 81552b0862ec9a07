/*
 * Serializable team record whose defaults let decoding succeed when fields are missing.
 */
package com.game.play.mate.data.db.entity

import kotlinx.serialization.Serializable

@Serializable
data class ChannelTeamInfo(
    var name: String = "",
    var group_id: Int = 0,
    var id: Int = 0,
)
