/*
 * Click listener that runs block only when more than the delay, converted to milliseconds, has
 * passed since the last accepted click; ignored clicks don't restart the timer.
 */
package app.view.ext

import android.view.View
import java.util.concurrent.TimeUnit

class DebounceClickListener(
    private val delayMillis: Long = 500L,
    private val unit: TimeUnit = TimeUnit.MILLISECONDS,
    private var block: (View) -> Unit
) : View.OnClickListener {
    private var lastClickTime = 0L

    override fun onClick(view: View) {
        val timeNow = System.currentTimeMillis()
        if (timeNow - lastClickTime > unit.toMillis(delayMillis)) {
            lastClickTime = timeNow
            block(view)
        }
    }
}
