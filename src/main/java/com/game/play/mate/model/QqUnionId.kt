package com.game.play.mate.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * @name QqUnionId
 */
@Serializable
data class QqUnionId(
    @SerialName("qq_union_id")
    var qqUnionId: String = ""
)
