/*
 * Renders one grid cell from a paged community list, drawing nothing while the item at that index
 * is still a null placeholder.
 */
package app.home

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import com.game.play.mate.model.CommunityModel

class CommunityGridItem(
    private val items: LazyPagingItems<CommunityModel>
) {
    @Composable
    fun LazyGridItemScope.CommunityItemContent(index: Int) {
        items[index]?.let {
            HotCommunityItem(it)
        }
    }
}
