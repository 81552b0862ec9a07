// Stand-in for drake Spannable's ClickableMovementMethod (com.drake.spannable.movement; the library
// is not served by any registry): routes touches on a TextView to the ClickableSpans under them,
// as LinkMovementMethod does.
package com.drake.spannable.movement

import android.text.method.LinkMovementMethod

open class ClickableMovementMethod : LinkMovementMethod() {
    companion object {
        private val shared: ClickableMovementMethod by lazy { ClickableMovementMethod() }

        @JvmStatic
        fun getInstance(): ClickableMovementMethod = shared
    }
}
