package com.game.play.mate.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 注销账号判断条件
 */
@Serializable
data class DeleteConditionModel(
    @SerialName("ban_status")
    var banStatus: Int = 0,
    @SerialName("check_str")
    var checkStr: String? = "",
    @SerialName("community_status")
    var communityStatus: Int = 0,
    @SerialName("gold_status")
    var goldStatus: Int = 0,
    @SerialName("golds")
    var golds: Int = 0,
    @SerialName("safe_status")
    var safeStatus: Int = 0,
    @SerialName("star_coins")
    var starCoins: Int = 0,
)
