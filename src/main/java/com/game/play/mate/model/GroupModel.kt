/*
 * Serializable data holder pairing a group's integer id with its name.
 */
package com.game.play.mate.model

import kotlinx.serialization.Serializable

@Serializable
data class GroupModel(
    var id: Int = 0,
    var name: String = "",
)
