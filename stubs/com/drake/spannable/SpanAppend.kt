// Stands for drake Spannable's append helpers in com.drake.spannable (not served by any registry):
// appends text to a CharSequence with every given span applied to the appended part.
package com.drake.spannable

import android.text.Spannable
import android.text.SpannableStringBuilder

@JvmOverloads
fun CharSequence.appendSpans(
    text: CharSequence,
    whats: List<Any>,
    flags: Int = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
): CharSequence {
    val builder = if (this is SpannableStringBuilder) this else SpannableStringBuilder(this)
    val start = builder.length
    builder.append(text)
    whats.forEach { builder.setSpan(it, start, builder.length, flags) }
    return builder
}

@JvmOverloads
fun CharSequence.appendSpan(
    text: CharSequence,
    what: Any?,
    flags: Int = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
): CharSequence = appendSpans(text, listOfNotNull(what), flags)
