/*
 * Shows a notice that the app cannot open a membership for card skins, with one button that closes
 * it. The notice is composed inside the caller's Column as a title, a centred message and the
 * button, separated by fixed spacers. The button's only action is dismissDialog, which passes
 * false to viewModel.setVipRequired.
 */
package app.torrorix

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Holds only the view model, which the button needs to clear the VIP-required flag.
 */
internal class VipOnlyNoticeContent(
    private val viewModel: TorroRixViewModel
) {
    @Composable
    fun ColumnScope.Content() {
        Column(
            modifier = Modifier.Companion.fillMaxWidth(),
            horizontalAlignment = Alignment.Companion.CenterHorizontally
        ) {
            // Top gap of 24 dp. Together with the 20, 24 and 25 dp spacers below, it sets all
            // vertical spacing, because the Column itself has no padding.
            Spacer(modifier = Modifier.Companion.height(24.dp))
            Text(
                text = "邀请卡片换肤",
                color = Color.Companion.Black,
                fontSize = 18.sp,
                fontWeight = FontWeight.Companion.Bold
            )
            Spacer(modifier = Modifier.Companion.height(20.dp))

            // The message points the user to the PC or web version. With 31 dp side padding and
            // centred alignment it wraps as a centred paragraph narrower than the screen.
            Text(
                text = "抱歉，APP目前不支持开通会员，想体验炫酷的邀请卡片换肤？请前往PC端或WEB进行开通后使用。",
                modifier = Modifier.Companion
                    .padding(horizontal = 31.dp),
                color = Color.Companion.Black,

                fontSize = 14.sp,
                textAlign = TextAlign.Companion.Center
            )
            Spacer(modifier = Modifier.Companion.height(24.dp))

            // A fixed 281 by 48 dp size rather than fillMaxWidth, so the width does not follow the
            // screen. ButtonColors is built directly, which requires all four colours to be given.
            Button(
                onClick = {
                    dismissDialog(viewModel)
                },
                modifier = Modifier.Companion
                    .size(281.dp, 48.dp),
                shape = RoundedCornerShape(12.dp),
                colors = ButtonColors(
                    containerColor = Color(0xFF0BD58A),
                    contentColor = Color.Companion.White,
                    disabledContainerColor = Color.Companion.Cyan,
                    disabledContentColor = Color.Companion.Cyan
                )
            ) {
                Text("我知道了")
            }
            Spacer(modifier = Modifier.Companion.height(25.dp))
        }
    }

    companion object {
        /**
         * Kept in the companion so the click lambda needs only the view model and no instance of
         * this class.
         */
        fun dismissDialog(viewModel: TorroRixViewModel) {
            viewModel.setVipRequired(false)
        }
    }
}
