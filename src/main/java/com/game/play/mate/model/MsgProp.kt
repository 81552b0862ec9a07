/*
 * Decodes four string fields from JSON, each left empty when its key is absent.
 */
package com.game.play.mate.model

import kotlinx.serialization.Serializable

@Serializable
data class MsgProp(
    var AvtF: String = "",//女头像框
    var AvtM: String = "",//头像框
    var CardF: String = "",//卡片:女
    var CardM: String = "",//卡片:男
)
