/*
 * Serializable profile menu entry; name and icon have defaults, but router has none and must be
 * given.
 */
package com.game.play.mate.model

import kotlinx.serialization.Serializable

@Serializable
data class ProfileMenu(
    var name: String = "",
    var icon: Int = 0,
    var router: String
)
