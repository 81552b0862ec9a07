package com.game.play.mate.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The "FrozenTopic" IM message: a channel was frozen (or unfrozen). groupId is the IM id of the
 * channel's topic as sent; formatGroupId is the community's IM group id.
 */
@Serializable
data class BlockTopicMModel(
    @SerialName("group_id")
    var groupId: String = "",
    @SerialName("topic_id")
    var topicId: String = "",
    var status: Int = 0
) {
    /**
     * "@TGS#_<n>" of the community the topic belongs to: the part of groupId before "@TOPIC" when
     * groupId is an IM id, else groupId as a plain number with the prefix added.
     */
    val formatGroupId: String
        get() = if (groupId.startsWith("@TGS#_")) groupId.substringBefore("@TOPIC") else "@TGS#_$groupId"
}
