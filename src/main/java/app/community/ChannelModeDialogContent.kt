/*
 * Renders the body of a confirmation dialog that asks whether to switch the channel mode to the
 * label held in modeOption.first. The class keeps no state and takes no action itself. onCancel
 * and onSwitch are passed unchanged to the two buttons, so the caller decides what each click
 * does. The content is one centred column: a title, the question, then a row with cancel and
 * switch buttons, separated by fixed vertical gaps.
 */
package app.community

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.FontWeight

/**
 * 频道模式切换弹窗内容
 */
class ChannelModeDialogContent(
    private val modeOption: Pair<String, Int>,
    private val onCancel: () -> Unit,
    private val onSwitch: () -> Unit
) {
    @Composable
    fun DialogCardContent(card: ColumnScope) {
        // The column fills the width and centres its children, so the title, the question and the
        // button row share one centre line. The fixed spacing adds up to 24+27+28+29 = 108dp, on
        // top of the text heights and the 48dp button row.
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // 标题
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = "切换频道模式",
                color = Color.Black,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
            
            // 内容
            Spacer(modifier = Modifier.height(27.dp))
            // Only the string half of modeOption is placed into the question.
            Text(
                text = "是否将频道模式改为${modeOption.first}?",
                fontSize = 14.sp
            )
            
            // ButtonColors takes the container, content, disabled container and disabled content
            // colours, in that order. So cancel is light grey with black text, switch is green
            // with white text, and both turn grey when disabled.
            Spacer(modifier = Modifier.height(28.dp))
            
            // 按钮行
            Row {
                //取消按钮
                Button(
                    onClick = onCancel,
                    modifier = Modifier.size(124.dp, 48.dp),
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonColors(
                        Color(0xFFEFEFEF),
                        Color.Black,
                        Color.Gray,
                        Color.Gray
                    ),
                    content = WaveRippleComposables.lambda5
                )
                // Two 124dp buttons plus this 33dp gap make the row 124+33+124 = 281dp wide. That
                // is the same width as the single confirm button in ChannelPasswordCard.
                Spacer(modifier = Modifier.width(33.dp))
                //切换按钮
                Button(
                    onClick = onSwitch,
                    modifier = Modifier.size(124.dp, 48.dp),
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonColors(
                        Color(0xFF0BD58A),
                        Color.White,
                        Color.Gray,
                        Color.Gray
                    ),
                    content = WaveRippleComposables.lambda6
                )
            }
            
            // Bottom padding below the buttons, matching the 24dp to 28dp gaps used above.
            Spacer(modifier = Modifier.height(29.dp))
        }
    }
}
