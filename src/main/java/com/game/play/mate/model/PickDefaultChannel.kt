/*
 * Serializable id-and-name record; the defaults let decoding build it when either field is absent.
 */
package com.game.play.mate.model

import kotlinx.serialization.Serializable

@Serializable
data class PickDefaultChannel(
    var id: Int = 0,
    var name: String = "",
)
