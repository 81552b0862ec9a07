package app.chat

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import chat.titlebar.ChatTitleBar

object ChatComposables {
    // Title bar with a thin divider below it.
    val dividerContent: @Composable () -> Unit = {
        Column {
            ChatTitleBar()
            // A 0.5 dp line at 10% alpha gives a faint hairline on the light container.
            HorizontalDivider(
                thickness = 0.5.dp,
                color = Color(0xFF707070).copy(alpha = 0.1f),
            )
        }
    }

    /**
     * Scaffold hands in padding equal to the title bar's height. Passing it on keeps the chat
     * content from being drawn under the bar.
     */
    val scaffoldContent: @Composable (PaddingValues) -> Unit = { innerPadding ->
        ChatContent(innerPadding)
    }

    // Whole chat screen: the title bar on top and the chat content below.
    val bottomBarContent: @Composable () -> Unit = {
        Scaffold(
            topBar = dividerContent,
            containerColor = Color(0xFFF7F7F7),
            content = scaffoldContent,
        )
    }
}
