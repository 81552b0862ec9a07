package com.game.play.mate.ui.login

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.login.LoginCodeUiSingletons

/**
 * Navigation icon of the code-login top bar.
 */
class ToolbarContentRenderer(private val ui: LoginCodeUI) {

    private fun handleBackPress(ui: LoginCodeUI) {
        ui.onBackPressedDispatcher.onBackPressed()
    }

    @Composable
    operator fun invoke() {
            // The icon button is composed only when isLauncher is true; otherwise this slot emits
            // nothing.
            if (ui.isLauncher) {
                // The click lambda is remembered per ui, so the click handler keeps its identity
                // across recompositions.
                val onClick = remember(ui) { { handleBackPress(ui) } }
                IconButton(
                    onClick = onClick,
                    content = LoginCodeUiSingletons.lambda2
                )
            }
    }
}
