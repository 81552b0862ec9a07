/*
 * Serializable channel settings keyed by channel and group ids; SerialName maps the camelCase
 * properties to snake_case keys, while msg_send_limit already uses its key.
 */
package com.game.play.mate.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The three nullable settings default to null, so input that omits them still decodes.
 */
@Serializable
data class UpdateChannelMemberCountPass(
    @SerialName("channel_id")
    var channelId :Int = 0,
    @SerialName("group_id")
    var groupId :Int = 0,
    @SerialName("is_open_pass")
    var isOpenPass :Int? = null,
    @SerialName("member_limit")
    var memberLimit :Int? = null,
    var msg_send_limit :Int? = null
)
