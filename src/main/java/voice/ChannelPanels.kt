package voice

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.community.WaveRippleViewModel

/*
 * The voice channel screen's panels (VideoRtcChannelActivity puts each into one ComposeView).
 * They share the activity's WaveRippleViewModel: hiltViewModel() in a ComposeView of the activity
 * returns the same instance as the activity's `by viewModels()`.
 */

private val TextDark = Color(0xFF333333)
private val TextGrey = Color(0xFF999999)

/** Top bar: the channel's mic mode; owners and admins (role 1/2) can switch it. */
@Composable
fun ChannelTopView(viewModel: WaveRippleViewModel = hiltViewModel()) {
    val option by viewModel.selectedOptionFlow.collectAsState()
    val roleId by viewModel.roleIdFlow.collectAsState()
    var expanded by remember { mutableStateOf(false) }
    val canSwitch = roleId == 1 || roleId == 2
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text("麦位模式：" + option.first, color = TextDark, fontSize = 14.sp, modifier = Modifier.weight(1f))
        if (canSwitch) {
            TextButton(onClick = { expanded = true }) { Text("切换", fontSize = 14.sp) }
            DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                viewModel.modeOptionsList.forEach { mode ->
                    DropdownMenuItem(
                        text = { Text(mode.first) },
                        onClick = {
                            expanded = false
                            if (mode.second != option.second) viewModel.selectOption(mode)
                        }
                    )
                }
            }
        }
    }
}

/** Middle notices: the picture-in-picture tip shown when a screen share can't open in a window. */
@Composable
fun ChannelCenterView(viewModel: WaveRippleViewModel = hiltViewModel()) {
    val showTip by viewModel.screenTipFlow.collectAsState()
    if (showTip) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                "小窗播放已关闭，请在设置中开启后查看屏幕共享",
                color = TextDark, fontSize = 13.sp, modifier = Modifier.weight(1f)
            )
            TextButton(onClick = { viewModel.dismissScreenTip() }) { Text("知道了", fontSize = 13.sp) }
        }
    }
}

/** Bottom bar: a user on a seat can leave it. */
@Composable
fun ChannelBottomView(viewModel: WaveRippleViewModel = hiltViewModel()) {
    val onSeat by viewModel.seatActiveFlow.collectAsState()
    if (onSeat) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.End
        ) {
            Button(onClick = { viewModel.leaveSeat() }) { Text("下麦") }
        }
    }
}

/** For owners and admins: who is asking for a seat. */
@Composable
fun AdminSeatPanel(viewModel: WaveRippleViewModel = hiltViewModel()) {
    val applies = viewModel.applySeats
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)) {
        Text("申请上麦（${applies.size}）", color = TextDark, fontSize = 14.sp)
        if (applies.isEmpty()) {
            Text("暂无申请", color = TextGrey, fontSize = 13.sp)
        }
        applies.forEach { apply ->
            Text("用户 ${apply.user_id}", color = TextDark, fontSize = 13.sp, modifier = Modifier.padding(top = 2.dp))
        }
    }
}

/** For members: apply for a seat, or withdraw the application; hidden while on a seat. */
@Composable
fun MemberSeatPanel(viewModel: WaveRippleViewModel = hiltViewModel()) {
    val onSeat by viewModel.seatActiveFlow.collectAsState()
    val applying by viewModel.seatApplyingFlow.collectAsState()
    if (!onSeat) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.Center
        ) {
            Button(onClick = { viewModel.setSeatApplying(!applying) }) {
                Text(if (applying) "取消申请" else "申请连线")
            }
        }
    }
}
