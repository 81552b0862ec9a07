/*
 * Holds channel, inviting-user, group and invite-skin data for a share link, filled in by
 * kotlinx.serialization.
 */
package com.game.play.mate.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ShareUrlParsing(
    var channel_id: Int = 0,
    var channel_name: String = "",
    @SerialName("code_status")
    var codeStatus: Int = 0,
    @SerialName("from_user")
    var fromUser: FromUser? = FromUser(),
    var group: Group? = Group(),
    var url: String = "",
    @SerialName("im_channel_id")
    var imChannelId: String = "",
    var channel: Channel? = null,
    var invite_skin_id: Int = 0,
    var invite_skin_info: SkinInfo? = null,
)
