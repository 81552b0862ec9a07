package ext

import android.os.SystemClock
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * Item click that ignores taps coming within [intervalMillis] of the last handled one, so a
 * double tap does not run [onClick] (e.g. send a share message) twice.
 */
fun <T : Any, VH : RecyclerView.ViewHolder> BaseQuickAdapter<T, VH>.setOnItemClickThrottled(
    intervalMillis: Long = 800,
    onClick: (adapter: BaseQuickAdapter<T, *>, view: View, position: Int) -> Unit
) {
    var lastClick = 0L
    setOnItemClickListener { adapter, view, position ->
        val now = SystemClock.elapsedRealtime()
        if (lastClick == 0L || now - lastClick >= intervalMillis) {
            lastClick = now
            onClick(adapter, view, position)
        }
    }
}
