package com.game.play.mate.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * @name RealNameStatusModel
 */
@Serializable
data class RealNameStatusModel(
    @SerialName("is_pass")
    var isPass: Int = 0
)
