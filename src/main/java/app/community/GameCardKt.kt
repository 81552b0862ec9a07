/*
 * Renders a game name card popup and its editor, both driven by a WaveRippleViewModel.
 * ShowCardButtonOption composes two watchers: one shows the card dialog while cardVisibleFlow is
 * true, and the other shows the editor dialog while inviteOpenFlow is true. The card dialog
 * collects the view model's game card flow and, based on its UiState, draws the filled card, the
 * empty card or an error toast. Choosing edit flips the two flags so the card closes and the
 * editor opens. Confirming closes the card and calls sendGameCardMessage. CommonTextField is a
 * standalone input with a placeholder and an optional clear button.
 */
@file:JvmName("GameCardKt")

package app.community

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.game.play.mate.R
import com.game.play.mate.data.db.entity.UiState
import com.game.play.mate.model.BaseInfoModel
import com.game.play.mate.model.GameCardInfoModel
import com.hjq.toast.Toaster

/**
 * 名片卡片UI
 */
@Composable
fun GameCardInfo(
    gameCardInfo: GameCardInfoModel,
    onConfirm: () -> Unit,
    onEditor: () -> Unit,
    onDismiss: () -> Unit
) {
    // The edit button's bottom link to parent.bottom closes the vertical chain, so this layout's
    // height comes from the icon, the three label rows, the remark text and the buttons.
    ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
        // Each ref here is bound by one constrainAs below. The order in which the composables are
        // written does not matter, because constraints point at refs rather than at earlier
        // siblings.
        val (closeRef, iconRef, titleRef, nicknameLabelRef, uidLabelRef, remarkLabelRef,
            nicknameRef, uidRef, remarkRef, editButtonRef, confirmButtonRef) = createRefs()

        Image(
            painter = painterResource(R.mipmap.sanjiaozhou),
            contentDescription = null,
            modifier = Modifier
                .size(44.dp)
                .constrainAs(iconRef) {
                    top.linkTo(parent.top, margin = 24.dp)
                    start.linkTo(parent.start, margin = 16.dp)
                }
                .clip(RoundedCornerShape(4.dp)),
            contentScale = ContentScale.Crop
        )
        IconButton(
            onClick = onDismiss,
            modifier = Modifier
                .size(25.dp)
                .constrainAs(closeRef) {
                    top.linkTo(parent.top, margin = 12.dp)
                    end.linkTo(parent.end, margin = 12.dp)
                }
        ) {
            Icon(Icons.Default.Close, contentDescription = null)
        }
        // Its constraints come from GameCardInfoConstrainOne built with iconRef. In the empty
        // card, by contrast, the title is linked inline.
        Text(
            "三角洲行动名片",
            modifier = Modifier.constrainAs(titleRef, GameCardInfoConstrainOne(iconRef)),
            color = Color(0xFF333333),
            fontSize = 14.sp
        )
        // The labels form a column under the icon. Nickname sits 16dp below the icon, then the UID
        // and remark labels each sit 12dp below the one before, and all share the icon's start
        // edge.
        Text(
            "游戏昵称：",
            modifier = Modifier.constrainAs(nicknameLabelRef) {
                top.linkTo(iconRef.bottom, margin = 16.dp)
                start.linkTo(iconRef.start)
            },
            color = Color(0xFF87888A)
        )
        // Each value sits at its label's top and starts right at the label's end, so a longer
        // label pushes its value further right.
        Text(
            gameCardInfo.game_nickname,
            modifier = Modifier.constrainAs(nicknameRef) {
                top.linkTo(nicknameLabelRef.top)
                start.linkTo(nicknameLabelRef.end)
            },
            color = Color(0xFF333333)
        )
        Text(
            gameCardInfo.game_uid,
            modifier = Modifier.constrainAs(uidRef) {
                top.linkTo(uidLabelRef.top)
                start.linkTo(uidLabelRef.end)
            },
            color = Color(0xFF333333)
        )
        // Capped at 190dp so a long remark wraps onto more lines. The edit button is linked to
        // this text's bottom, so each extra line pushes both buttons down.
        Text(
            gameCardInfo.remark,
            modifier = Modifier
                .widthIn(max = 190.dp)
                .constrainAs(remarkRef) {
                    top.linkTo(remarkLabelRef.top)
                    start.linkTo(remarkLabelRef.end)
                },
            color = Color(0xFF333333)
        )
        Text(
            "游戏 UID：",
            modifier = Modifier.constrainAs(uidLabelRef) {
                top.linkTo(nicknameLabelRef.bottom, margin = 12.dp)
                start.linkTo(iconRef.start)
            },
            color = Color(0xFF87888A)
        )
        Text(
            "需       求：",
            modifier = Modifier.constrainAs(remarkLabelRef) {
                top.linkTo(uidLabelRef.bottom, margin = 12.dp)
                start.linkTo(iconRef.start)
            },
            color = Color(0xFF87888A)
        )
        // Edit is outlined white and confirm is filled with the same green. Both are 124 by 48dp
        // and sit 16dp from opposite edges.
        Button(
            onClick = onEditor,
            modifier = Modifier
                .size(124.dp, 48.dp)
                .constrainAs(editButtonRef) {
                    top.linkTo(remarkRef.bottom, margin = 24.dp)
                    start.linkTo(parent.start, margin = 16.dp)
                    bottom.linkTo(parent.bottom, margin = 16.dp)
                },
            shape = RoundedCornerShape(12.dp),
            colors = ButtonColors(
                containerColor = Color.White,
                contentColor = Color(0xFF0BD58A),
                disabledContainerColor = Color.Gray,
                disabledContentColor = Color.Gray
            ),
            border = BorderStroke(1.dp, Color(0xFF0BD58A))
        ) {
            Text(stringResource(R.string.trinket_tag_edit))
        }
        // Only its top is linked, to the edit button's top, so it follows that button vertically
        // and adds no bottom constraint of its own.
        Button(
            onClick = onConfirm,
            modifier = Modifier
                .size(124.dp, 48.dp)
                .constrainAs(confirmButtonRef) {
                    top.linkTo(editButtonRef.top)
                    end.linkTo(parent.end, margin = 16.dp)
                },
            shape = RoundedCornerShape(12.dp),
            colors = ButtonColors(
                containerColor = Color(0xFF0BD58A),
                contentColor = Color.White,
                disabledContainerColor = Color.Gray,
                disabledContentColor = Color.Gray
            )
        ) {
            Text(stringResource(R.string.confirm_modification))
        }
    }
}

/**
 * 尚未设置名片时的UI
 */
@Composable
fun EmptyGameCardInfo(onEditor: () -> Unit, onDismiss: () -> Unit) {
    // Used when the fetched card has no info: the icon, the title and a not-set hint, plus one
    // wide button that calls onEditor.
    ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
        val (closeRef, iconRef, titleRef, hintRef, buttonRef) = createRefs()

        IconButton(
            onClick = onDismiss,
            modifier = Modifier
                .size(25.dp)
                .constrainAs(closeRef) {
                    top.linkTo(parent.top, margin = 12.dp)
                    end.linkTo(parent.end, margin = 12.dp)
                }
        ) {
            Icon(Icons.Default.Close, contentDescription = null)
        }
        Image(
            painter = painterResource(R.mipmap.sanjiaozhou),
            contentDescription = null,
            modifier = Modifier
                .size(44.dp)
                .constrainAs(iconRef) {
                    top.linkTo(parent.top, margin = 24.dp)
                    start.linkTo(parent.start, margin = 16.dp)
                }
                .clip(RoundedCornerShape(4.dp)),
            contentScale = ContentScale.Crop
        )
        // The title is pinned to the icon's top and the hint to the icon's bottom, both 8dp to its
        // right, so the two texts frame the 44dp icon.
        Text(
            "三角洲行动名片",
            modifier = Modifier.constrainAs(titleRef) {
                top.linkTo(iconRef.top)
                start.linkTo(iconRef.end, margin = 8.dp)
            },
            color = Color(0xFF333333),
            fontSize = 14.sp
        )
        Text(
            "暂未设置",
            modifier = Modifier.constrainAs(hintRef) {
                bottom.linkTo(iconRef.bottom)
                start.linkTo(iconRef.end, margin = 8.dp)
            },
            color = Color(0xFF87888A)
        )
        // The hint's bottom equals the icon's bottom, so the button starts 24dp below the icon and
        // is centered across the width. Its bottom link to the parent sets the layout height.
        Button(
            onClick = onEditor,
            modifier = Modifier
                .size(282.dp, 48.dp)
                .constrainAs(buttonRef) {
                    top.linkTo(hintRef.bottom, margin = 24.dp)
                    centerHorizontallyTo(parent)
                    bottom.linkTo(parent.bottom, margin = 16.dp)
                },
            shape = RoundedCornerShape(12.dp),
            colors = ButtonColors(
                containerColor = Color.White,
                contentColor = Color(0xFF0BD58A),
                disabledContainerColor = Color.Gray,
                disabledContentColor = Color.Gray
            ),
            border = BorderStroke(1.dp, Color(0xFF0BD58A))
        ) {
            Text(stringResource(R.string.trinket_tag_edit))
        }
    }
}

/**
 * 通用输入框：为空时显示占位文字，可选显示清除按钮
 */
@Composable
fun CommonTextField(
    value: String,
    onValueChange: (String) -> Unit,
    placeholderText: String,
    modifier: Modifier = Modifier,
    isNumber: Boolean = false,
    showClear: Boolean = value.isNotEmpty()
) {
    // The caller holds the text; edits are only reported through onValueChange, and the clear
    // button sends an empty string the same way. The showClear default is computed from value on
    // each call, so it tracks the text unless the caller passes it. The caller's modifier goes to
    // the decoration Row, not to the BasicTextField itself.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        textStyle = LocalTextStyle.current.copy(fontSize = 14.sp),
        keyboardOptions = KeyboardOptions(
            keyboardType = if (isNumber) KeyboardType.Number else KeyboardType.Text,
            imeAction = ImeAction.Done
        ),
        cursorBrush = SolidColor(Color(0xFF0BD58A)),
        decorationBox = { innerTextField ->
            Row(
                modifier = modifier
                    .background(Color(0xFFF7F7F7), RoundedCornerShape(12.dp))
                    .height(40.dp)
                    .padding(start = 15.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The Row is 40dp tall and this Box has 12dp vertical padding, leaving 16dp for a
                // line of 14sp text. Weight 1f gives the Box all width the clear button does not
                // take.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .padding(vertical = 12.dp),
                    contentAlignment = Alignment.CenterStart
                ) {
                    // The placeholder and the real field share this Box, so the placeholder is
                    // drawn beneath the field and is dropped as soon as value is non-empty.
                    if (value.isEmpty()) {
                        Text(placeholderText, color = Color(0xFF999999))
                    }
                    innerTextField()
                }
                if (showClear) {
                    IconButton(onClick = { onValueChange("") }) {
                        Icon(Icons.Default.Clear, contentDescription = null)
                    }
                }
            }
        }
    )
}

/**
 * 名片弹窗
 */
@Composable
fun ShowGameCardDialog(
    viewModel: WaveRippleViewModel = hiltViewModel(),
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    onEditor: () -> Unit
) {
    // The card's UiState is read from the fetched game card (user_game_card_info).
    val gameCardState by viewModel.getGameCardInfoFlow().collectAsStateWithLifecycle()
    // Setting usePlatformDefaultWidth to false removes the platform dialog width, so the card's
    // own 16dp padding sets the side margins.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        // This call does not pass a viewModel, so GameCardDialogContent resolves its own through
        // its hiltViewModel() default.
        GameCardDialogContent(
            cardUiState = gameCardState,
            onConfirm = onConfirm,
            onEditor = onEditor,
            onDismiss = onDismiss
        )
    }
}

/**
 * 编辑名片的UI
 */
@Composable
fun EditorGameCardUI(
    viewModel: WaveRippleViewModel = hiltViewModel(),
    onDismiss: () -> Unit
) {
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
            // The Card's content lambda has ColumnScope as receiver, which is passed as this to
            // CardContent. The EditorCardContent instance is not remembered, so a new one is built
            // on each recomposition of this block.
            EditorCardContent(viewModel, onDismiss).CardContent(this)
        }
    }
}

/**
 * Turns the collected card state into dialog content. On Success with info, it copies nickname,
 * UID and remark into the view model through its update calls before drawing the card. Those calls
 * run during composition, so they repeat on every recomposition of that branch. Any state other
 * than Success or Error leaves the card empty.
 */
@Composable
private fun GameCardDialogContent(
    viewModel: WaveRippleViewModel = hiltViewModel(),
    cardUiState: UiState<BaseInfoModel<GameCardInfoModel>>,
    onConfirm: () -> Unit,
    onEditor: () -> Unit,
    onDismiss: () -> Unit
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
        when (cardUiState) {
            is UiState.Success -> {
                // A null data.info means no card is set and selects the empty layout instead of
                // the filled one.
                val cardData = (cardUiState as UiState.Success<BaseInfoModel<GameCardInfoModel>>).data.info
                if (cardData != null) {
                    // 同步名片信息到编辑状态
                    viewModel.updateGameNickname(cardData.game_nickname)
                    viewModel.updateGameUid(cardData.game_uid)
                    viewModel.updateGameRemark(cardData.remark)
                    GameCardInfo(cardData, onConfirm, onEditor, onDismiss)
                } else {
                    EmptyGameCardInfo(onEditor, onDismiss)
                }
            }
            is UiState.Error -> {
                // On Error the Card gets no children, so the toast is the only sign of the
                // failure.
                val errorMessage = (cardUiState as UiState.Error).message
                // The toast is shown once each time the state becomes Error, not on every
                // recomposition.
                LaunchedEffect(cardUiState) {
                    Toaster.show(errorMessage)
                }
            }
            else -> {}
        }
    }
}

/**
 * Shows the card dialog while cardVisibleFlow is true. Remember holds the first flow object read,
 * so collectAsState keeps collecting that same object across recompositions.
 */
@Composable
fun ShowGameOption(viewModel: WaveRippleViewModel) {
    // 状态消费区
    val visible by remember { viewModel.cardVisibleFlow }.collectAsState()
    // In onEditor, the card flag is cleared before the editor flag is set, so this handler never
    // leaves both dialogs requested. In onConfirm, the card closes before sendGameCardMessage is
    // called.
    if (visible) {
        ShowGameCardDialog(
            onConfirm = {
                // 编辑名片之后确认后的事件处理
                viewModel.setCardVisible(false)   // 关闭修改卡片的UI
                viewModel.sendGameCardMessage()
            },
            onDismiss = { viewModel.setCardVisible(false) }, // 点击空白区域 关闭卡片UI
            onEditor = {
                // 点击编辑之后的事件处理
                viewModel.setCardVisible(false)   // 关闭修改卡片的UI
                viewModel.setInviteOpen(true)    // 开启编辑名片的UI
            })
    }
}

/**
 * Mirrors ShowGameOption for the editor. EditorGameCardUI is given no view model here, so it
 * resolves one through its hiltViewModel() default.
 */
@Composable
fun ShowEditorCardOption(viewModel: WaveRippleViewModel) {
    // The editor is shown while inviteOpenFlow holds true. In this file it is closed only
    // through setInviteOpen(false).
    val visible by remember { viewModel.inviteOpenFlow }.collectAsState()
    if (visible) {
        // 编辑名片展示区
        EditorGameCardUI(
            onDismiss = {
                viewModel.setInviteOpen(false) // 点击空白区域 关闭卡片UI
            })
    }
}

/**
 * Both watchers receive the same viewModel, so a flag change made by one is seen by the other.
 * Each draws nothing while its flag is false.
 */
@Composable
fun ShowCardButtonOption(viewModel: WaveRippleViewModel = hiltViewModel()) {
    // 显示名片
    ShowGameOption(viewModel)
    // 编辑名片
    ShowEditorCardOption(viewModel)
}
