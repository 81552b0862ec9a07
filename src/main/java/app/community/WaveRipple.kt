/*
 * Builds the Compose UI for a voice room's seat controls, driven by flows exposed on a
 * WaveRippleViewModel obtained through Hilt. The state-watching entry points collect one flow each
 * and compose a dialog, list or button only while that value calls for it. User actions go back
 * through view-model setters, which change those flows and so show or hide the UI. WaveRipple
 * draws expanding, fading circles while seatApplyingFlow is true, and WaveScreen layers it under
 * the seat button from RippleImage. The mode dropdown toggles guestModeFlow and keeps the picked
 * option locally, committing it with selectOption only after ShowDialog is confirmed.
 */
package app.community

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.rememberAsyncImagePainter
import com.game.play.mate.R
import com.game.play.mate.model.ApplyVoiceSeat
import kotlinx.coroutines.launch

@Composable
fun RotatingArrow(rotation: Float) {
    // Eases from the previous angle to the new rotation over 300 ms instead of jumping, so
    // switching between 0 and 180 turns the arrow through half a turn.
    val nameAngle by animateFloatAsState(
        targetValue = rotation,
        animationSpec = tween(durationMillis = 300)
    )

    androidx.compose.foundation.Image(
        painter = painterResource(id = R.mipmap.ic_down_arrow_black),
        contentDescription = null,
        modifier = Modifier
            .padding(start = 7.dp)
            .graphicsLayer { rotationZ = nameAngle }
    )
}


@Composable
private fun ShowChannelPassword(passwordState: Int, viewModel: WaveRippleViewModel = hiltViewModel()) {
    // Dismissing by back press or outside tap writes -1 to the seat status, which makes
    // ShowChannelPasswordState stop composing this dialog.
    Dialog(
        onDismissRequest = { viewModel.setSeatStatus(-1) },
        properties = DialogProperties(
            usePlatformDefaultWidth = false // 关键：忽略系统默认宽度
        )
    ) {
        Card(
            modifier = Modifier.padding(16.dp),
            shape = RoundedCornerShape(12.dp),
            colors = CardColors(
                containerColor = Color.White,
                contentColor = Color.Black,
                disabledContainerColor = Color.White,
                disabledContentColor = Color.White
            )
        ) {
            // The Card's column scope is handed to the card object so its content lays out inside
            // this Card, and the current status value goes along with the view model.
            ChannelPasswordCard(viewModel, passwordState).CardContent(this)
        }
    }
}


@Composable
fun ShowChannelPasswordState(viewModel: WaveRippleViewModel = hiltViewModel()) {
    val passwordState by viewModel.seatStatusFlow.collectAsStateWithLifecycle() // 观察状态（使用 Compose 状态委托）
    // Any non-negative status opens the password dialog, while negative values such as the -1
    // written on dismiss keep it closed.
    if (passwordState >= 0) {
        ShowChannelPassword(passwordState)
    }
}

@Composable
fun ApplySeatList(viewModel: WaveRippleViewModel = hiltViewModel()) {
    // The channel mode and the selected option together decide below whether the applicant list is
    // shown.
    val mode by viewModel.channelModeFlow.collectAsState()

    // 根据 mode 的值决定是否渲染
    val selectedOptionFlow = remember { viewModel.selectedOptionFlow }
    val selectedOption by selectedOptionFlow.collectAsState()

    // The list shows for channel mode 1 whatever option is chosen, and for mode 2 only when the
    // selected option's second value is 2. Any other mode renders nothing.
    if (mode == 1 || (mode == 2 && selectedOption.second == 2)) {

        LazyColumn(
            modifier = Modifier.wrapContentWidth().heightIn(max = 280.dp)
                .background(
                    color = Color(0xFF373737).copy(alpha = 0.9f),
                    shape = RoundedCornerShape(topEnd = 12.dp, bottomEnd = 12.dp)
                ),
            contentPadding = PaddingValues(top = 15.dp, bottom = 15.dp),
            verticalArrangement = Arrangement.spacedBy(15.dp)
        ) {
            // Items are addressed by index into applySeats, and each row hands its own
            // ApplyVoiceSeat back to the view model when accepted.
            items(viewModel.applySeats.size) { index ->
                // 每个用户是一个独立的项目
                ConnectUserUI(item = viewModel.applySeats[index], viewModel = viewModel)
            }
        }
    }

}


@Composable
fun ChangeModePopUI(viewModel: WaveRippleViewModel = hiltViewModel()) {

    val guestModeFlow = remember { viewModel.guestModeFlow }
    // guestModeFlow serves as the dropdown's open flag: tapping the pill flips it, and both
    // picking an entry and dismissing the menu reset it to false.
    val modeOptions = guestModeFlow.collectAsState()
    var isPopupVisible by remember { mutableStateOf(false) }


    // Holds the option picked from the menu until the confirmation dialog resolves. The initial
    // empty pair is never shown, because the dialog opens only after a pick has replaced it.
    var selectedOption by remember { mutableStateOf(Pair("",0)) }

    // 文字容器
    Box(
        modifier = Modifier
            .size(width = 90.dp, height = 28.dp)
            .clickable { viewModel.setGuestMode(!modeOptions.value) }
            .background(Color.White, shape = RoundedCornerShape(14.dp)),
        contentAlignment = Alignment.Center
    ) {

        DropMenuIconAnimal(showDrop = modeOptions)

        if (modeOptions.value) {

            // Choosing an entry opens the confirm dialog and closes the menu but does not yet
            // change the view model's selection.
            DropMenu(
                onOptionSelected = {option ->
                    isPopupVisible = true // 选择后弹出确认框

                    selectedOption = option

                    viewModel.setGuestMode(false)

                },
                onDismiss = { viewModel.setGuestMode(false) }
            )
        }
    }


    // Only confirming commits the choice through selectOption. Dismissing just hides the dialog
    // and leaves the previous selection in place.
    if (isPopupVisible) {
        // 使用 Dialog 确保弹窗显示在最上层
        ShowDialog(
            option = selectedOption,
            onConfirm = {
                isPopupVisible = false
                viewModel.selectOption(selectedOption)

            },
            onDismiss = {
                isPopupVisible = false
            }
        )
    }
}

@Composable
fun WaveRipple(
    color: Color = Color.Cyan,
    count: Int = 3,
    duration: Int = 3000,
    delay: Int = 800,
    startRadius: Float = 4f,
    endRadius: Dp = 50.dp,
    viewModel: WaveRippleViewModel = hiltViewModel()
) {
    // One Animatable per ripple, each remembered at its loop position, so the same instances
    // survive recomposition and keep their progress between frames.
    val ripples = ArrayList<Animatable<Float, AnimationVector1D>>(count)

    for (i in 0 until count) {
        ripples.add(remember { Animatable(0f) })
    }

    val coroutineScope = rememberCoroutineScope()


    val observeSeatApplying by viewModel.seatApplyingFlow.collectAsStateWithLifecycle() // 观察状态（使用 Compose 状态委托）

    // Restarts whenever the applying flag changes: true starts one staggered pass over all
    // ripples, and false stops and zeroes every ripple.
    LaunchedEffect(observeSeatApplying) {
        if (observeSeatApplying) {
            // These run in the effect's scope, so a restart of the effect cancels them, including
            // any still waiting out their start delay.
            ripples.forEachIndexed { index, ripple ->
                launch {
                    // Each ripple starts index * delay ms after the effect begins. With
                    // WaveScreen's values (count 4, delay 800, duration 3200) the ripples begin at
                    // 0, 800, 1600 and 2400 ms, and the last finishes at 5600 ms. The pass runs
                    // once per change to true and does not loop.
                    try {
                        // 确保状态干净
                        ripple.snapTo(0f)
                        // 延迟启动
                        kotlinx.coroutines.delay(index * delay.toLong())
                        // 一次性动画（从 0 到 1）
                        ripple.animateTo(
                            targetValue = 1f,
                            animationSpec = tween(durationMillis = duration)
                        )

                    } catch (e: Exception) {

                    } finally {
                        // Returning to 0 means scale 0, so a finished circle vanishes instead of
                        // lingering at full size.
                        ripple.snapTo(0f) // 重置到初始状态
                    }
                }
            }
        } else {
            // Stopping first cancels any running animateTo, so it cannot overwrite the value after
            // it is reset to 0.
            ripples.forEach { ripple ->
                ripple.stop() // 强制终止动画
                ripple.snapTo(0f) // 强制重置值
            }
        }
    }


    // Sized for the largest ripple, a circle of endRadius scaled by startRadius: in WaveScreen
    // that is 30.dp * 5 = 150.dp.
    Box(
        modifier = Modifier
            .size(endRadius * startRadius),
        contentAlignment = Alignment.Center
    ) {


        /// 仅在 observeSeatApplying 为 true 时渲染波纹
        if (observeSeatApplying) {
            // Reading ripple.value here, during composition, makes every animation frame recompose
            // this block.
            ripples.forEach { ripple ->
                // 波纹效果
                val baseScaleSquared = ripple.value * startRadius
                val rippleAlpha = 1f - ripple.value
                Box(
                    modifier = Modifier
                        .size(endRadius)
                        .graphicsLayer {
                            // 随动画放大并逐渐透明
                            scaleX = baseScaleSquared
                            scaleY = baseScaleSquared
                            alpha = rippleAlpha
                        }
                        .background(color, shape = CircleShape)
                )


            }
        }
    }


}


@Composable
fun WaveScreen(viewModel: WaveRippleViewModel) {

    Box(
        modifier = Modifier
            .wrapContentHeight()
            .wrapContentWidth(),
        contentAlignment = Alignment.Center
    ) {

        // Composed before RippleImage, so the seat button draws on top of the ripples, both
        // centred in this Box.
        WaveRipple(
            color = Color(0xFF19D791), count = 4, duration = 3200, delay = 800, startRadius = 5f, endRadius = 30.dp
        )

        RippleImage(viewModel)


    }


}

@Composable
fun YongModeState(viewModel: WaveRippleViewModel = hiltViewModel()) {
    // The notice stays up while seatActiveFlow is true. Closing it in any way calls
    // markSeatInactive, and that is what hides it.
    val isYongMode = viewModel.seatActiveFlow.collectAsStateWithLifecycle()
    if (isYongMode.value) {
        YongModeUI {
            viewModel.markSeatInactive()
        }
    }
}

@Composable
private fun YongModeUI(onDismiss: () -> Unit) {
    // Back press, outside tap, the close icon and the button all share the same onDismiss.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {

        // 使用Card增强视觉效果
        Card(
            modifier = Modifier.padding(16.dp),
            shape = RoundedCornerShape(12.dp),
            colors = CardColors(
                containerColor = Color.White,
                contentColor = Color.Black,
                disabledContainerColor = Color.White,
                disabledContentColor = Color.White
            )
        ) {
            // The youth-mode notice: its close icon and button are this file's third and fourth
            // composable singletons.
            Column(modifier = Modifier.padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                // The icon and button content come from shared lambdas in WaveRippleComposables;
                // only the click handler and placement are set here.
                IconButton(onClick = onDismiss, modifier = Modifier.align(Alignment.End).size(25.dp), content = WaveRippleComposables.lambda3)
                Text("已开启青少年模式", fontSize = 16.sp)
                Button(onClick = onDismiss, modifier = Modifier.padding(top = 24.dp), content = WaveRippleComposables.lambda4)
            }
        }
    }
}


@Composable
private fun ChannelPwdError(viewModel: WaveRippleViewModel = hiltViewModel()) {

    // Dismissing writes false to the flow that ChannelPwdErrorState watches, so the dialog closes.
    Dialog(
        onDismissRequest = { viewModel.setMicOn(false) },
        properties = DialogProperties(
            usePlatformDefaultWidth = false // 关键：忽略系统默认宽度
        )
    ) {
        // 使用Card增强视觉效果
        Card(
            modifier = Modifier.padding(16.dp),
            shape = RoundedCornerShape(12.dp),
            colors = CardColors(
                containerColor = Color.White,
                contentColor = Color.Black,
                disabledContainerColor = Color.White,
                disabledContentColor = Color.White
            )
        ) {
            ChannelPwdCardContent(viewModel).CardContent(this)
        }
    }
}

@Composable
fun ChannelPwdErrorState(viewModel: WaveRippleViewModel = hiltViewModel()) {
    val isPwdError = viewModel.micOnFlow.collectAsStateWithLifecycle()  // 观察状态
    // The error dialog is composed only while micOnFlow holds true.
    if (isPwdError.value) {
        // Called without arguments, so the dialog resolves its view model through its own
        // hiltViewModel default rather than receiving the one passed here.
        ChannelPwdError()
    }
}

@Composable
fun ConnectUserUI(item: ApplyVoiceSeat, viewModel: WaveRippleViewModel) {
    // Each applicant gets a 60.dp-wide cell: a 42.dp round avatar pinned to the top and centred,
    // with the accept button directly beneath it, centred on the avatar.
    ConstraintLayout(
        modifier = Modifier.width(60.dp)
    ) {
        val (avatar, button) = createRefs()

        // 用户头像
        Image(
            painter = rememberAsyncImagePainter(item.avatar),
            contentDescription = null,
            modifier = Modifier
                .size(42.dp)
                .clip(CircleShape)
                .border(2.dp, Color.White, CircleShape)
                .constrainAs(avatar) {
                    top.linkTo(parent.top)
                    centerHorizontallyTo(parent)
                },
            contentScale = ContentScale.Crop
        )

        // 同意连线按钮
        Box(
            modifier = Modifier
                .constrainAs(button) {
                    top.linkTo(avatar.bottom)
                    centerHorizontallyTo(avatar)
                }
                .background(Color(0xFF0BD58A), RoundedCornerShape(16.dp))
        ) {
            // Tapping the label accepts this applicant by passing the row's item to
            // agreeApplySeat.
            Text(
                "\u540c\u610f\u8fde\u7ebf",
                modifier = Modifier
                    .padding(horizontal = 4.dp, vertical = 3.dp)
                    .clickable { viewModel.agreeApplySeat(item) },
                color = Color.White,
                fontSize = 10.sp
            )
        }
    }
}


@Composable
fun DropMenu(
    viewModel: WaveRippleViewModel = hiltViewModel(),
    onDismiss: () -> Unit,
    onOptionSelected: (Pair<String, Int>) -> Unit
) {
    // The current selection, used to leave its own entry out of the menu.
    val hostMode = viewModel.selectedOptionFlow.collectAsState()
    val guestMode = remember { viewModel.modeOptionsList }
    // Always expanded: the caller controls visibility by composing this menu only while its open
    // flag is true.
    DropdownMenu(
        expanded = true,
        onDismissRequest = onDismiss,
        modifier = Modifier.width(100.dp).height(33.dp),
        offset = DpOffset((-5).dp, 2.dp),
        shape = RoundedCornerShape(16.dp),
        containerColor = Color.White
    ) {

        // The entry whose label matches the current selection is filtered out, so the menu lists
        // only the alternatives. Only the labels are compared, not the numeric parts.
        guestMode.filter { mode -> mode.first != hostMode.value.first }.forEach { mode ->
            val isSelected = mode.first == hostMode.value.first
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onOptionSelected(mode) },
                contentAlignment = Alignment.Center
            ) {
                Text(mode.first, color = Color(if (isSelected) 0xFF0BD58A else 0xFF333333))
            }
        }


    }
}

@Composable
private fun DropMenuContent(modeLabel: String, rotation: Float,  viewModel: WaveRippleViewModel = hiltViewModel()) {

    val mode by viewModel.channelModeFlow.collectAsState()
    Row(verticalAlignment = Alignment.CenterVertically) {


        Text(modeLabel, color = Color(0xFF333333), fontSize = 12.sp)

        // 根据 mode 的值决定是否渲染
        if (mode == 1 || mode == 2) {

            // The arrow appears only in channel modes 1 and 2; in any other mode just the label is
            // shown.
            RotatingArrow(rotation)
        }




    }
}

@Composable
fun DropMenuIconAnimal(viewModel: WaveRippleViewModel = hiltViewModel(), showDrop: State<Boolean>) {
    val selectedOption = viewModel.selectedOptionFlow.collectAsState()
    // Keyed on the State object, so a new State instance rebuilds the derivation. While the menu
    // is open the arrow targets 180 degrees, and 0 when closed, and RotatingArrow animates between
    // them.
    val isRotated = remember(showDrop) { derivedStateOf { showDrop.value } }
    val rotation = if (isRotated.value) 180f else 0f
    DropMenuContent(selectedOption.value.first, rotation)
}

@Composable
fun RippleImage(viewModel: WaveRippleViewModel) {

    val passwordRequiredFlow = remember { viewModel.passwordRequiredFlow }
    val shouldClick = passwordRequiredFlow.collectAsState()
    // When passwordRequiredFlow is true, this shows the leave icon and a tap leaves the seat. When
    // false, it shows the connect icon with press handling instead.
    val iconRes =  if (shouldClick.value) R.mipmap.ic_leave_room_seat else R.mipmap.ic_connect_seat

    Image(
        painter = painterResource(id = iconRes),
        contentDescription = null,
        modifier = if (shouldClick.value) {
            // No indication and no interaction source are given, so the tap shows no ripple
            // feedback.
            Modifier.clickable(interactionSource = null, indication = null) {

                if (shouldClick.value) {
                    viewModel.leaveSeat()
                }

            }
        } else {
            // 上麦按钮：使用pointerInput检测长按
            Modifier.pointerInput(Unit) {
                // onPress fires on every touch-down and suspends until release or cancel, then
                // clears the flag. onLongPress sets the flag once the long-press timeout passes,
                // so it is true only while a long press is held.
                detectTapGestures(
                    onLongPress = {
                        viewModel.setLongPressed(true)
                    },
                    onPress = {
                        tryAwaitRelease()
                        viewModel.setLongPressed(false)
                    }
                )
            }
        },


    )

}

@Composable
fun RippleManageView( viewModel: WaveRippleViewModel = hiltViewModel()) {
    val selectedOptionFlow = remember { viewModel.selectedOptionFlow }
    val mode by selectedOptionFlow.collectAsState()
    // The manager button is shown only when the selected option's second value is 2.
    if (mode.second == 2) {
        RoomManagerUI(viewModel)
    }
}

@Composable
fun RippleView( viewModel: WaveRippleViewModel = hiltViewModel() ) {
    val selectedOptionFlow = remember { viewModel.selectedOptionFlow }
    val mode by selectedOptionFlow.collectAsState()
    // Same condition as RippleManageView, so the ripple screen and the manager button are shown
    // together.
    if (mode.second == 2) {
        WaveScreen(viewModel)
    }
}





@Composable
fun RoomManagerUI(viewModel: WaveRippleViewModel) {

    val passwordRequiredFlow = remember { viewModel.passwordRequiredFlow }
    val shouldClick = passwordRequiredFlow.collectAsState()

    // 根据上下麦状态选择按钮图片
    val iconRes = when  {

        // The leave icon goes with a true passwordRequiredFlow, and the on-seat icon otherwise.
        shouldClick.value -> R.mipmap.ic_leave_room_seat
        else -> R.mipmap.ic_on_seat
    }

    Box(

        modifier = Modifier.fillMaxWidth().wrapContentWidth(),
        contentAlignment = Alignment.Center

    ) {
        // 主按钮图片
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier
                .padding(bottom = 35.dp)
                .clickable(interactionSource = null, indication = null) {
                    // The same flag picks the action, matching the icon shown: leaveSeat when
                    // true, manageEnterSeat otherwise.
                    if (shouldClick.value) {
                        viewModel.leaveSeat()
                    } else {
                        viewModel.manageEnterSeat()
                    }
                }
        )



    }
}

@Composable
fun ShowDialog(option: Pair<String, Int>, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        Card(
            modifier = Modifier.padding(16.dp),
            shape = RoundedCornerShape(12.dp),
            colors = CardColors(
                containerColor = Color.White,
                contentColor = Color.Black,
                disabledContainerColor = Color.White,
                disabledContentColor = Color.White
            )
        ) {
            // The chosen option and both callbacks go to the dialog content, laid out in the
            // Card's column scope; confirming there runs the caller's commit logic.
            ChannelModeDialogContent(option, onDismiss, onConfirm).DialogCardContent(this)
        }
    }
}
