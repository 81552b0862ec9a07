/*
 * Shows EndOfListMessage as a lazy-list item body through a shared Instance, which lambda11 calls.
 */
package app.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class HomeItemCountContent {
    @Composable
    fun content(item: LazyItemScope) {
        EndOfListMessage()
    }

    companion object {
        val Instance = HomeItemCountContent()
    }
}
