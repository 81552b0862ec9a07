package app.home

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Body for lambda1. One Text call with fixed arguments; it reads no outside state.
 */
class EmptyTextContent {
    @Composable
    fun content() {
        Text("")
    }

    companion object {
        val Instance = EmptyTextContent()
    }
}
