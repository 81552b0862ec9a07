/*
 * Models a channel record decoded from JSON; every property has a default, so missing keys still
 * decode.
 */
package com.game.play.mate.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys differ from property names except for id and name.
 */
@Serializable
data class DefaultChannelEntity(
    @SerialName("channel_type") var channelType: Int = 0,
    @SerialName("group_id") var groupId: Int = 0,
    var id: Int = 0,
    @SerialName("im_topic_id") var imTopicId: String = "",
    @SerialName("is_nav") var isNav: Int = 0,
    var name: String = ""
)
