/*
 * Serializable category reference whose id maps to JSON key cate_id, defaulting to 0.
 */
package com.game.play.mate.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CategoryModel(
   @SerialName("cate_id")
   var cateId:Int = 0,
)
