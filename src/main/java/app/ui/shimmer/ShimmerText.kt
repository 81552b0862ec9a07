/*
 * Draws the view model's text either in plain black or with a moving two-color diagonal gradient.
 * The text, an on/off flag and a comma-separated color pair come from a Hilt-provided
 * ShimmerViewModel as Compose state, so changing them recomposes the text. An infinite transition
 * feeds an animated value into a shader brush, which is used only when the pair parses into two
 * colors and the flag equals 1.
 */
package app.ui.shimmer

import android.graphics.Shader
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.hilt.navigation.compose.hiltViewModel
import app.torrorix.colorFromHex
import androidx.compose.animation.core.LinearEasing

/** Java (the profile screens' ComposableSingletons) calls it as ShimmerText. */
@Composable
@JvmName("ShimmerText")
fun TextShimmer(

    animated: Boolean,
    fontSize: TextUnit,
    viewModel: ShimmerViewModel = hiltViewModel()
) {
    val density = LocalDensity.current
    // The animation range scales with font size: at 16 sp the value runs from 0 to 32 over 30
    // seconds, then restarts.
    val progressWidth: Float = (fontSize.value * 2)
    val colors = remember { viewModel.colors }
    val offset = remember { viewModel.offset }
    val text = remember { viewModel.text }
    var transition = rememberInfiniteTransition()
    val translate by transition.animateFloat(
        0f,
        progressWidth,
        infiniteRepeatable(tween(30000, 0, LinearEasing))
    )
    val colorList = remember(colors.value) {
        if (colors.value.isNotEmpty()) {
            // Exactly two parts are accepted, so a value with one comma yields two colors, while
            // no comma or several commas yield an empty list and a black brush.
            colors.value.split(",").let { parts ->
                if (parts.size == 2) {
                    listOf(parts[0].colorFromHex(), parts[1].colorFromHex())
                } else {
                    listOf()
                }
            }
        } else {
            listOf()
        }
    }
    // The brush is rebuilt whenever translate or the parsed colors change, which is every frame
    // while the animation runs.
    val dynamicBrush = remember(translate, colorList) {
        if (colorList.isNotEmpty() && (offset.intValue == 1)) {
            object : ShaderBrush() {
                // Diagonal gradient shifted by the animated value
                override fun createShader(size: Size): Shader {
                    // translate multiplies the box size, so on a 100 by 40 box a value of 0.5
                    // starts the gradient at (50, 20) and ends it one diagonal later at (150, 60).
                    // Mirror tiling repeats it back and forth beyond that span.
                    val actualTranslateX = size.width * translate
                    val actualTranslateY = size.height * translate
                    return LinearGradientShader(
                        colors = colorList,
                        from = Offset(actualTranslateX, actualTranslateY),
                        to = Offset(actualTranslateX + size.width, actualTranslateY + size.height),
                        tileMode = TileMode.Mirror
                    )
                }
            }
        } else {
            SolidColor(Color.Black)
        }
    }
    Text(
        text = text.value,
        fontSize = fontSize,
        fontWeight = if (animated) FontWeight(1000) else FontWeight.Normal,
        style = TextStyle(brush = dynamicBrush)
    )
}
