/*
 * Shows a bottom sheet where a VIP user changes either their avatar or their profile banner,
 * driven by the view model's loading state. VipUserInfoDialogState collects
 * viewModel.loadingState, a pair whose first value decides whether the sheet is composed and whose
 * second value becomes the type of VipEditorUserInfoDialog. Type 0 picks the avatar texts, and any
 * other value picks the banner texts. Both buttons forward that type plus an action index, 0 or 1,
 * to viewModel.pickMedia, and dismissing the sheet calls viewModel.resetLoading.
 */
package app.profile

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.game.play.mate.R

/**
 *  更换头像-个人资料背景图-弹层
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VipEditorUserInfoDialog(type: Int, viewModel: UserProfileViewModel) {
    // Skipping the partially expanded state makes the sheet open straight to full height instead
    // of stopping halfway.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // onDismissRequest only notifies the view model, so whether the sheet actually leaves the
    // screen depends on VipUserInfoDialogState reading loadingState again.
    ModalBottomSheet(
        modifier = Modifier,
        sheetState = sheetState,
        onDismissRequest = { viewModel.resetLoading() },
        dragHandle = null
    ) {
        // Only the top corners are rounded, so the card sits flush against the bottom edge of the
        // sheet.
        Card(
            modifier = Modifier.fillMaxWidth(),
            colors = CardColors(
                containerColor = Color(0xFFF7F7F7),
                contentColor = Color.Black,
                disabledContainerColor = Color.White,
                disabledContentColor = Color.White
            ),
            shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(height = 20.dp))
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Center
                ) {
                    // The weighted Box takes all the width the badge leaves free, which centers
                    // the title in the remaining space and pins the VIP image to the end of the
                    // row.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        contentAlignment = Alignment.Center
                    ) {
                        // Only type 0 shows the avatar title, so type 1, type 2 or any other value
                        // shows the banner title.
                        Text(
                            modifier = Modifier,
                            text = if (type == 0) "头像" else "个人资料横幅",
                            fontSize = 16.sp
                        )
                    }
                    Image(painter = painterResource(R.mipmap.ic_vip), contentDescription = "VIP")
                }
                Spacer(modifier = Modifier.height(height = 20.dp))
                /* 上传头像或者个人横幅 */
                val shape = RoundedCornerShape(12.dp)
                // The first button always sends action 0, which means uploading an avatar for type
                // 0 and changing the banner otherwise; clipping to the same rounded shape keeps
                // the press ripple inside the white card's corners.
                IconButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = 98.dp)
                        .clip(shape),
                    onClick = { viewModel.pickMedia(type, 0) }
                ) {
                    // The fixed 98dp height matches the button's minimum height, so the white
                    // background fills the whole touch area.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(height = 98.dp)
                            .background(color = Color.White, shape = shape)
                    ) {
                        Row(
                            modifier = Modifier
                                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                modifier = Modifier
                                    .weight(weight = 1f),
                                text = when (type) {
                                    0 -> "上传头像"
                                    else -> "更改横幅"
                                },
                                fontSize = 15.sp
                            )
                            Image(
                                painter = painterResource(id = R.mipmap.ic_right_more),
                                contentDescription = null
                            )
                        }
                        Text(
                            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 17.dp),
                            text = when (type) {
                                // These size and pixel limits are display text only; nothing in
                                // this composable checks the picked file against them.
                                0 -> "上传一张小于5M的PNG、JPG或JPEG。图片像素大小应不小于128*128"
                                else -> "上传一张小于10M的PNG、JPG、JPEG或GIF。图片像素大小应不小于680*240"
                            },
                            fontSize = 12.sp,
                            color = Color(0xFF999999)
                        )
                    }
                }
                Spacer(modifier = Modifier.height(height = 8.dp))
                /* GIF或取消横幅 */
                IconButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = 53.dp)
                        .clip(shape),
                    onClick = { viewModel.pickMedia(type, 1) },
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(height = 53.dp)
                            .background(color = Color.White, shape = shape),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The second button sends action 1, which is labelled as a GIF upload for
                        // avatars and as banner removal otherwise. The red text marks removal as
                        // the destructive choice.
                        Text(
                            modifier = Modifier
                                .weight(1f)
                                .padding(start = 16.dp),
                            text = if (type == 0) "上传GIF" else "移除横幅",
                            fontSize = 15.sp,
                            color = if (type == 0) Color.Black else Color(0xFFFF483C)
                        )
                        Image(
                            modifier = Modifier.padding(end = 16.dp),
                            painter = painterResource(id = R.mipmap.ic_right_more),
                            contentDescription = null
                        )
                    }
                }
                // The extra bottom spacing keeps the last button clear of the screen's bottom
                // edge.
                Spacer(modifier = Modifier.height(height = 29.dp))
            }
        }
    }
}

/**
 * 更换头像-个人资料背景图-弹层
 */
@Composable
fun VipUserInfoDialogState(viewModel: UserProfileViewModel) {
    // collectAsState recomposes this function each time the flow emits a new pair.
    val loadingState by viewModel.loadingState.collectAsState()
    // When the first value is false, nothing is composed, so the sheet and its state are dropped.
    // When it is true again, a fresh sheet opens with the current type.
    if (loadingState.first) VipEditorUserInfoDialog(type = loadingState.second, viewModel = viewModel)
}
