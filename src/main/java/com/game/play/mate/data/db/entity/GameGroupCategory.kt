/*
 * Recursive serializable category tree node; parentId reads the JSON key parent_id, and missing
 * fields take their defaults.
 */
package com.game.play.mate.data.db.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GameGroupCategory(
    var children: MutableList<GameGroupCategory> = mutableListOf(),
    var id: Int = 0,
    @SerialName("parent_id")
    var parentId: Int = 0,
    var title: String = "",
    var depth:Int = 0
)
