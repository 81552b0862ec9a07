/*
 * Holds one game team record decoded from JSON with kotlinx.serialization, where @SerialName maps
 * snake_case keys onto camelCase properties.
 */
package com.game.play.mate.data.db.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defaulted properties may be absent from the input, but cate1Name, cate2Name and cate3Name have
 * no default, so decoding fails when any of those three keys is missing.
 */
@Serializable
data class GameTeamItem(
    var cate1: Int = 0,
    var cate2: Int = 0,
    var cate3: Int = 0,
    @SerialName("channel_id")
    var channelId: Int = 0,
    @SerialName("group_id")
    var groupId: Int = 0,
    var info: String = "",
    @SerialName("is_vip")
    var isVip: Int = 0,
    var members: List<Member> = emptyList(),
    var status: Int = 0,
    @SerialName("team_id")
    var teamId: String = "",
    @SerialName("user_id")
    var userId: Int = 0,
    @SerialName("wait_time")
    var waitTime: Int = 0,
    @SerialName("cate1_name")
    var cate1Name: String,
    @SerialName("cate2_name")
    var cate2Name: String,
    @SerialName("cate3_name")
    var cate3Name: String
)
