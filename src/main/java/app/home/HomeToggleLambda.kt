/*
 * Wraps the home Scaffold in MyApplicationTheme, passing false as its first argument.
 */
package app.home

import androidx.compose.runtime.Composable
import app.theme.MyApplicationTheme

internal object HomeToggleLambda {
    val content: @Composable () -> Unit = {
        MyApplicationTheme(
            false,
            content = HomeFabLambda.content
        )
    }
}
