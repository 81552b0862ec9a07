/*
 * Builds the youth-mode settings screen: an image, a title and hint that follow the view model's
 * mode, a list of restrictions, and a button that starts the password dialogs. Each composable
 * asks hiltViewModel for its own reference, and within one ViewModelStoreOwner these resolve to
 * one instance, so the texts, button and dialog all read the same mode and switchResult flows.
 * Pressing the button calls openOrCloseMode(1), and the dialog then appears whenever
 * switchResult's first value is true. The dialog's step number (1 setup, 2 confirm, anything else
 * close) picks its wording and is passed to the password field, so every typed code reaches
 * inputPassword tagged with its step.
 */
package app.calralia

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.blankj.utilcode.util.KeyboardUtils
import com.game.play.mate.R
import com.game.play.mate.widget.VerificationCodeEditText
import kotlinx.coroutines.delay

@Composable
fun TextYongMode(viewModel: YongModeViewModel = hiltViewModel()) {
    // A mode of 1 shows the enabled title, and any other value, including 0, shows the plain
    // title.
    val integer by viewModel.mode.collectAsStateWithLifecycle()
    Text(
        text = if (integer == 1) "青少年模式已开启" else "青少年模式",
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold
    )
}

@Composable
fun TextYongMode2(viewModel: YongModeViewModel = hiltViewModel()) {
    val integer by viewModel.mode.collectAsStateWithLifecycle()
    // The hint is capped at 266 dp so the longer enabled-state sentence wraps instead of spanning
    // the screen.
    Text(
        text = if (integer == 1) "青少年模式已开启，当前无法观看屏幕共享或无法给陌生人私信" else "开启青少年模式，需要监护人设置密码",
        modifier = Modifier.widthIn(max = 266.dp),
        color = Color(0xFF333333).copy(alpha = 0.6f),
        fontSize = 14.sp,
        textAlign = TextAlign.Center
    )
}

@Composable
fun TitleChange(modifier: Modifier = Modifier) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        TextYongMode()
        Spacer(modifier = Modifier.height(8.dp))
        TextYongMode2()
    }
}

@Composable
fun YongModelSettingUI(innerPadding: PaddingValues, viewModel: YongModeViewModel = hiltViewModel()) {
    // Only the top and bottom insets come from innerPadding, while the sides get a fixed 16 dp.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 16.dp,
                top = innerPadding.calculateTopPadding(),
                end = 16.dp,
                bottom = innerPadding.calculateBottomPadding()
            )
    ) {
        val (titleRef, spareRef, descRef, imageRef, buttonRef) = createRefs()
        Image(
            painter = painterResource(R.mipmap.ic_yong),
            contentDescription = null,
            modifier = Modifier.constrainAs(imageRef) {
                top.linkTo(parent.top)
                centerHorizontallyTo(parent)
            }
        )
        // The title hangs from the image's bottom and the description from the title's bottom, so
        // the three stack vertically.
        TitleChange(modifier = Modifier.constrainAs(titleRef) {
            top.linkTo(imageRef.bottom)
            centerHorizontallyTo(parent)
        })
        DescUI(modifier = Modifier.constrainAs(descRef) {
            top.linkTo(titleRef.bottom)
            start.linkTo(parent.start)
        })
        // The click always passes 1, whatever the current mode. What happens next is driven by
        // switchResult in OpenPasswordDialogState.
        Button(
            onClick = { viewModel.openOrCloseMode(1) },
            modifier = Modifier
                .size(274.dp, 48.dp)
                .constrainAs(buttonRef) {
                    // The button is centered on the image's horizontal center, not the parent's,
                    // and pinned to the parent's bottom.
                    centerHorizontallyTo(imageRef)
                    bottom.linkTo(parent.bottom)
                },
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color(0xFF0BD58A),
                contentColor = Color.White
            )
        ) {
            // Besides the label, this hosts the dialog state, so the dialog can only appear while
            // this button content is composed.
            OpenYongState()
        }
    }
}

@Composable
fun CustomEditTextInCompose(modifier: Modifier = Modifier, count: Int = 0, viewModel: YongModeViewModel = hiltViewModel()) {
    // Holds the inflated edit field so the effect below can reach it. remember keeps it across
    // recompositions, and the factory fills it once.
    val editTextRef = remember { mutableStateOf<VerificationCodeEditText?>(null) }
    AndroidView(
        factory = { ctx ->
            createPasswordView(editTextRef, count, viewModel, ctx)
        },
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 57.dp)
            .background(Color.White, RoundedCornerShape(4.dp))
    )

    // With Unit as its key, this runs once per entry into composition. The 100 ms delay gives the
    // view time to attach before the keyboard is requested, and a null reference skips the
    // request.
    LaunchedEffect(Unit) {
        delay(100)
        editTextRef.value?.let { KeyboardUtils.showSoftInput(it) }
    }
}

/**
 * count is captured in the listener, so each code typed into this field is reported with the
 * dialog step it was created for.
 */
private fun createPasswordView(editTextRef: MutableState<VerificationCodeEditText?>, count: Int, viewModel: YongModeViewModel, ctx: Context): View {
    // The layout is inflated with no parent and no attach, because AndroidView attaches the
    // returned view itself.
    val view = LayoutInflater.from(ctx).inflate(R.layout.layout_password, null, false)
    val edit = view.findViewById<VerificationCodeEditText>(R.id.code_edit_text)
    edit.setOnInputTextListener {
        viewModel.inputPassword(count, it)
    }
    editTextRef.value = edit
    return view
}

@Composable
fun DescUI(modifier: Modifier = Modifier, viewModel: YongModeViewModel = hiltViewModel()) {
    val mode by viewModel.mode.collectAsStateWithLifecycle()
    Column(modifier = modifier) {
        // The restriction list shows only when mode is 0. Any other value leaves the column empty.
        if (mode == 0) {
            Text(text = "开启后", fontSize = 14.sp)
            Spacer(modifier = Modifier.height(8.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(modifier = Modifier.size(8.dp).background(Color(0xFF0BD58A), CircleShape))
                Spacer(modifier = Modifier.width(6.dp))
                Text(text = "无法观看屏幕共享", color = Color(0xFF333333), fontSize = 14.sp)
            }
            Spacer(modifier = Modifier.height(12.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(modifier = Modifier.size(8.dp).background(Color(0xFF0BD58A), CircleShape))
                Spacer(modifier = Modifier.width(6.dp))
                Text(text = "无法给陌生人私信", color = Color(0xFF333333), fontSize = 14.sp)
            }
        }
    }
}

@Composable
fun OpenPasswordDialogState(viewModel: YongModeViewModel = hiltViewModel()) {
    // The first value of the pair is treated as dialog visibility and the second as the step
    // number.
    val pair by viewModel.switchResult.collectAsStateWithLifecycle()
    // The effect restarts on every pair change. A change arriving within the 300 ms cancels the
    // pending run, so only a value that holds steady can trigger the next step. For example, after
    // (false, 1) holds for 300 ms, openOrCloseMode(2) is called.
    LaunchedEffect(pair) {
        delay(300)
        // Once the setup dialog is hidden, continue with the confirm step
        if (!pair.first && pair.second == 1) {
            viewModel.openOrCloseMode(2)
        }
    }
    if (pair.first) {
        val mode = pair.second
        OpenPasswordDialogUI(onDismiss = {
            viewModel.resetSwitchState(0)
        }, onConfirm = {
            if (pair.second == 1) {
                viewModel.resetSwitchState(pair.second)
            } else {
                viewModel.handlePasswordInput(pair.second)
            }
        }, mode = mode)
    }
}

@Composable
fun OpenPasswordDialogUI(onDismiss: () -> Unit, onConfirm: () -> Unit, mode: Int) {
    // Title and description share one mapping: 1 is setup, 2 is confirm, and any other value is
    // closing.
    val title = when (mode) {
        1 -> "开启青少年模式"
        2 -> "确认密码"
        else -> "关闭青少年模式"
    }
    val description = when (mode) {
        1 -> "请监护人进行密码设置"
        2 -> "请再次输入密码"
        else -> "请输入密码"
    }
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        Card(
            modifier = Modifier.padding(16.dp),
            shape = RoundedCornerShape(12.dp),
            colors = CardColors(Color.White, Color.Black, Color.White, Color.White)
        ) {
            Text(text = title, fontSize = 18.sp)
            Text(text = description, fontSize = 14.sp)
            // Passing mode as count ties the field's input to this dialog's step.
            CustomEditTextInCompose(count = mode)
            Row {
                TextButton(onClick = onDismiss) {
                    Text("取消")
                }
                TextButton(onClick = onConfirm) {
                    Text("确定")
                }
            }
        }
    }
}

@Composable
fun OpenYongState(viewModel: YongModeViewModel = hiltViewModel()) {
    // The label reads "close" when mode is 1 and "open" otherwise.
    val integer by viewModel.mode.collectAsStateWithLifecycle()

    Text(
        text = if (integer == 1) "关闭" else "开启",
        fontSize = 17.sp
    )

    OpenPasswordDialogState()
}
