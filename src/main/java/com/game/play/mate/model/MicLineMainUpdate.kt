/*
 * Decodes from JSON, mapping the snake_case channel_id and user_id keys, with a nested User
 * defaulting to a new instance.
 */
package com.game.play.mate.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable

data class MicLineMainUpdate(
    @SerialName("channel_id")
    val channelId: Int = 0 ,
    val info: User? = User(),
    @SerialName("user_id")
    val userId: Int = 0  //用户:ID

)
