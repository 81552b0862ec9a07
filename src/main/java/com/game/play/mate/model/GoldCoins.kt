/*
 * Serializable coin record keeping amount and gold as strings and the icon as an integer.
 */
package com.game.play.mate.model

import kotlinx.serialization.Serializable

@Serializable
data class GoldCoins(
    var amount: String = "",
    var coinsIcon: Int = 0,
    var gold: String = ""
)
