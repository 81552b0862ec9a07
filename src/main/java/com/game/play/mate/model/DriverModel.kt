/*
 * Mutable holder for one integer color, zero by default, with no serialization annotation.
 */
package com.game.play.mate.model

data class DriverModel(
    var color: Int = 0
)
