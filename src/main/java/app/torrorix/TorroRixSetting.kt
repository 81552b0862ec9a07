/*
 * Builds a card-skin settings screen: a two-column grid of gradient thumbnails, a bottom-sheet
 * preview of the selected skin, and a VIP-only notice dialog. The screen holds no local state and
 * reads three flows from TorroRixViewModel: vipSkins feeds the grid, selectedSkin shows the sheet
 * while it is non-null, and vipRequiredState shows the dialog while it is true. A tap on a
 * thumbnail goes through selectTorroRix to setSelectedSkin. Dismissing the sheet clears the
 * selection, and dismissing the dialog resets the VIP flag, so each window closes only by changing
 * view-model state.
 */
package app.torrorix

import android.graphics.Color
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.game.play.mate.R
import com.game.play.mate.model.TorroRixModel

/**
 * Every hiltViewModel() default here resolves to the same TorroRixViewModel for the current owner,
 * so a selection made in a grid item reaches this sheet and the VIP dialog.
 */
@Composable
private fun ShowTorroRixDialogState(
    viewModel: TorroRixViewModel = hiltViewModel()  // 使用视图模型获取状态
) {
    val selected by viewModel.selectedSkin.collectAsState()
    // The non-null check here is what keeps the model!! in ShowTorroRixDialogUI from throwing; the
    // delegated property cannot be smart-cast, so it is still passed as nullable.
    if (selected != null) {  // 当选中某个皮肤时展示预览 Sheet
        ShowTorroRixDialogUI(selected)
    }
    // This is composed whatever the selection, so the VIP notice can appear alone or on top of the
    // preview sheet.
    ShowDialog()
}

@Composable
fun TorroRixSettingUI(innerPadding: PaddingValues) {  // 皮肤设置页面整体 UI
    // The sheet and the dialog open in their own windows, so where they are composed does not
    // change the column layout.
    ShowTorroRixDialogState()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 16.dp,
                top = innerPadding.calculateTopPadding(),
                end = 16.dp,
                bottom = innerPadding.calculateBottomPadding()
            )
    ) {
        Text(
            text = "邀请卡片",
            color = ComposeColor(0xFF999999),
            fontSize = 12.sp
        )
        LazyCardState()
    }
}


@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShowTorroRixDialogUI(model: TorroRixModel?, viewModel: TorroRixViewModel = hiltViewModel()) {
    // Both colours are parsed before the sheet opens, so a null model or a malformed hex string
    // throws here rather than during drawing.
    val buttonGradientColors = listOf(
        model!!.buttonColorBegin.colorFromHex(),
        model.buttonColorEnd.colorFromHex()
    )
    // Skipping the partially expanded state makes the sheet open straight to full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    ModalBottomSheet(
        onDismissRequest = { dismissSheet(viewModel) },
        sheetState = sheetState,
    ) {
        Card(
            modifier = Modifier
                .fillMaxWidth(),
            shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
            colors = CardColors(
                containerColor = ComposeColor(0xFFF7F7F7),
                contentColor = ComposeColor.Black,
                disabledContainerColor = ComposeColor.White,
                disabledContentColor = ComposeColor.White
            )
        ) {
            // The preview is given the same begin/end colour pair that the grid thumbnail uses for
            // its gradient.
            with(TorroRixPreviewContent(model, buttonGradientColors, viewModel)) { Content() }
        }
    }
}

@Composable
private fun ShowDialog(
    viewModel: TorroRixViewModel = hiltViewModel()  // 使用视图模型获取状态
) {
    // Unlike collectAsStateWithLifecycle below, collectAsState keeps collecting while the
    // lifecycle is stopped.
    val isVisible by viewModel.vipRequiredState.collectAsState()
    if (isVisible) {
        Dialog(
            onDismissRequest = { hideDialog(viewModel) },
            properties = DialogProperties(
                usePlatformDefaultWidth = false
            )
        ) {
            Card(
                modifier = Modifier.padding(16.dp),
                shape = RoundedCornerShape(12.dp),
                colors = CardColors(
                    containerColor = ComposeColor.White,
                    contentColor = ComposeColor.Black,
                    disabledContainerColor = ComposeColor.White,
                    disabledContentColor = ComposeColor.White
                )
            ) {
                with(VipOnlyNoticeContent(viewModel)) { Content() }
            }
        }
    }
}

@Composable
private fun LazyCardState(
    viewModel: TorroRixViewModel = hiltViewModel()  // 使用视图模型获取状态
) {
    // Collection pauses while the lifecycle is below STARTED and resumes with the latest list.
    val dataList by viewModel.vipSkins.collectAsStateWithLifecycle()
    LazyTorroRixUI(dataList)  // 以网格形式展示皮肤列表
}

@Composable
fun LazyTorroRixUI(data: List<TorroRixModel>) {
    // Cell width = (width − 24dp content padding − 19dp gap) / 2; on a 360dp screen, 360 − 32 =
    // 328, then 328 − 24 − 19 = 285, giving 142.5dp per cell.
    LazyVerticalGrid(  // 以二列网格排列卡牌皮肤缩略图
        columns = GridCells.Fixed(2),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 6.dp)
            .background(ComposeColor.White, RoundedCornerShape(8.dp)),
        contentPadding = PaddingValues(12.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalArrangement = Arrangement.spacedBy(19.dp)
    ) {
        // Items are addressed only by index with no key, so any per-item state follows the
        // position rather than the skin.
        items(
            count = data.size,
        ) { index ->  // 每个格子对应一种卡牌皮肤
            ItemTorroRixUI(
                item = data[index]
            )
        }
    }
}

@Composable
fun ItemTorroRixUI(item: TorroRixModel, viewModel: TorroRixViewModel = hiltViewModel()) {  // 单个卡牌皮肤缩略图
    // 选中时显示高亮边框，否则透明
    val frameColor = if (item.checkedState.value) ComposeColor(0xFF0BD58A) else ComposeColor.Transparent
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { selectTorroRix(viewModel, item) },
    ) {
        // The vip reference gets constraints only when the badge below is composed.
        val (button, name, vip) = createRefs()
        IconButton(
            onClick = { selectTorroRix(viewModel, item) },
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(button) {
                    top.linkTo(parent.top)
                }
                .heightIn(min = 72.dp),
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        Brush.horizontalGradient(
                            listOf(
                                item.buttonColorBegin.colorFromHex(),
                                item.buttonColorEnd.colorFromHex()
                            )
                        ),
                        RoundedCornerShape(8.dp)
                    )
                    .border(2.dp, frameColor, RoundedCornerShape(8.dp))
            )
        }
        Text(
            text = item.name,
            modifier = Modifier.constrainAs(name) {
                // Linking both start and end centres the name under the thumbnail.
                top.linkTo(button.bottom)
                start.linkTo(button.start)
                end.linkTo(button.end)
            },
            color = ComposeColor(0xFF333333),
            fontSize = 12.sp,
        )
        // Only skins with a positive id get the VIP badge; an id of 0 or below shows none.
        if (item.id > 0) {
            Image(
                painter = painterResource(R.mipmap.ic_image_vip),
                contentDescription = null,
                modifier = Modifier.constrainAs(vip) {
                    // Pins the badge to the top-end corner of the thumbnail.
                    top.linkTo(button.top)
                    end.linkTo(button.end)
                }
            )
        }
    }
}

private fun dismissSheet(viewModel: TorroRixViewModel) {
    // 关闭弹出层时清除选择
    viewModel.clearSelectedSkin()
}

private fun hideDialog(viewModel: TorroRixViewModel) {
    // 关闭对话框时恢复状态
    viewModel.setVipRequired(false)
}

private fun selectTorroRix(viewModel: TorroRixViewModel, model: TorroRixModel) {
    // 选中皮肤交由 ViewModel 处理
    viewModel.setSelectedSkin(model)
}

fun String.colorFromHex(): ComposeColor {
    // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
    // IllegalArgumentException otherwise; for example, "#FF0000" becomes opaque red, and the
    // Android colour int is then wrapped as a Compose Color.
    return ComposeColor(Color.parseColor(this))
}
