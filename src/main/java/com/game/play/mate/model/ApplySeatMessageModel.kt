/*
 * Pairs a channel id with nested ApplyUserInfoEntity data; absent keys decode to zero and a
 * default-constructed entity.
 */
package com.game.play.mate.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ApplySeatMessageModel(
    @SerialName("channel_id")
    val channelId: Int = 0,
    val info: ApplyUserInfoEntity = ApplyUserInfoEntity(),
)
