/*
 * Supplies a lazy-list item composable that draws a HomeDriver header with an escaped title string
 * and zero padding on both axes.
 */
package app.home

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object HotCommunityHeaderLambda {
    val content: @Composable LazyItemScope.() -> Unit = {
        HomeDriver(
            "\u70ed\u95e8\u793e\u533a",
            Modifier.padding(horizontal = 0.dp, vertical = 0.dp)
        )
    }
}
