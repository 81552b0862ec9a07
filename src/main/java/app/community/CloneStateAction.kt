@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.community

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.channels.Channel

import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

/**
 * Stores a copy of the current state in both holders the first time; once both are
 * filled, passes the copy on instead.
 */
class CloneStateAction(
    private val state: ConstraintLayoutScope,
    private val cloneHelperState: MutableState<ConstraintSet?>,
    private val cloneImageBitmap: MutableState<ConstraintSet?>,
    private val dg: Channel<ConstraintSet>
) : () -> Unit {
    override fun invoke() {
        val bitmap = RawConstraintSet(state.containerObject.clone())
        // If either holder is empty, both are refilled, overwriting the one still set, and both
        // end up holding the same RawConstraintSet instance.
        if (cloneHelperState.value == null || cloneImageBitmap.value == null) {
            cloneHelperState.value = bitmap
            cloneImageBitmap.value = cloneHelperState.value
        } else {
            dg.trySend(bitmap)
        }
    }
}
