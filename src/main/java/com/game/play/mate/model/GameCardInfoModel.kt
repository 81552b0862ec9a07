/*
 * Serializable game card data for one user id; every field defaults to empty or zero.
 */
package com.game.play.mate.model

import kotlinx.serialization.Serializable

@Serializable
data class GameCardInfoModel(
    var game_nickname: String = "",
    var game_uid: String = "",
    var remark: String = "",
    var user_id: Int = 0
)
