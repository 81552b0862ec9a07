/*
 * Supplies a lazy-list item composable whose only content is EndOfListMessage.
 */
package app.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object HomeListItemLambda {
    val content: @Composable LazyItemScope.() -> Unit = {
        EndOfListMessage()
    }
}
