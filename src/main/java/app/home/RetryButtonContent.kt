package app.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Body for lambda12. It receives a RowScope that it never reads.
 */
class RetryButtonContent {
    @Composable
    fun content(button: RowScope) {
        // Same text as RetryButtonAltContent.
        Text("重试")
    }

    companion object {
        val Instance = RetryButtonContent()
    }
}
