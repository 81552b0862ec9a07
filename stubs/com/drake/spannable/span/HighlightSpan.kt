// Stand-in for drake Spannable's HighlightSpan (com.drake.spannable.span): text in [color] (with
// an optional typeface) that runs [onClick] when tapped; needs a clickable movement method.
package com.drake.spannable.span

import android.graphics.Color
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class HighlightSpan @JvmOverloads constructor(
    private val color: Int?,
    private val typeface: Typeface? = null,
    private val onClick: ((View) -> Unit)? = null
) : ClickableSpan() {

    @JvmOverloads
    constructor(color: String, typeface: Typeface? = null, onClick: ((View) -> Unit)? = null) :
            this(Color.parseColor(color), typeface, onClick)

    constructor(color: String, onClick: (View) -> Unit) : this(Color.parseColor(color), null, onClick)

    override fun updateDrawState(ds: TextPaint) {
        color?.let { ds.color = it }
        typeface?.let { ds.typeface = it }
    }

    override fun onClick(widget: View) {
        onClick?.invoke(widget)
    }
}
