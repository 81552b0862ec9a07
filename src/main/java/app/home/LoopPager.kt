/*
 * Shows paged items in a horizontal pager that seems endless: the page count is 10000 times the
 * item count, the start is near the middle, and a floor modulo maps each page back to an item
 * index. A Timer runs AutoScrollTask every five seconds until the composable leaves composition.
 * The optional indicator receives the same mapped index.
 */
package app.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import java.util.Timer
import kotlin.math.absoluteValue

@Composable
fun <T : Any> LoopHorizontalPager(
    pagingItems: LazyPagingItems<T>?,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    showIndicator: Boolean = false,
    content: @Composable (position: Int, offset: Float, data: T) -> Unit,
    indicatorContent: @Composable (currentIndex: Int, itemCount: Int, data: LazyPagingItems<T>, pagerState: PagerState) -> Unit,
) {
    if (pagingItems == null || pagingItems.itemCount == 0) {
        return
    }

    val loopBy = 10000
    val originalSize = pagingItems!!.itemCount
    val loopSize = loopBy * originalSize
    // With 3 items, loopSize is 30000 and half is 15000, already a multiple of 3, so start page
    // 15000 maps to item 0.
    val initialPage = loopSize / 2 - (loopSize / 2) % originalSize
    val pagerState = rememberPagerState(initialPage = initialPage, pageCount = { loopSize })
    val coroutineScope = rememberCoroutineScope()

    // Keyed on Unit, the timer starts once per entry into composition, first fires after five
    // seconds, and is cancelled on dispose.
    DisposableEffect(key1 = Unit) {
        val timer = Timer()
        timer.schedule(AutoScrollTask(coroutineScope, pagerState), 5000L, 5000L)
        onDispose {
            timer.cancel()
        }
    }

    Box(modifier = modifier) {
        HorizontalPager(state = pagerState, contentPadding = contentPadding) { page ->
            val indexInOriginal = page.minus(initialPage).floorMod(originalSize)
            // Distance of this page from the scroll position, for example 0 for the settled
            // current page and 1 for its neighbours.
            val pageOffset = (pagerState.currentPage - page + pagerState.currentPageOffsetFraction).absoluteValue
            content(indexInOriginal, pageOffset, pagingItems[indexInOriginal]!!)
        }
        if (showIndicator) {
            indicatorContent(pagerState.currentPage.minus(initialPage).floorMod(originalSize), originalSize, pagingItems, pagerState)
        }
    }

}

/**
 * Keeps results in 0 until other for negative inputs: -1.floorMod(3) is 2, where % would give -1.
 * A zero divisor returns the value unchanged.
 */
internal fun Int.floorMod(other: Int): Int = when (other) {
    0 -> this
    else -> this - floorDiv(other) * other
}
