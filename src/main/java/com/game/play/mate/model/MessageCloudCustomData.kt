package com.game.play.mate.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

//消息自定义数据实体
@Serializable
data class MessageCloudCustomData(
    @SerialName("card_name")
    var cardName: String = "",
    var description: String = "",
    var isRichTextMessage: Boolean = false,
    var list: List<ShareUrlParsing> = listOf(),
    var use_prop: MsgProp = MsgProp(),
)
