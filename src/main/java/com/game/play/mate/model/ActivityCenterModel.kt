/*
 * Holds one activity-center entry for kotlinx.serialization, where every field has a default, so
 * keys missing from the input decode as empty strings or zero.
 */
package com.game.play.mate.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The key end_at maps to endAt, and each other key matches its property name.
 */
@Serializable
data class ActivityCenterModel(
    var cover: String = "",
    var desc: String = "",
    @SerialName("end_at") var endAt: String = "",
    var slug: String = "",
    var status: Int = 0,
    var title: String = ""
)
