/*
 * Serializable channel record; its property names, channel_type included, are used directly as
 * JSON keys.
 */
package com.game.play.mate.model

import kotlinx.serialization.Serializable

@Serializable
data class Channel(
    var id: Int = 0,
    val channel_type: Int = 0
)
