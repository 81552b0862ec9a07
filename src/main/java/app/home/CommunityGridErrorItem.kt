/*
 * Shows an error footer in a grid when the paging list's refresh has failed, and reloads the list
 * when the user taps retry.
 */
package app.home

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.game.play.mate.model.CommunityModel

class CommunityGridErrorItem(
    private val items: LazyPagingItems<CommunityModel>
) {
    @Composable
    fun LazyGridItemScope.ErrorItemContent() {
        // Only valid while refresh is LoadState.Error; in any other state this cast throws.
        val error = (items.loadState.refresh as LoadState.Error).error
        // A Throwable that is not an Exception yields a null message.
        val message = (error as? Exception)?.message
        ErrorFooter(
            message = message,
            onRetry = {
                retryLoad(items)
            }
        )
    }

    companion object {
        private fun retryLoad(items: LazyPagingItems<CommunityModel>) {
            items.retry()
        }
    }
}
