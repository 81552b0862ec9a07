package com.game.play.mate.data.db.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Unread count of one topic (channel) of a community, listed in the community's manage card;
 * "mark all read" clears the topics whose count is not 0.
 */
@Serializable
data class TopicUnreadCountModel(
    @SerialName("topic_id")
    var topicId: String = "",
    @SerialName("unread_count")
    var unreadCount: Long = 0L
)
