/*
 * Serializable permission record where every property has a default, so decoding succeeds when
 * fields are absent.
 */
package com.game.play.mate.model

import kotlinx.serialization.Serializable

@Serializable
data class Permission(
    var id: Int = 0,
    var name: String = "",
    var desc: String = "",
    var slug: String = "",
    var is_select: Int = 0,
)
