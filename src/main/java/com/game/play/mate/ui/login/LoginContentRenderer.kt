package com.game.play.mate.ui.login

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.login.LoginCodeUiSingletons

/**
 * Top bar of the Scaffold in LoginCodeUI. It takes the title and actions content from
 * LoginCodeUiSingletons and passes ToolbarContentRenderer as the navigation icon.
 */
class LoginContentRenderer(private val ui: LoginCodeUI) {
    private val navigationIcon = ToolbarContentRenderer(ui)

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
            // Transparent bar; the title colour is the theme's primary (the title slot is empty).
            val colors = TopAppBarDefaults.topAppBarColors(
                containerColor = Color.Transparent,
                titleContentColor = MaterialTheme.colorScheme.primary
            )
            val singletons = LoginCodeUiSingletons
            TopAppBar(
                title = singletons.lambda1,
                navigationIcon = { navigationIcon() },
                actions = singletons.lambda3,
                colors = colors
            )
    }
}
