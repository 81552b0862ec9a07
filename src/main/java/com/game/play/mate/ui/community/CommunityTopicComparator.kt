package com.game.play.mate.ui.community

import com.game.play.mate.model.CommunityTopicModel
import kotlin.comparisons.compareValues

// Orders topics by the position stored for their id; ids missing from the map count as 0.
class CommunityTopicComparator(private val order: Map<*, Int>) : Comparator<CommunityTopicModel> {
    override fun compare(a: CommunityTopicModel, b: CommunityTopicModel): Int {
        // A missing id becomes 0, so it sorts together with ids stored at position 0.
        val ai = order[a.id] ?: 0
        val bi = order[b.id] ?: 0
        return compareValues(ai, bi)
    }
}
