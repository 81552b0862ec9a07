package app.community

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * 创建游戏群组界面中复用的 Composable 内容。
 */
object CreateGameGroupSingletons {
    /** 按钮内容。 */
    val buttonContent: @Composable RowScope.() -> Unit = {
        ContDownTimer()
    }

    /** 列表中“招募时长”标题项。 */
    val recruitDurationTitle: @Composable LazyItemScope.() -> Unit = {
        Text(
            "招募时长",
            Modifier.fillMaxWidth().padding(vertical = 16.dp),
            Color(0xFF999999),
            fontSize = 14.sp,
            textAlign = TextAlign.Center
        )
    }
}
