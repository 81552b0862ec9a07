/*
 * Serializable user, topic and type integers, all defaulting to zero and serialized under their
 * own property names.
 */
package com.game.play.mate.model

import kotlinx.serialization.Serializable

@Serializable
data class UpdateChannelCountMessage(
    var user_id :Int = 0,
    var topic_id :Int = 0,
    var type :Int = 0,
)
