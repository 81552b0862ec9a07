/*
 * Pairs a title with a wait time, which is read from the serialized key wait_time.
 */
package com.game.play.mate.data.db.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GroupTime(
    var title: String = "",
    @SerialName("wait_time")
    var waitTime: Int = 0
)
