/*
 * Renders text as bullets so a password field hides its content but keeps its editing positions.
 */
package app.login

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.sp

// Shows every character as a bullet; offsets map one to one.
class BulletVisualTransformation : VisualTransformation {

    /**
     * Each character becomes exactly one bullet, so five typed letters show five bullets and the
     * identity mapping keeps cursor and selection offsets valid.
     */
    override fun filter(text: AnnotatedString): TransformedText = TransformedText(
        AnnotatedString(
            "•".repeat(text.length),
            spanStyle = SpanStyle(letterSpacing = (-0.5).sp),
        ),
        OffsetMapping.Identity,
    )
}
