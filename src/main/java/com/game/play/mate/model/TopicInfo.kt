/*
 * Serializable holder for one topic channel model, defaulting to a freshly constructed instance.
 */
package com.game.play.mate.model

import kotlinx.serialization.Serializable

@Serializable
data class TopicInfo(
    var info: TopicChannelModel = TopicChannelModel(),
)
