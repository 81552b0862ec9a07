/*
 * Holds one backpack category; the serialized key is_show fills isShow, and defaults cover absent
 * fields.
 */
package com.game.play.mate.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BackpackCategoryEntity(
    var id:Int = 0,
    @SerialName("is_show") var isShow:String = "",
    var name:String = "",
    var sort:Int = 0
)
