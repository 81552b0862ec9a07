package voice

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.community.RippleManageView
import app.community.RippleView
import app.community.VideoRtcComposables
import app.community.WaveRippleViewModel

/*
 * The voice channel screen's panels (VideoRtcChannelActivity puts each into one ComposeView of
 * its layout). The three fixed ones are the screen's composable singletons (VideoRtcComposables):
 * the "mode" view holds the mic-mode switch, "compose" the seat applications and the room's
 * dialogs, "card_option_compose" the game card. They share the activity's WaveRippleViewModel:
 * hiltViewModel() in a ComposeView of the activity returns the activity's `by viewModels()` one.
 */

/** The mic-mode switch (ChangeModePopUI). */
@Composable
fun ChannelTopView() = VideoRtcComposables.lambda2.invoke(currentComposer, 0)

/** Seat applications, the youth-mode notice and the channel password reminder, then the PiP tip. */
@Composable
fun ChannelCenterView(viewModel: WaveRippleViewModel = hiltViewModel()) {
    VideoRtcComposables.lambda3.invoke(currentComposer, 0)
    val showTip by viewModel.screenTipFlow.collectAsState()
    if (showTip) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                "小窗播放已关闭，请在设置中开启后查看屏幕共享",
                color = Color(0xFF333333), fontSize = 13.sp, modifier = Modifier.weight(1f)
            )
            TextButton(onClick = { viewModel.dismissScreenTip() }) { Text("知道了", fontSize = 13.sp) }
        }
    }
}

/** The game card dialogs (ShowCardButtonOption). */
@Composable
fun ChannelBottomView() = VideoRtcComposables.lambda1.invoke(currentComposer, 0)

/** For owners and admins, in hosted mode: take a seat or leave it. */
@Composable
fun AdminSeatPanel() = RippleManageView()

/** For members, in hosted mode: hold the connect button to apply for a seat, or leave it. */
@Composable
fun MemberSeatPanel() = RippleView()
