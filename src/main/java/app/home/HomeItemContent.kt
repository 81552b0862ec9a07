/*
 * Shows LoadingFooter as a lazy-list item body through a shared Instance, which lambda10 calls.
 */
package app.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class HomeItemContent {
    @Composable
    fun content(item: LazyItemScope) {
        LoadingFooter()
    }

    companion object {
        val Instance = HomeItemContent()
    }
}
