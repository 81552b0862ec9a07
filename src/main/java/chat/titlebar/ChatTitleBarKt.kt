package chat.titlebar

import androidx.compose.foundation.layout.j6_2
import androidx.compose.material3.p1_2
import androidx.compose.material3.qh0
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.n2_2
import m3.h_2

@Composable
fun ChatTitleBar() {
    // The leading FF in 0xFFF7F7F7 is the alpha byte, so the container colour is fully opaque.
    val colors = qh0.a.E(
        containerColor = Color(0xFFF7F7F7),
        titleContentColor = n2_2.b.a()
    )
    // Title, navigation icon and actions all come from ChatTitleBarSingletons, so every call uses
    // those same slots.
    p1_2.c0(
        title = ChatTitleBarSingletons.title,
        modifier = j6_2.i(
            Modifier,
            h_2.g(75)
        ),
        navigationIcon = ChatTitleBarSingletons.navigationIcon,
        actions = ChatTitleBarSingletons.actions,
        colors = colors
    )
}
