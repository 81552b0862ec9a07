package com.game.play.mate.model

import kotlinx.serialization.Serializable

/**
 *用户数据模型
 */
@Serializable
data class FromUser(
    var avatar: String = "",
    var id: Int = 0,
    var nickname: String = ""
)
