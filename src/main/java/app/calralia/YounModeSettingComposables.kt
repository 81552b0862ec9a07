/*
 * Holds RowScope Compose lambdas for a button row: leading content that shows OpenYongState, and
 * cancel and confirm labels as 17sp text.
 */
package app.calralia

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

object YounModeSettingComposables {
    //按钮正文部分
    val leadingContent: @Composable (RowScope.() -> Unit) = {
        OpenYongState()
    }

    /**
     * Cancel and confirm use the same font size, so the two buttons match.
     */
    val cancelButtonContent: @Composable (RowScope.() -> Unit) = {
        Text(text = "取消", fontSize = 17.sp)
    }

    val confirmButtonContent: @Composable (RowScope.() -> Unit) = {
        Text(text = "确认", fontSize = 17.sp)
    }
}
