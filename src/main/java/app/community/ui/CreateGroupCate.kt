/*
 * Builds a bottom-sheet form for naming and creating a group, driven by a `CommunityModelView`.
 * `CreateGroupCateState` reads the model's show flag and, while it is true, composes
 * `CreateGroupCateUI`. That sheet holds a title row, the name input from `InputChangeState`, and a
 * confirm button. Both the close icon and dismissing the sheet set the flag back to false. Input
 * text stays in local state, and only accepted edits are passed on to the model through
 * `setGroupName`, so the model is the only channel between the input and `createGroup`.
 */
package app.community.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.game.play.mate.ui.community.CommunityModelView

/**
 * Shows the create-group bottom sheet while the view model's flag is set.
 */
@Composable
fun CreateGroupCateState(model: CommunityModelView = hiltViewModel()) {

    // `remember` keeps the holder from the first call, so later recompositions read this same
    // object's value rather than calling the getter again.
    val showCreateGroupCate = remember { model.getShowCreateGroupState() }
    if (showCreateGroupCate.value) {
        CreateGroupCateUI()
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CreateGroupCateUI(model: CommunityModelView = hiltViewModel()) {
    // Skipping the partially expanded state makes the sheet open straight to full height, with no
    // half-open stop.
    val tempSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Clearing the flag makes the check in `CreateGroupCateState` fail, which removes this whole
    // sheet from composition.
    ModalBottomSheet(
        onDismissRequest = { model.getShowCreateGroupState().value = false },
        sheetState = tempSheetState,
        dragHandle = null
    ) {
        Card(
            modifier = Modifier
                .fillMaxWidth(),
            shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
            colors = CardColors(
                containerColor = Color.White,
                contentColor = Color.Unspecified,
                disabledContentColor = Color.White,
                disabledContainerColor = Color.White
            ),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // The title fills the full width and centres its text, while the close button is
                // stacked over it at the top-start corner.
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                    Text(
                        "创建分组",
                        fontSize = 16.sp,
                        color = Color(0xFF333333),
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 16.dp)
                    )
                    IconButton(onClick = {
                        model.getShowCreateGroupState().value = false
                    }) {
                        Icon(
                            Icons.Default.Close,
                            contentDescription = null
                        )
                    }
                }
                Spacer(modifier = Modifier.height(33.dp))
                InputChangeState()
                Spacer(modifier = Modifier.height(41.dp))
                // `createGroup` takes no arguments, so it depends on the name already pushed by
                // `setGroupName`. The flag is not cleared here, so the sheet stays open after a
                // tap.
                Button(
                    onClick = { model.createGroup() },
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color(0xFF0BD58A),
                        contentColor = Color.White
                    ),
                    contentPadding = PaddingValues(top = 12.dp, bottom = 12.dp),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(end = 16.dp)
                ) {
                    Text(text = "确定")
                }
                Spacer(modifier = Modifier.height(34.dp))
            }
        }
    }
}

@Composable
private fun InputChangeState(model: CommunityModelView = hiltViewModel()) {
    // The name lives only while this composable is composed, so reopening the sheet starts with an
    // empty field.
    var groupName by remember { mutableStateOf("") }
    Row(modifier = Modifier.padding(end = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = "分组名称",
            fontSize = 14.sp,
            color = Color(0xFF333333),
            modifier = Modifier.weight(1f)
        )
        // The counter shows the current length over the cap, for example "5/12" after five
        // characters.
        Text(
            text = "${groupName.length}/12",
            fontSize = 12.sp,
            color = Color(0xFF999999)
        )
    }
    CommonTextField(
        value = groupName,
        onValueChange = {
            if (it.length <= 12) {
                groupName = it
                model.setGroupName(groupName)
            }
        },
        placeholder = "请输入分组名称",
        numberKeyboard = false,
        showClear = false,
        modifier = Modifier.padding(end = 16.dp)
    )
}

/**
 * The field is stateless: the caller owns `value` and must feed `onValueChange` results back in.
 * The default for `showClear` is computed from `value` on each call, so the clear icon appears
 * once text is entered unless the caller overrides it.
 */
@Composable
fun CommonTextField(
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String,
    modifier: Modifier = Modifier,
    numberKeyboard: Boolean = false,
    singleLine: Boolean = true,
    showClear: Boolean = value.isNotEmpty()
) {
    val textColor = Color(0xFF0BD58A)
    // The caller's `modifier` is applied to the decoration row inside `decorationBox`, not to
    // `BasicTextField` itself, so any padding it carries sits outside the grey rounded background.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        singleLine = singleLine,
        textStyle = LocalTextStyle.current.copy(
            fontSize = 14.sp
        ),
        keyboardOptions = KeyboardOptions(
            keyboardType = if (numberKeyboard)
                KeyboardType.Number
            else
                KeyboardType.Text,
            imeAction = ImeAction.Done
        ),
        cursorBrush = SolidColor(textColor),
        decorationBox = { innerTextField ->

            Row(
                modifier = modifier
                    .background(
                        Color(0xFFF7F7F7),
                        RoundedCornerShape(12.dp)
                    )
            ) {
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .padding(12.dp),
                    contentAlignment = Alignment.CenterStart,
                ) {
                    // The placeholder shares the Box with the editable text and is drawn only
                    // while the value is empty, so the two never show together.
                    if (value.isEmpty()) {
                        Text(
                            text = placeholder,
                            fontSize = 14.sp,
                            color = Color(0xFF999999)
                        )
                    }
                    // `BasicTextField` expects `decorationBox` to invoke `innerTextField` exactly
                    // once, so it is called unconditionally, after the placeholder.
                    innerTextField()
                }
                if (showClear) {
                    // Clearing goes through `onValueChange` rather than changing the text
                    // directly, so the caller's own rules apply. In `InputChangeState`, an empty
                    // string passes the length check and is also sent to the model.
                    IconButton(onClick = { onValueChange("") }) {
                        Icon(
                            Icons.Default.Close,
                            contentDescription = null
                        )
                    }
                }
            }
        }
    )
}
