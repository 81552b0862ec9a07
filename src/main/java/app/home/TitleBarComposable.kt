/*
 * Shows the bold 22sp home screen title with 16dp horizontal padding.
 */
package app.home

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

val TitleBarComposable: @Composable () -> Unit = {
    Text(
        text = "首页",
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp),
        color = Color.Unspecified,
        fontSize = 22.sp,
        fontWeight = FontWeight.Bold,
    )
}
