// Stand-in for drake Spannable's addSpan (the library is not served by any registry): appends
// text carrying the span, as appendSpan does (the same operation under its other name).
package com.drake.spannable

import android.text.Spannable

fun CharSequence.addSpan(
    text: CharSequence,
    what: Any?,
    flags: Int = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
): CharSequence = appendSpan(text, what, flags)
