/*
 * kotlinx.serialization decodes a JSON object into these properties, matching them by the
 * snake_case names in @SerialName.
 */
package com.game.play.mate.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Any key missing from the JSON keeps its default, so isShowBox reads 1 and the other ints read 0.
 */
@Serializable
data class JoinCommunityResult(
    @SerialName("default_channel")
    var defaultChannel: TopicChannelModel? =null,
    @SerialName("group_id")
    var groupId: Int = 0,
    @SerialName("is_first")
    var isFirst: Int = 0,
    @SerialName("is_show_box")
    var isShowBox: Int = 1

)
