/*
 * Gives the adapter's last item bottom padding and sets zero padding on every other visible child,
 * redoing this on each draw pass.
 */
package app.home

import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView
import app.common.DimenUtils

/**
 * 给列表最后一项增加 12dp 的底部内边距
 */
class LastItemPaddingDecoration : RecyclerView.ItemDecoration() {

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)

        val childCount = parent.childCount
        val itemCount = parent.adapter?.itemCount ?: 0

        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)

            // Also zeroes left, top and right padding, and clears the bottom padding on recycled
            // views that once held the last position.
            child.setPadding(
                0,0,0,
                if (parent.getChildAdapterPosition(child) == itemCount - 1)DimenUtils.dpToPx( 12) else 0
            )
        }
    }
}
