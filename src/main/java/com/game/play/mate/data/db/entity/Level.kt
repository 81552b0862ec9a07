/*
 * Serializable holder for a level icon, mapped to the JSON key level_icon.
 */
package com.game.play.mate.data.db.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Level(
    @SerialName("level_icon")
    var levelIcon : String = ""
)
