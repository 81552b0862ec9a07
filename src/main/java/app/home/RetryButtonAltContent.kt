package app.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Body for lambda13. It draws the same Text as RetryButtonContent (its own key was
 * -1135766056).
 */
class RetryButtonAltContent {
    @Composable
    fun content(button: RowScope) {
        Text("重试")
    }

    companion object {
        val Instance = RetryButtonAltContent()
    }
}
