/*
 * Forwards the inner padding from HomeFabLambda's Scaffold to HotCommunity unchanged.
 */
package app.home

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

internal object HomePaddingLambda {
    val content: @Composable (PaddingValues) -> Unit = { innerPadding ->
        HotCommunity(innerPadding)
    }
}
