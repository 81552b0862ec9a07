/*
 * Maps integer keys to lists of integers; decoding requires channel_ids because it has no default.
 */
package com.game.play.mate.model

import kotlinx.serialization.Serializable

@Serializable
data class ChannelData(
    val channel_ids: Map<Int, List<Int>>
)
