package com.game.play.mate.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The "setBanUserGroup" IM message: which member groups may not speak in a channel.
 * banUserGroup holds one flag (1 muted) per group: 0 admins, 1 guests, 2 members.
 */
@Serializable
data class ChannelMuteModel(
    @SerialName("ban_user_group")
    var banUserGroup: List<Int> = emptyList()
)
