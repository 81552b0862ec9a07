/*
 * Sets per-item offsets for a grid so the horizontal spacing splits evenly across columns, adds a
 * top gap on the first row only, and gives every item the same fixed bottom gap.
 */
package app.home

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration2 constructor(private val spanCount: Int = 0, private val spacing: Int, private val includeEdge: Boolean, private val bottomSpacing: Int)
    :RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView,
                                state: RecyclerView.State) {
        val position: Int = parent.getChildAdapterPosition(view) // item position
        val column: Int = position % spanCount // item column
        if (includeEdge) {
            // With spanCount 3 and spacing 30, columns get left/right 30/10, 20/20 and 10/30, so
            // both outer edges and every inner gap total 30.
            outRect.left =
                spacing - column * spacing / spanCount
            outRect.right =
                (column + 1) * spacing / spanCount
        } else {
            // Same numbers without edges: 0/20, 10/10, 20/0, so only inner gaps total 30.
            outRect.left = column * spacing / spanCount
            outRect.right =
                spacing - (column + 1) * spacing / spanCount
        }
        if (position < spanCount) { // top edge
            outRect.top = spacing
        }
        outRect.bottom = bottomSpacing
    }
}
