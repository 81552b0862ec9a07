/*
 * Holds one list entry read by kotlinx.serialization; the snake_case JSON keys map to camelCase
 * properties, and any missing key falls back to its default.
 */
package com.game.play.mate.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MemberOfList(
    var avatar: String = "",
    var id: Int = 0,
    @SerialName("is_jiedan")
    var isJiedan: Int = 0,
    @SerialName("is_online")
    var isOnline: Int = 0,
    var nickname: String = "",
    @SerialName("role_id")
    var roleId: Int = 0,
    var sex: Int = 0
)
