/*
 * Holds one blacklist entry for kotlinx.serialization, with SerialName mapping snake_case JSON
 * keys to the camelCase properties.
 */
package com.game.play.mate.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so JSON missing any key still decodes.
 */
@Serializable
data class BlackListModel(
    @SerialName("add_black_time")
    var addBlackTime : String = "",
    var avatar : String = "",
    @SerialName("black_remark")
    var blackRemark : String = "",
    var id : Int = 0,
    @SerialName("is_online")
    var isOnline : Int = 0,
    var nickname : String = "",
    var sex : Int = 0
)
