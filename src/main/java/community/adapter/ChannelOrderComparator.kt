/*
 * Sorts topic channels by where their id sits in a given order map.
 */
package community.adapter

import com.game.play.mate.model.TopicChannelModel
import java.util.Comparator

/**
 * 按 order 中的顺序排序，不在 order 中的排在最后。
 */
class ChannelOrderComparator(
    private val order: Map<Any?, Int>
) : Comparator<TopicChannelModel> {
    override fun compare(o1: TopicChannelModel, o2: TopicChannelModel): Int {
        // Ids missing from order get Int.MAX_VALUE, so with order {7: 0} a channel with id 7 sorts
        // before any unmapped one, and unmapped channels compare equal.
        val idx1 = order[o1.id] ?: Int.MAX_VALUE
        val idx2 = order[o2.id] ?: Int.MAX_VALUE
        return compareValues(idx1, idx2)
    }
}
