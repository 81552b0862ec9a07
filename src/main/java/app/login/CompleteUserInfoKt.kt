/*
 * Builds the Compose screen where a user chooses an avatar and a nickname, then taps a button to
 * continue. CompleteUserInfoUI places a header image behind a ConstraintLayout that stacks the
 * title, Avatar, a hint, InputEditText and ToMainButton from top to bottom. Avatar, InputEditText
 * and ToMainButton each call hiltViewModel() with no key, so under the same ViewModelStoreOwner
 * they share one CompleteViewModel. The composables read the avatar and nickname flows through
 * collectAsStateWithLifecycle and report user actions back through selectAvatar, updateNickname
 * and onSubmit.
 */
package app.login

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.rememberAsyncImagePainter
import com.game.play.mate.R

/**
 * Recomposes whenever the avatar flow emits. Coil's rememberAsyncImagePainter loads that URL into
 * an 80 dp circle, cropped to fill it. The Box centres the camera icon over the circle, and
 * tapping the icon calls selectAvatar.
 */
@Composable
fun Avatar(modifier: Modifier = Modifier, viewModel: CompleteViewModel = hiltViewModel()) {
    val avatarUrl: String by viewModel.avatar.collectAsStateWithLifecycle()
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Image(
            modifier = Modifier.size(80.dp).clip(CircleShape),
            painter = rememberAsyncImagePainter(avatarUrl),
            contentDescription = "头像",
            contentScale = ContentScale.Crop
        )
        Image(
            modifier = modifier.clickable { viewModel.selectAvatar() },
            painter = painterResource(R.mipmap.ic_take_photo),
            contentDescription = "头像上传")
    }
}

/**
 * The Box aligns its children to BottomCenter, so the ConstraintLayout is anchored to the bottom
 * edge over the header image. Only the top and bottom insets from innerPaddingValues are applied.
 * Horizontal padding is a fixed 16 dp.
 */
@Composable
fun CompleteUserInfoUI(innerPaddingValues: PaddingValues) {
    Box(modifier = Modifier, contentAlignment = Alignment.BottomCenter) {
        Image(
            painter = painterResource(R.mipmap.app_header),
            contentDescription = null,
            contentScale = ContentScale.Crop
        )
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    top = innerPaddingValues.calculateTopPadding(),
                    end = 16.dp,
                    bottom = innerPaddingValues.calculateBottomPadding(),
                )

        ) {
            // The references form a vertical chain. The title sits at the parent top, and the
            // avatar sits below it, centred between the parent edges. The hint and the input
            // follow, aligned to the title's start, and the button comes last, below the input.
            val (title, avatar, hint, input, button) = createRefs()
            Text(
                text = "创建账号",
                modifier = Modifier.constrainAs(title) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
                color = Color(0xFF333333),
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold
            )
            Avatar(modifier = Modifier.constrainAs(avatar) {
                top.linkTo(title.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            })
            TextUI(modifier = Modifier.constrainAs(hint) {
                top.linkTo(avatar.bottom)
                start.linkTo(title.start)
            })
            InputEditText(modifier = Modifier.constrainAs(input) {
                top.linkTo(hint.bottom)
                start.linkTo(title.start)
            })
            // The button is constrained only vertically. Its width comes from fillMaxWidth inside
            // ToMainButton.
            ToMainButton(modifier = Modifier.constrainAs(button) {
                top.linkTo(input.bottom)
            })
        }

    }
}


/**
 * A controlled field that shows only what the nickname flow holds. Typed text appears only after
 * updateNickname stores it and the flow emits it back.
 */
@Composable
fun InputEditText(
    modifier: Modifier = Modifier,
    viewModel: CompleteViewModel = hiltViewModel()
) {
    val nickname: String by viewModel.nickname.collectAsStateWithLifecycle()
    val style = TextStyle(color = Color.Black, fontSize = 14.sp)
    // Nicknames longer than 10 characters are ignored
    val nicknameInput2String = { it: String ->
        if (it.length <= 10) {
            // For example, with a 10-character nickname, typing an 11th character gives length 11,
            // which is not forwarded, so the field keeps the old text. A paste that would reach 12
            // characters is dropped whole, not truncated. Length counts UTF-16 chars, so some
            // emoji count as two.
            viewModel.updateNickname(it)
        }
    }
    TextField(
        value = nickname,
        onValueChange = nicknameInput2String,
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = 12.dp,
                end = 12.dp
            ),
        textStyle = style,
        placeholder = {
            Text(text = "取一个好听的名字吧")
        },
        trailingIcon = {
            if (nickname.isNotEmpty()) {
                // Shown only while the nickname is non-empty. It resets the nickname by passing
                // the empty string straight to updateNickname, skipping the length check.
                IconButton(onClick = { viewModel.updateNickname("") }) {
                    Icon(imageVector = Icons.Filled.Clear, contentDescription = null)
                }
            }
        },
        visualTransformation = VisualTransformation.None,
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.None,
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Done
        ),
        singleLine = true,
        shape = RoundedCornerShape(12.dp),
        colors = TextFieldDefaults.colors(
            focusedContainerColor = Color(0xFFF7F7F7),
            unfocusedContainerColor = Color(0xFFF7F7F7),
            cursorColor = Color(0xFF0BD58A),
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = Color.Transparent,
            errorIndicatorColor = Color.Transparent
        ),
    )
}

/**
 * Grey hint label above the nickname field, placed entirely by the caller's modifier.
 */
@Composable
fun TextUI(modifier: Modifier = Modifier) {
    Text(
        text = "希望你的朋友称你为",
        modifier = modifier,
        color = Color(0xFF999999),
        fontSize = 12.sp
    )
}


@Composable
fun ToMainButton(modifier: Modifier = Modifier, viewModel: CompleteViewModel = hiltViewModel()) {
    // The container is transparent so that the green rounded background drawn by the modifier
    // shows through.
    val colors: ButtonColors = ButtonDefaults.buttonColors(
        containerColor = Color.Transparent,
        contentColor = Color.White
    )
    // onSubmit takes no arguments, so any nickname or avatar it uses must come from the shared
    // view model's state.
    Button(
        onClick = { viewModel.onSubmit() },
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = 12.dp,
                end = 12.dp
            )
            .background(color = Color(0xFF0BD58A), shape = RoundedCornerShape(12.dp))
        ,
        colors = colors,
    ) {
        // 16.dp.value is the float 16, so the size is 16 sp. The explicit colour overrides the
        // white contentColor set above.
        Text(text = "开启游戏",
            color = Color(0xfff0f0f0),
            fontSize = 16.dp.value.sp)
    }
}
