package com.game.play.mate.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 人数更新
 *
 */
@Serializable
data class RoomCount(
    @SerialName("room_user_count")
    var roomUserCount: Int = 0,
)
