/*
 * Serializable holder for an avatar string, which defaults to empty when absent.
 */
package com.game.play.mate.data.db.entity

import kotlinx.serialization.Serializable

@Serializable
data class Member(
    var avatar: String = ""
)
