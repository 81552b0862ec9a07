/*
 * Serializable wrapper for one group name, which defaults to an empty string.
 */
package com.game.play.mate.data.db.entity

import kotlinx.serialization.Serializable

@Serializable
data class GroupInfo(
    var name: String = ""
)
