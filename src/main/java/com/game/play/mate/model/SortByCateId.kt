/*
 * Serializes a list of category ids under the cate_ids key, empty by default.
 */
package com.game.play.mate.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SortByCateId(
    @SerialName("cate_ids")
    var cateIds: List<Int> = listOf()
)
