/*
 * Holds one group's details decoded from JSON, where SerialName maps snake_case keys to properties
 * and defaults fill any absent fields.
 */
package com.game.play.mate.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Group(
    var desc: String = "",
    var id: Int = 0,
    var name: String = "",
    @SerialName("official_type") var officialType: Int = 0,
    @SerialName("online_num") var onlineNum: Int = 0,
    var status: Int = 0,
    var icon: String = "",
    @SerialName("member_count") var memberCount: Int = 0,
    @SerialName("member_online_count") var memberOnlineCount: Int = 0,
) {

    val formattedId: String
        get() = "@TGS#_$id"
}
