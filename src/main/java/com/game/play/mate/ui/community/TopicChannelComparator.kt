package com.game.play.mate.ui.community

import com.game.play.mate.model.TopicChannelModel
import kotlin.comparisons.compareValues

// Orders channels by the position stored for their id; ids missing from the map count as 0.
class TopicChannelComparator(private val order: Map<*, Int>) : Comparator<TopicChannelModel> {
    override fun compare(a: TopicChannelModel, b: TopicChannelModel): Int {
        // A missing id becomes 0, so it sorts together with ids stored at position 0.
        val ai = order[a.id] ?: 0
        val bi = order[b.id] ?: 0
        return compareValues(ai, bi)
    }
}
