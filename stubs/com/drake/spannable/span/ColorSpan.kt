// Stands for drake Spannable's com.drake.spannable.span.ColorSpan (not served by any registry):
// a foreground colour span built from a colour int or a "#RRGGBB" string.
package com.drake.spannable.span

import android.graphics.Color
import android.text.style.ForegroundColorSpan

class ColorSpan(color: Int) : ForegroundColorSpan(color) {
    constructor(color: String) : this(Color.parseColor(color))
}
