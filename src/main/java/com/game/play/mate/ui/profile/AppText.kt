package com.game.play.mate.ui.profile

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit

/** Colour of the profile editor's field labels (the app's main text colour, #333333). */
val defaultPickerColor = Color(0xFF333333)

/**
 * A plain label as the profile editor draws its field titles in a ComposeView
 * (`AppText("昵称", Modifier.padding(...), defaultPickerColor, 15.sp)`).
 */
@Composable
fun AppText(text: String, modifier: Modifier = Modifier, color: Color = defaultPickerColor, fontSize: TextUnit = TextUnit.Unspecified) {
    Text(text = text, modifier = modifier, color = color, fontSize = fontSize)
}
