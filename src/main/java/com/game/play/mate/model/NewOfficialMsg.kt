/*
 * Carries one official message decoded from JSON: text, cover, link, jump type and read state.
 */
package com.game.play.mate.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defaults let decoding proceed when a key is absent.
 */
@Serializable
data class NewOfficialMsg(
    var content: String = "",
    var cover: String = "",
    @SerialName("is_read") var isRead: Int? = 0,
    @SerialName("jump_type") var jumpType: Int = 0,
    @SerialName("show_time") var showTime: String = "",
    var title: String = "",
    var url: String = "",
    var send_time: Long? = 0
)
