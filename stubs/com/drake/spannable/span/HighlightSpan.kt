// Stand-in for drake Spannable's HighlightSpan (com.drake.spannable.span; the library is not
// served by any registry): text drawn in a colour (and optional typeface), without underline,
// that calls onClick when tapped (with a ClickableMovementMethod on the TextView).
package com.drake.spannable.span

import android.graphics.Color
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

open class HighlightSpan @JvmOverloads constructor(
    val color: Int?,
    val typeface: Typeface? = null,
    val onClick: ((View) -> Unit)? = null,
) : ClickableSpan() {

    /** color as "#RRGGBB" or "#AARRGGBB". */
    @JvmOverloads
    constructor(color: String, typeface: Typeface? = null, onClick: ((View) -> Unit)? = null) :
        this(Color.parseColor(color), typeface, onClick)

    override fun updateDrawState(ds: TextPaint) {
        color?.let { ds.color = it }
        typeface?.let { ds.typeface = it }
        ds.isUnderlineText = false
    }

    override fun onClick(widget: View) {
        onClick?.invoke(widget)
    }
}
