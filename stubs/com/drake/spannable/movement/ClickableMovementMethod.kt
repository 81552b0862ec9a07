<<<<<<< HEAD
// Stand-in for drake Spannable's ClickableMovementMethod (com.drake.spannable.movement; the library
// is not served by any registry): routes touches on a TextView to the ClickableSpans under them,
// as LinkMovementMethod does.
=======
// Stand-in for drake Spannable's ClickableMovementMethod (com.drake.spannable.movement): lets the
// clickable spans of a TextView receive taps (a LinkMovementMethod shared by every caller).
>>>>>>> main
package com.drake.spannable.movement

import android.text.method.LinkMovementMethod

<<<<<<< HEAD
open class ClickableMovementMethod : LinkMovementMethod() {
    companion object {
        private val shared: ClickableMovementMethod by lazy { ClickableMovementMethod() }
=======
class ClickableMovementMethod : LinkMovementMethod() {
    companion object {
        private val shared by lazy { ClickableMovementMethod() }
>>>>>>> main

        @JvmStatic
        fun getInstance(): ClickableMovementMethod = shared
    }
}
