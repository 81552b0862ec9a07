// Stand-in for drake Spannable's ClickableMovementMethod (com.drake.spannable.movement): lets the
// clickable spans of a TextView receive taps (a LinkMovementMethod shared by every caller).
package com.drake.spannable.movement

import android.text.method.LinkMovementMethod

class ClickableMovementMethod : LinkMovementMethod() {
    companion object {
        private val shared by lazy { ClickableMovementMethod() }

        @JvmStatic
        fun getInstance(): ClickableMovementMethod = shared
    }
}
