/*
 * Serializable record of a name, sub-name and integer status; JSON key sub_name fills subName, and
 * absent keys keep their defaults.
 */
package com.game.play.mate.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeleteConditionModelX(
    var name: String = "",
    var status: Int = 0,
    @SerialName("sub_name")
    var subName: String = ""
)
