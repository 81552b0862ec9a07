/*
 * Each time the timer fires, launches a coroutine in the given scope that animates the pager one
 * page forward over one second.
 */
package app.home

import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.TimerTask

class AutoScrollTask(private val scope: CoroutineScope, private val pagerState: PagerState) : TimerTask() {
    override fun run() {
        scope.launch {
            pagerState.animateScrollToPage(pagerState.currentPage + 1, animationSpec = tween(durationMillis = 1000))
        }
    }
}
