/*
 * Wraps one integer flag, read from the is_bind_wx JSON key and defaulting to 0.
 */
package com.game.play.mate.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Extra(
    @SerialName("is_bind_wx")
   var isBindWx:Int = 0   //是否绑定微信
)
