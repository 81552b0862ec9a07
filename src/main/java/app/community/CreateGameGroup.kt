/*
 * Builds the form for posting or stopping a team-recruitment notice, with every piece of state
 * held in a shared GameGroupModel. Each picker row opens a bottom sheet through model state. For
 * map and difficulty it pushes a non-empty list into categoryListFlow, and for duration it sets
 * loadingFlow to true. Each sheet stays on screen while that state holds and clears it when the
 * user picks or dismisses. Once getGroupInfo() returns a group, the form turns read-only: the
 * handlers skip their work, the remark field is disabled and the arrows are hidden. Children that
 * fall back to hiltViewModel() only share state with the passed-in model if both resolve to the
 * same instance in the current owner.
 */
package app.community

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.game.play.mate.R
import com.game.play.mate.data.db.entity.GameGroupCategory
import com.game.play.mate.data.db.entity.GameGroupInfo
import com.game.play.mate.data.db.entity.GroupTime
import com.game.play.mate.data.db.entity.UiState
import com.hjq.toast.Toaster
import com.tencent.qcloud.tuikit.timcommon.util.DateTimeUtil
import app.userdata.UserManager
import app.home.GameGroupModel

@Composable
private fun TimeOptionState(
    viewModel: GameGroupModel
) {
    // The selected duration may be null, so the row gets an empty string and SelectionUI then
    // shows the gray placeholder instead.
    val model by viewModel.selectedTimeFlow.collectAsState()
    SelectionUI(
        "请选择招募等待时长",
        model?.title ?: "",
        {
            openTimeOptions(viewModel)
        }
    )
}

private fun openTimeOptions(
    viewModel: GameGroupModel,
) {
    // The duration sheet only opens while no group exists. loadingFlow serves as this sheet's
    // visibility flag, which ShowTimeOptionState watches, and it does not mean a loading state
    // here.
    if (viewModel.getGroupInfo() == null) {
        viewModel.setLoading(true)
    }
}

@Composable
private fun ChannelInfo(
    viewModel: GameGroupModel,
) {
    val model by viewModel.channelInfo.collectAsStateWithLifecycle()
    // A channel id of 0 means no community channel is bound, so the notice names only the team
    // list. Any other id also names the channel, for example "#name".
    Text(
        if (model.info.id == 0)
            "招募信息将发布至组队"
        else
            "招募信息将发布至组队及本社区 #${model.info.name} 频道",
        color = Color(0xFF999999),
        fontSize = 12.sp
    )
}

@Composable
private fun Title(
    title: String,
    color: Color = Color(0xFF666666),
    modifier: Modifier = Modifier,
    ) {
    Text(
        text = title,
        modifier = modifier,
        color = color,
        fontSize = 12.sp,
    )
}

@Composable
fun ContDownTimer(
    model: GameGroupModel = hiltViewModel()
) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A positive interval shows the recruiting label followed by the formatted seconds. Any
        // other value shows the plain label. Only exactly 0 adds the icon, so a negative interval
        // shows the label with no icon.
        val text = if (model.getPollInterval() > 0L) {
            "招募中${DateTimeUtil.formatSecondsTo00(model.getPollInterval().toInt())}"
        } else {
            "招募队友"
        }
        if (model.getPollInterval() == 0L) {
            Image(
                painter = painterResource(R.mipmap.ic_create_group),
                contentDescription = null
            )
            Spacer(modifier = Modifier.width(3.dp))
        }
        Text(text, fontSize = 14.sp, fontWeight = FontWeight.Medium)
    }
}

@Composable
private fun CreateButton(
    model: GameGroupModel = hiltViewModel()
) {
    // The branches are checked in order, so a submittable form wins over an owned group. Owned
    // means the group's user_id equals the current user id, and that case shows orange. Every
    // other case shows green at 0.5 alpha, including a group owned by someone else.
    val creating by model.canSubmitFlow.collectAsState()
    val groupInfo = model.getGroupInfo()
    val color =
        when {
            creating -> Color(0xFF0BD58A)
            groupInfo != null -> if (groupInfo.user_id == UserManager.getInstance().getUserId())
                Color(0xFFFF913C) else Color(0xFF0BD58A).copy(alpha = 0.5f)
            else -> Color(0xFF0BD58A).copy(alpha = 0.5f)
        }
    Button(
        onClick = {
            onCreateClick(model, groupInfo, creating)

        },
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp),
        shape = RoundedCornerShape(12.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = color,
            contentColor = Color.White
        ),
        contentPadding = PaddingValues(vertical = 12.dp)
    ) {
        Text(
            text = when {
                // The label looks only at ownership and ignores canSubmitFlow, so an owned group
                // reads as stop even when the click would create.
                groupInfo != null && groupInfo.user_id == UserManager.getInstance().getUserId() -> "停止招募"
                else -> "发起招募"
            },
            fontSize = 17.sp
        )
    }
}

private fun onCreateClick(
    model: GameGroupModel,
    groupInfo: GameGroupInfo?,
    creating: Boolean,
) {
    // The branches follow the same order as the color in CreateButton. When neither applies, the
    // tap does nothing even though the button still takes clicks.
    when {
        creating -> model.createGameGroup()
        groupInfo != null && groupInfo.user_id == UserManager.getInstance().getUserId() -> {
            model.stopGameTeam()
        }

        else -> {}
    }
}

@Composable
fun CreateGameGroupButton(
    onClick: () -> Unit,
    viewModel: GameGroupModel = hiltViewModel()
) {
    // The color is green only when the poll interval is exactly 0; any other value gives orange.
    // The button content comes from CreateGameGroupSingletons.buttonContent.
    Button(
        onClick,
        modifier = Modifier.height(36.dp),
        shape = RoundedCornerShape(18.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = if (viewModel.getPollInterval() == 0L) Color(0xFF0BD58A) else Color(
                0xFFFF913C
            ),
            contentColor = Color.White
        ),
        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
        content = CreateGameGroupSingletons.buttonContent,
    )
}

@Composable
fun CreateGameGroupScreen(
    paddingValues: PaddingValues,
    viewModel: GameGroupModel,
) {
    val category by viewModel.selectedGameFlow.collectAsState()
    val gameFlow by viewModel.selectedSubFlow.collectAsState()
    // The first category serves as the fixed play type. It is null when the list is empty, and its
    // row has a no-op click.
    val firstMap = viewModel.categoryList.takeIf { it.isNotEmpty() }?.first()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                start = 16.dp,
                top = paddingValues.calculateTopPadding(),
                end = 16.dp,
                bottom = paddingValues.calculateBottomPadding()
            )
    ) {

        Spacer(modifier = Modifier.height(12.dp))

        Title(title = "玩法类型")
        Spacer(modifier = Modifier.height(8.dp))
        SelectionUI("", firstMap?.title ?: "", {})

        Spacer(modifier = Modifier.height(24.dp))

        Title(title = "选择地图")
        Spacer(modifier = Modifier.height(8.dp))
        SelectionUI("请选择地图", category?.title ?: "", {
            onMapClick(viewModel)
        })

        Spacer(modifier = Modifier.height(24.dp))

        Title(title = "选择难度")
        Spacer(modifier = Modifier.height(8.dp))
        SelectionUI("请选择难度", gameFlow?.title ?: "", {
            // The current map is passed in so that the difficulty sheet can show that map's
            // children.
            onDifficultyClick(viewModel, category)
        })

        Spacer(modifier = Modifier.height(24.dp))

        Title(title = "招募时长")

        Spacer(modifier = Modifier.height(8.dp))
        TimeOptionState(viewModel)

        Spacer(modifier = Modifier.height(24.dp))

        Row(modifier = Modifier.fillMaxWidth()) {
            Title(title = "要求", modifier = Modifier.weight(1f))
            TextLength()
        }

        Spacer(modifier = Modifier.height(8.dp))
        InputState(viewModel)
        Spacer(modifier = Modifier.height(6.dp))
        ChannelInfo(viewModel)
        // The weighted spacer pushes CreateButton down to the bottom padding.
        Spacer(modifier = Modifier.weight(1f)) // 占满剩余空间
        CreateButton()
        Spacer(modifier = Modifier.height(36.dp))
        // Both sheets are ModalBottomSheets, which draw in their own window. Their place at the
        // end of the column affects only whether they are composed, not where they appear.
        ShowOptionDialogState()
        ShowTimeOptionState()
    }
}

private fun onMapClick(
    model: GameGroupModel,
) {
    // This opens the sheet with the children of the first category. It does nothing when the list
    // is empty or a group already exists.
    if (model.categoryList.isNotEmpty() && model.getGroupInfo() == null) {
        model.setCategoryList(model.categoryList.first().children)
    }
}

private fun onDifficultyClick(
    model: GameGroupModel,
    mapCategory: GameGroupCategory?,
) {
    if (model.getGroupInfo() == null) {
        // Difficulty depends on the chosen map, so the code shows a toast and opens nothing until
        // a map is set. A map with null children opens nothing, because an empty list keeps the
        // sheet hidden.
        if (mapCategory == null) {
            Toaster.show("请先选择地图")
            return
        }
        model.setCategoryList(mapCategory.children ?: emptyList())
    }
}

@Composable
fun InitButton(
    id: Int,
    onClick: () -> Unit,
    viewModel: GameGroupModel = hiltViewModel()
) {
    // This call runs during composition, so it repeats on every recomposition.
    // CreateGameGroupButton gets only onClick and resolves its own model through hiltViewModel().
    viewModel.getGameTeamInfo(id)
    return CreateGameGroupButton(onClick)
}

@Composable
fun InitCreateGameGroupScreen(
    paddingValues: PaddingValues,
    topId: Int,
    categoryId: Int,
    imTopicId: String,
    model: GameGroupModel = hiltViewModel(),
) {
    CreateGameGroupScreen(paddingValues, model)
    // The channel context is set after the screen is emitted and again on every recomposition.
    // ChannelInfo reads the result through channelInfo.
    model.setChannelContext(topId, categoryId, imTopicId)
}

@Composable
fun InputRemark(
    value: String,
    onValueChange: (String) -> Unit,
    placeholderText: String,
    modifier: Modifier = Modifier,
    singleLine: Boolean = false,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    ) {
    // The modifier applies to the decoration Row, which draws the white rounded 72dp box, and not
    // to the text field. singleLine here only switches the keyboard to numeric and does not limit
    // the field to one line.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        enabled = enabled,
        readOnly = readOnly,
        textStyle = LocalTextStyle.current.copy(fontSize = 14.sp),
        keyboardOptions = KeyboardOptions(
            keyboardType = if (singleLine) KeyboardType.Number else KeyboardType.Text,
            imeAction = ImeAction.Done
        ),
        cursorBrush = SolidColor(Color(0xFF0BD58A)),
        decorationBox = { innerTextField ->
            Row(
                modifier = modifier
                    .background(Color.White, RoundedCornerShape(12.dp))
                    .height(72.dp)
            ) {
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .padding(12.dp)
                ) {
                    // The placeholder and the inner field share the Box. The placeholder draws
                    // only while value is empty, so it disappears after the first character.
                    if (value.isEmpty()) {
                        Text(
                            placeholderText,
                            color = Color(0xFF999999),
                        )
                    }
                    innerTextField()
                }
            }
        })
}

@Composable
private fun InputState(
    model: GameGroupModel,
) {
    // inputText is read as a State value, so typing recomposes this field and TextLength. Both
    // flags come from whether a group exists: with a group the field is disabled and read-only,
    // and without one it is editable.
    val value = model.inputText.value
    val readOnly = model.getGroupInfo() != null
    val isEnabled = model.getGroupInfo() == null
    InputRemark(
        value = value,
        onValueChange = {
            onRemarkChanged(model, it)
        },
        placeholderText = "请输入组队要求",
        enabled = isEnabled,
        readOnly = readOnly,
    )
}

private fun onRemarkChanged(
    model: GameGroupModel,
    it: String,
) {
    // The text goes to the model unchanged. Nothing in this code cuts it at the 40 shown by
    // TextLength.
    model.setInputText(it)
}

@Composable
internal fun ItemCategory(
    category: GameGroupCategory,
    model: GameGroupModel = hiltViewModel(),
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .clickable {
                onCategorySelected(category, model)
            }
    ) {
        Spacer(
            modifier = Modifier
                .height(1.dp)
                .fillMaxWidth()
                .background(Color(0xFFEDEDED))
        )
        Text(
            category.title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 20.dp),
            color = Color.Black,
            fontSize = 15.sp,
            textAlign = TextAlign.Center
        )
    }
}

private fun onCategorySelected(
    category: GameGroupCategory,
    model: GameGroupModel,
) {
    // Depth 2 entries are maps and depth 3 entries are difficulties. Any other depth records
    // nothing. In every case the list is then emptied, which hides the sheet in
    // ShowOptionDialogState.
    when (category.depth) {
        2 -> model.selectGameCategory(category)
        3 -> model.selectSubCategory(category)
        else -> {}
    }
    model.setCategoryList(emptyList())
}

@Composable
internal fun ItemTimeOption(
    category: GroupTime,
    model: GameGroupModel = hiltViewModel(),
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .clickable {
                onTimeOptionSelected(model, category)
            }
    ) {
        Spacer(
            modifier = Modifier
                .height(1.dp)
                .fillMaxWidth()
                .background(Color(0xFFEDEDED))
        )
        Text(
            category.title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 20.dp),
            color = Color.Black,
            fontSize = 15.sp,
            textAlign = TextAlign.Center
        )
    }
}

private fun onTimeOptionSelected(
    model: GameGroupModel,
    category: GroupTime,
) {
    // The sheet closes first by clearing the visibility flag, and then the choice is recorded into
    // selectedTimeFlow.
    model.setLoading(false)
    model.selectGroupTime(category)
}

@Composable
private fun SelectionUI(
    title: String,
    content: String? = null,
    click: () -> Unit,
    model: GameGroupModel = hiltViewModel(),
) {
    // The group info is read once per composition. The trailing arrow is shown only while no group
    // exists, which signals that the row can be picked.
    val groupInfo = model.getGroupInfo()
    Button(
        click,
        modifier = Modifier
            .height(44.dp),
        shape = RoundedCornerShape(12.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = Color.White,
            contentColor = Color(0xFF666666)
        ),
        contentPadding = PaddingValues(horizontal = 12.dp),
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                when {
                    // When content is null, the Text shows an empty string in black. Non-empty
                    // content shows in black. Empty content falls back to the gray title, for
                    // example "请选择地图" before any map is picked.
                    content == null || content.isNotEmpty() -> {
                        content.orEmpty()
                    }

                    else -> {
                        title
                    }
                },
                modifier = Modifier.weight(1f),
                color = if (content != null && content.isEmpty()) Color(0xFF999999) else Color.Black,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium
            )
            if (groupInfo == null) {
                Image(
                    painter = painterResource(R.mipmap.ic_right_more),
                    contentDescription = null
                )
            }
        }

    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShowOptionDialog(
    list: List<GameGroupCategory>,
    model: GameGroupModel = hiltViewModel(),
) {
    // Dismissing the sheet empties the category list, which is the only thing keeping it composed.
    // The sheet opens fully expanded with no drag handle.
    ModalBottomSheet(
        onDismissRequest = {
            clearChildCategories(model)
        },
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        shape = RoundedCornerShape(12.dp),
        dragHandle = null
    ) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
            colors = CardColors(Color(0xFFF7F7F7), Color.Black, Color.White, Color.White)
        ) {
            // CategoryListCard returns a content lambda, which is invoked with the Card's
            // ColumnScope as its receiver.
            CategoryListCard(list, model)(this)
        }
    }
}

private fun clearChildCategories(
    model: GameGroupModel,
) {
    model.setCategoryList(emptyList())
}

@Composable
private fun ShowOptionDialogState(
    model: GameGroupModel = hiltViewModel(),
) {
    val list by model.categoryListFlow.collectAsState()
    // An empty list is what closes this sheet, so every selection or dismiss path clears the list
    // to close it.
    if (list.isNotEmpty()) {
        ShowOptionDialog(list = list)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShowTimeOptionDialog(
    model: GameGroupModel = hiltViewModel(),
) {
    val timeOptionState by model.getTimeOption().collectAsStateWithLifecycle()
    ModalBottomSheet(
        onDismissRequest = {
            dismissTimeOptionDialog(model)
        },
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        shape = RoundedCornerShape(12.dp),
        dragHandle = null
    ) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
            colors = CardColors(Color(0xFFF7F7F7), Color.Black, Color.White, Color.White)
        ) {
            val state = timeOptionState
            // Only a Success state lists options. Any other UiState leaves the card empty while
            // the sheet stays open.
            if (state is UiState.Success) {
                state.data.forEach {
                    ItemTimeOption(it, model)
                }
            }
        }
    }
}

private fun dismissTimeOptionDialog(
    model: GameGroupModel,
) {
    // This clears the same flag that openTimeOptions set, which removes the sheet through
    // ShowTimeOptionState.
    model.setLoading(false)
}

@Composable
private fun ShowTimeOptionState(
    model: GameGroupModel = hiltViewModel(),
) {
    val showDialog by model.loadingFlow.collectAsState()
    // ShowTimeOptionDialog is called without the model and resolves its own through
    // hiltViewModel().
    if (showDialog) {
        ShowTimeOptionDialog()
    }
}

@Composable
private fun TextLength(
    viewModel: GameGroupModel = hiltViewModel(),
) {
    // The counter shows the current length in characters against 40, for example "12/40". It only
    // displays the count and does not block input.
    Text(
        text = "${viewModel.inputText.value.length}/40",
        color = Color(0xFF999999),
        fontSize = 12.sp,
    )
}
