/*
 * Renders a dialog card's body as a ConstraintLayout with a title, a close button, a centered hint
 * line and a confirm button stacked below. Both buttons route to the same view model call,
 * `onChannelPasswordEnabledChanged(false)`, so closing and confirming behave identically. The card
 * holds no state of its own beyond the remembered click lambdas, and every visible element is
 * placed purely by constraint links to the parent or to the element above it.
 */
package app.community

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout

/**
 * ChannelPwdError 的卡片内容
 * ConstraintLayout：标题、关闭按钮、说明文字、确认按钮
 */
class ChannelPwdCardContent(private val viewModel: WaveRippleViewModel) {

    @Composable
    fun CardContent(cardScope: ColumnScope) {
        // Full width lets the start/end links below center the title, hint and button horizontally
        // across the whole card.
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            // All four refs must be created before any `constrainAs` call uses them, since the
            // hint and button refer to refs declared later.
            val (titleId, closeId, buttonId, hintId) = createRefs()

            // Keyed on `viewModel` so the lambda instance stays the same across recompositions and
            // is rebuilt only if a different view model is passed.
            val onClose = remember(viewModel) {
                { viewModel.onChannelPasswordEnabledChanged(false) }
            }
            // Same call as `onClose`, so confirming only switches the channel password flag off,
            // exactly as closing does.
            val onConfirm = remember(viewModel) {
                { viewModel.onChannelPasswordEnabledChanged(false) }
            }

            // 标题
            Text(
                    text = "频道密码提醒",
                    fontSize = 18.sp,
                    color = Color.White,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.constrainAs(titleId) {
                        // Linking both start and end to the parent centers the title horizontally
                        // at the top edge.
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    })

            // 关闭按钮
            IconButton(
                    onClick = onClose,
                    modifier = Modifier.size(25.dp).constrainAs(closeId) {
                        // With only top and end linked, the 25dp button sits in the top-right
                        // corner, sharing the title's row.
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
            ) {
                Icon(imageVector = Icons.Default.Close, contentDescription = null)
            }

            // 副标题
            Text(
                    text = "频道组队招募进行中，无法设置私密频道",
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.width(252.dp).constrainAs(hintId) {
                        // The hint hangs directly under the title, and the button below chains off
                        // the hint, so a taller hint pushes the button down.
                        top.linkTo(titleId.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    })

            // 确认按钮
            Button(
                    onClick = onConfirm,
                    modifier = Modifier.size(281.dp, 48.dp).constrainAs(buttonId) {
                        // Chained to the hint's bottom rather than the parent, so the card's
                        // height grows with the stacked content.
                        top.linkTo(hintId.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonColors(
                            containerColor = Color(0xFF0BD58A),
                            contentColor = Color.Black,
                            disabledContainerColor = Color.Gray,
                            disabledContentColor = Color.Gray)
            ) {
                Text(text = "确定")
            }
        }
    }
}
