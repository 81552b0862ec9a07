/*
 * Wraps one string read from the JSON key wx_union_id.
 */
package com.game.play.mate.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WxUnionId (
    @SerialName("wx_union_id")
    var wxUnionId:String="",
)
