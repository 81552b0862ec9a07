package ext

import android.os.SystemClock
import android.view.View
import androidx.annotation.IdRes
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * Registers a child-view click listener for [id] on this adapter that ignores a click coming
 * less than [intervalMs] after the previous one it let through (double taps would otherwise open
 * a dialog or a screen twice).
 */
fun <T : Any> BaseQuickAdapter<T, *>.addOnDebouncedChildClick(
    @IdRes id: Int,
    intervalMs: Long = 500L,
    block: (adapter: BaseQuickAdapter<T, *>, view: View, position: Int) -> Unit
): BaseQuickAdapter<T, *> {
    var lastClick = 0L
    return addOnItemChildClickListener(id) { adapter, view, position ->
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= intervalMs) {
            lastClick = now
            block(adapter, view, position)
        }
    }
}
