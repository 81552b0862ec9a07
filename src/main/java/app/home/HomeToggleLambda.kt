package app.home

import androidx.compose.runtime.Composable
import theme.AppTheme

internal object HomeToggleLambda {
    /**
     * Wraps the home scaffold in AppTheme; the first argument is always false.
     */
    val content: @Composable () -> Unit = {
        AppTheme(
            false,
            content = HomeFabLambda.content
        )
    }
}
