/*
 * Turns the change between two ListSnapshot windows into ListUpdateCallback events. The indices
 * where the windows overlap are reported as a removal and then an insertion. Indices that are in
 * one window but not the other are reported as changes with an item or placeholder payload. A
 * final insert or remove at the tail accounts for the difference in total size.
 */
package diff

import androidx.recyclerview.widget.ListUpdateCallback
import kotlin.math.max
import kotlin.math.min

internal object DiffDispatcher {

    /**
     * Reports changes for the parts of [targetStart, targetEnd) that fall before rangeStart or
     * after rangeEnd. For example, range 5..8 and target 2..10 give onChanged(2, 3) and
     * onChanged(8, 2).
     */
    fun dispatchRange(
        callback: ListUpdateCallback, rangeStart: Int, rangeEnd: Int,
        targetStart: Int, targetEnd: Int, payload: Any?
    ) {
        val firstSize = rangeStart - targetStart
        if (firstSize > 0) {
            callback.onChanged(targetStart, firstSize, payload)
        }
        val lastSize = targetEnd - rangeEnd
        if (lastSize > 0) {
            callback.onChanged(rangeEnd, lastSize, payload)
        }
    }

    fun <T> dispatchDiff(callback: ListUpdateCallback, oldList: ListSnapshot<T>, newList: ListSnapshot<T>) {
        val rangeStart = max(oldList.start, newList.start)
        // When the windows do not overlap, rangeEnd is less than rangeStart and rangeCount is
        // negative, so no removal or insertion is sent.
        val rangeEnd = min(oldList.start + oldList.count, newList.start + newList.count)
        val rangeCount = rangeEnd - rangeStart
        // The overlapping region is dispatched as a removal followed by an insertion.
        if (rangeCount > 0) {
            callback.onRemoved(rangeStart, rangeCount)
            callback.onInserted(rangeStart, rangeCount)
        }

        // Ordering the bounds turns a missing overlap into the gap between the windows. For
        // example, old 0..3 and new 10..12 give 3..10, so old indices 0..3 are reported as
        // changed.
        val actualRangeStart = min(rangeStart, rangeEnd)
        val actualRangeEnd = max(rangeStart, rangeEnd)

        // Old items outside the overlap that turned into placeholders.
        dispatchRange(
            callback,
            actualRangeStart,
            actualRangeEnd,
            oldList.start.coerceAtMost(newList.size),
            (oldList.start + oldList.count).coerceAtMost(newList.size),
            DiffPayloads.ITEM_TO_PLACEHOLDER
        )

        // Placeholders outside the overlap that turned into items.
        dispatchRange(
            callback,
            actualRangeStart,
            actualRangeEnd,
            newList.start.coerceAtMost(oldList.size),
            (newList.start + newList.count).coerceAtMost(oldList.size),
            DiffPayloads.PLACEHOLDER_TO_ITEM
        )

        // The tail adjustment comes after the changes. For example, sizes 15 to 12 give
        // onRemoved(12, 3), and sizes 12 to 15 give onInserted(12, 3).
        val newBlocks = newList.size - oldList.size
        if (newBlocks > 0) {
            callback.onInserted(oldList.size, newBlocks)
        } else if (newBlocks < 0) {
            callback.onRemoved(oldList.size + newBlocks, -newBlocks)
        }
    }

}
