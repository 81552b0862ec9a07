/*
 * Serializable team record; every field defaults to empty or zero, so absent keys still decode.
 */
package com.game.play.mate.data.db.entity

import kotlinx.serialization.Serializable

@Serializable
data class GroupTeamInfo(
    var background: String = "",
    var icon: String = "",
    var id: Int = 0,
    var name: String = "",
    var IM_topic_id: String = "",
)
