/*
 * Lazy-list header item that renders CommunityChannelGroupCateRepeat for the whole topic model it
 * was built with.
 */
package app.community

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.game.play.mate.model.CommunityTopicModel

/**
 * 主题帖子头部项
 */
class CommunityTopicHeaderItem(private val model: CommunityTopicModel) {
    @Composable
    fun RenderHeader(stickyHeader: LazyItemScope, index: Int) {
        CommunityChannelGroupCateRepeat(model)
    }
}
