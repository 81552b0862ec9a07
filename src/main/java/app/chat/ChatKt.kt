/*
 * Builds a chat screen in Jetpack Compose: a message list above a one-row input bar, with an
 * animated emoji panel that opens under the bar. The panel's visibility lives in ChatFaceViewModel
 * as observable state. The face button sets it through showPanel, and the message list clears it
 * through hidePanel when the soft keyboard appears, so keyboard and panel take turns. Face data
 * comes from the same view model: the first face group fills the main grid, and recent faces sit
 * in a bounded strip above it.
 */
package app.chat

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddCircle
import androidx.compose.material.icons.filled.Face
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Send
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel

import coil.compose.rememberAsyncImagePainter

import com.tencent.qcloud.tuikit.timcommon.bean.Emoji

/**
 * Shows the emoji panel only while the view model's panel flag is true. collectAsState recomposes
 * on each change, and AnimatedVisibility fades and expands the panel in, then fades and shrinks it
 * out, so the row above slides instead of jumping. The default hiltViewModel is scoped to the
 * nearest ViewModelStoreOwner, so on the same screen it is the instance ChatContent's default also
 * gets.
 */
@Composable
private fun EmojiInputState(
    viewModel: ChatFaceViewModel = hiltViewModel()
) {
    val visible by viewModel.getPanelVisible().collectAsState()
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn() + expandVertically(),
        exit = fadeOut() + shrinkVertically()
    ) {
        EmojiUI()
    }
}

/**
 * Text field whose decoration draws a 16 dp lead-in, a fixed 241 dp grey rounded box holding the
 * placeholder and the editable text, and, when enabled, a send button. enabled defaults to
 * text.isNotEmpty(), so with the default the button appears only once something is typed. Pressing
 * it reports an empty string through onTextChange, leaving the caller to clear the stored text.
 */
@Composable
private fun InputTextField(
    text: String,
    onTextChange: (String) -> Unit,
    placeholder: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = text.isNotEmpty(),
) {
    BasicTextField(
        value = text,
        onValueChange = onTextChange,
        textStyle = LocalTextStyle.current.copy(
            fontSize = 14.sp
        ),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Send
        ),
        cursorBrush = SolidColor(Color(0xFF0BD58A)),
        decorationBox = { innerTextField ->
            Row {
                Spacer(Modifier.width(16.dp))
                Box(
                    modifier = modifier
                        .width(241.dp)
                        .background(Color(0xFFF7F7F7), RoundedCornerShape(12.dp))
                        .padding(start = 10.dp, top = 8.dp, bottom = 8.dp)
                ) {
                    // placeholder only while nothing has been typed
                    if (text.isEmpty()) {
                        Text(
                            text = placeholder,
                            color = Color(0xFF999999),
                        )
                    }
                    // Drawn after the placeholder so the cursor and typed text sit on top within
                    // the same box; BasicTextField expects the decoration box to call
                    // innerTextField exactly once.
                    innerTextField()
                }
                if (enabled) {
                    IconButton(onClick = { onTextChange("") }) {
                        Icon(
                            imageVector = Icons.Default.Send,
                            contentDescription = null,
                            tint = Color.Gray
                        )
                    }
                }
            }
        }
    )
}


/**
 * Emoji grid of eight fixed columns in a 270 dp white box. It reads the faces of
 * getFaceGroups()[0], so the view model must supply at least one group or the indexing throws.
 * Ahead of the faces come an empty row, the recent-faces strip and another empty row, each
 * spanning maxLineSpan so it fills a whole line of its own.
 */
@Composable
private fun EmojiUI(
    viewModel: ChatFaceViewModel = hiltViewModel()
) {
    val faces = viewModel.getFaceGroups()[0].faces
    Box(
        modifier = Modifier
            .padding(vertical = 8.dp)
            .fillMaxWidth()
            .height(270.dp)
            .background(Color.White)
    ) {
        LazyVerticalGrid(
            columns = GridCells.Fixed(8),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The empty item draws nothing but still takes a whole line, so the 4 dp vertical
            // spacedBy gap is added around it, spacing the recent strip from its neighbours.
            item(
                span = { GridItemSpan(maxLineSpan) }
            ) { }
            // 最近的表情
            item(
                span = { GridItemSpan(maxLineSpan) }
            ) {
                RecentEmoji(viewModel)
            }
            item(
                span = { GridItemSpan(maxLineSpan) }
            ) { }
            // 默认表情
            items(
                faces.size,
                key = { it }
            ) { index ->
                val emoji = faces[index]
                // Each face loads emoji.icon through Coil's async painter; items are keyed by
                // index, so a face keeps its identity only by its position in the list.
                IconButton(
                    onClick = {

                    },
                    content = {
                        Image(
                            painter = rememberAsyncImagePainter(emoji.icon),
                            contentDescription = null,
                        )
                    }
                )
            }
        }
    }
}


/**
 * Recent faces as a nested 8-column grid. Because it sits inside an item of a vertically scrolling
 * grid, it needs a bounded height: Compose rejects a same-direction lazy layout measured with
 * infinite height, and heightIn(max = 60.dp) supplies the bound. Anything taller than 60 dp
 * scrolls within the strip.
 */
@Composable
private fun RecentEmoji(viewModel: ChatFaceViewModel) {
    val recentEmojis = viewModel.getRecentFaces()
    LazyVerticalGrid(
        columns = GridCells.Fixed(8),
        modifier = Modifier
            .heightIn(max = 60.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        items(recentEmojis.size) { index ->
            val item = recentEmojis[index]
            // items counts every entry, so entries that fail the Emoji check still take a cell but
            // draw nothing, leaving a gap in the row.
            if (item is Emoji) {
                IconButton(
                    onClick = {

                    },
                    content = {
                        Image(
                            painter = rememberAsyncImagePainter(item.icon),
                            contentDescription = null,
                        )
                    }
                )
            }
        }
    }
}


@Composable
private fun MessageUI(
    modifier: Modifier,
    focusManager: FocusManager?,
    viewModel: ChatFaceViewModel
) {
    val listState = rememberLazyListState()
    // Recomputed on every recomposition from the keyboard's bottom inset in pixels; any height
    // above zero counts as shown.
    val imeVisible = WindowInsets.ime.getBottom(LocalDensity.current) > 0

    // 软键盘顶起滑动
    LaunchedEffect(imeVisible) {
        // The effect restarts each time imeVisible flips, but only the change to visible acts. It
        // closes the emoji panel so the panel and keyboard never stack, then scrolls to the last
        // item: with 10 items, count is 10 and the target index is 9. The count > 0 check keeps an
        // empty list from asking for index -1.
        if (imeVisible) {
            viewModel.hidePanel()
            val count = listState.layoutInfo.totalItemsCount
            if (count > 0) {
                listState.animateScrollToItem(count - 1, 0)
            }
        }
    }

    LazyColumn(
        state = listState,
        modifier = modifier
            .fillMaxWidth()
            .pointerInput(Unit) {
                // onPress fires at the first touch down, before any scroll is decided, so focus is
                // cleared even when the touch turns into a drag.
                detectTapGestures(
                    onPress = {
                        focusManager?.clearFocus()
                    }
                )
            },
    ) {
        items(10) {
            Text("Message $it")
        }
    }
}


/**
 * Screen body, padded by the scaffold's top inset, the system bars and the IME, so the input row
 * rides above the keyboard. The message list gets weight 1f and takes whatever height is left
 * after the divider, the input bar and, when open, the emoji panel.
 */
@Composable
fun ChatContent(
    innerPadding: PaddingValues,
    viewModel: ChatFaceViewModel = hiltViewModel()
) {
    val focusManager = LocalFocusManager.current
    Column(
        modifier = Modifier
            .padding(top = innerPadding.calculateTopPadding())
            .fillMaxSize()
            .systemBarsPadding()
            .imePadding()
    )
    {
        MessageUI(Modifier.weight(1f), focusManager, viewModel)
        HorizontalDivider(
            thickness = 0.5.dp,
            color = Color(0xFF707070).copy(alpha = 0.1f)
        )
        // Focus is cleared before showPanel so the keyboard goes away as the panel opens;
        // MessageUI hides the panel again when the keyboard returns, keeping the two apart.
        ChatInputUI(
            emojiClick = {
                focusManager?.clearFocus()
                viewModel.showPanel()
            }
        )
    }
}




/**
 * Input bar: a fixed 60 dp white row with the text field and three 35 dp icon buttons, followed by
 * the emoji panel, which expands below the row when shown. The face button only forwards
 * emojiClick. The field is given enabled = false, so its send button never appears here.
 */
@Composable
fun ChatInputUI(emojiClick: () -> Unit) {
    Column {
        Row(
            modifier = Modifier
                .background(Color.White)
                .fillMaxWidth()
                .height(60.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            InputTextField(
                text = "",
                onTextChange = {
                },
                placeholder = "说点什么...",
                enabled = false
            )
            IconButton(
                onClick = emojiClick,
                modifier = Modifier
                    .size(35.dp)
            ) {
                Icon(
                    imageVector = Icons.Default.Face,
                    contentDescription = null
                )
            }
            IconButton(
                onClick = {
                },
                modifier = Modifier
                    .size(35.dp)
            ) {
                Icon(
                    imageVector = Icons.Default.AddCircle,
                    contentDescription = null
                )
            }
            IconButton(
                onClick = {
                },
                modifier = Modifier
                    .size(35.dp)
            ) {
                Icon(
                    imageVector = Icons.Default.MoreVert,
                    contentDescription = null
                )
            }
        }
        EmojiInputState()
    }
}

/** The emoji panel under the name the chat singletons call it by. */
@Composable
fun showEmojiUi(viewModel: ChatFaceViewModel = hiltViewModel()) {
    // Passing the caller's view model through makes the panel read the same face data the caller
    // holds instead of resolving its own.
    EmojiUI(viewModel)
}
