/*
 * Renders one thumbnail of a paged banner list as a tappable tab that moves a pager. The class
 * holds the coroutine scope, pager state, selected page index and paged banners. BannerItemContent
 * reads the banner at its page and draws the banner group's icon inside a bordered box. Tapping
 * the box launches an animated scroll of the pager to that page. The accent border appears only
 * when selectedPage equals page, so the highlight follows the selectedPage the caller passed in.
 */
package app.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.Image
import androidx.paging.compose.LazyPagingItems
import coil.compose.rememberAsyncImagePainter
import com.game.play.mate.model.HomeBanner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import theme.AccentColor

class BannerPagerItem(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val selectedPage: Int,
    private val banners: LazyPagingItems<HomeBanner>
) {

    @Composable
    fun LazyItemScope.BannerItemContent(page: Int) {
        // Indexing the paging list can return null while that page is still a placeholder; it also
        // signals paging to load near this index.
        val banner = banners[page]

        Box(
            modifier = Modifier
                .width(74.dp)
                .padding(12.dp)
                .clickable {
                    scrollToPage(scope, pagerState, page)
                }
                .border(
                    width = 1.dp,
                    color = if (selectedPage == page) AccentColor else Color.Black.copy(alpha = 0.55f),
                    shape = RoundedCornerShape(10.dp)
                ),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = rememberAsyncImagePainter(model = banner?.group?.icon),
                contentDescription = null,
                modifier = Modifier
                    .height(50.dp)
                    .width(50.dp)
                    .clip(RoundedCornerShape(10.dp)),
                contentScale = ContentScale.Crop
            )
        }
    }

    companion object {
        private fun scrollToPage(scope: CoroutineScope, pagerState: PagerState, page: Int) {
            // animateScrollToPage suspends, so it must run in a coroutine; the click handler is
            // not one, so the scroll is launched in the given scope.
            scope.launch{
                pagerState.animateScrollToPage(page)
            }
        }
    }
}
