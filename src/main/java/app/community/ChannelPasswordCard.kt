/*
 * Renders a card warning that a channel password blocks starting a recruitment, with a close icon
 * and one confirm button. Both clicks go straight to WaveRippleViewModel. The icon calls
 * dismissChannelPassword, and the button calls confirmChannelPassword with the mode the card was
 * built with, so the view model decides what confirming does. mode changes only the hint text: 0
 * asks whether to close the password, and any other value just states the restriction.
 */
package app.community

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

/**
 * 频道密码提醒Card内容
 */
class ChannelPasswordCard(
    private val viewModel: WaveRippleViewModel,
    private val mode: Int
) {
    @Composable
    fun CardContent(card: ColumnScope) {
        // No constraint sets a margin, so each element sits directly against the one it is linked
        // to.
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            // One reference per child, each bound by exactly one constrainAs call below.
            val (title, close, confirm, hint) = createRefs()

            // 标题
            Text(
                text = "频道密码提醒",
                modifier = Modifier.constrainAs(title) {
                    // Linking both start and end to the parent centres the title horizontally.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                color = Color.Black,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )

            // 关闭按钮
            IconButton(
                onClick = { viewModel.dismissChannelPassword() },
                modifier = Modifier
                    .size(25.dp)
                    .constrainAs(close) {
                        // The icon shares the parent's top edge with the title and is pinned to
                        // the end. It therefore sits at the top-right corner of the title row as a
                        // 25dp square.
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    },
                content = WaveRippleComposables.lambda1
            )

            // 提示文字随模式不同
            val hintText = if (mode == 0) {
                "当前频道有密码，不可以发起招募是否关闭密码？"
            } else {
                "当前频道有密码，不可以发起招募。"
            }
            // The fixed 224dp width with centred alignment makes longer hints wrap onto several
            // centred lines instead of stretching across the card.
            Text(
                text = hintText,
                modifier = Modifier
                    .width(224.dp)
                    .constrainAs(hint) {
                        // The hint hangs from the title's bottom edge, not from the close icon.
                        top.linkTo(title.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )

            // 确认按钮
            Button(
                onClick = { viewModel.confirmChannelPassword(mode) },
                modifier = Modifier
                    .size(281.dp, 48.dp)
                    .constrainAs(confirm) {
                        // The button hangs below the hint, and start/end links to the parent
                        // centre it, completing the title, hint, button chain from top to bottom.
                        top.linkTo(hint.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                shape = RoundedCornerShape(12.dp),
                colors = ButtonColors(
                    Color(0xFF0BD58A),
                    Color.White,
                    Color.Gray,
                    Color.Gray
                ),
                content = WaveRippleComposables.lambda2
            )
        }
    }
}
