/*
 * Draws a centered Material 3 top app bar, 75 dp tall with a light grey background and black
 * title, taking its title, navigation icon and action content from ChatTitleBarSingletons.
 */
package chat.titlebar

import androidx.compose.foundation.layout.height
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The opt-in is required because CenterAlignedTopAppBar and its colour defaults are marked
 * experimental in Material 3.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChatTitleBar() {
    val colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
        containerColor = Color(0xFFF7F7F7),
        titleContentColor = Color.Black
    )
    // The fixed 75 dp height modifier replaces the bar's default height.
    CenterAlignedTopAppBar(
        title = ChatTitleBarSingletons.title,
        modifier = Modifier.height(75.dp),
        navigationIcon = ChatTitleBarSingletons.navigationIcon,
        actions = ChatTitleBarSingletons.actions,
        colors = colors
    )
}
