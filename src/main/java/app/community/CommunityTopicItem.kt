/*
 * Lazy-list row that renders the channel at a given index of the topic model's channelState.
 */
package app.community

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.game.play.mate.model.CommunityTopicModel

/**
 * 主题帖子项
 */
class CommunityTopicItem(
    private val model: CommunityTopicModel,
    private val groupId: State<Int>
) {
    @Composable
    fun RenderTopicItem(items: LazyItemScope, index: Int) {
        // Sets that channel's group_id from getCurrentIdState(groupId) on each composition, before
        // rendering it; an index outside channelState throws.
        model.channelState[index].group_id = getCurrentIdState(groupId)
        CommunityChannelStateRepeat(model, model.channelState[index])
    }
}
