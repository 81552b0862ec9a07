package app.community

import androidx.compose.runtime.m3_2

import ps.p_2

import s3.n2_2
import s3.v_2

/**
 * Stores a copy of the current state in both holders the first time; once both are
 * filled, passes the copy on instead.
 */
class CloneStateAction(
    private val state: v_2,
    private val cloneHelperState: m3_2<n2_2?>,
    private val cloneImageBitmap: m3_2<n2_2?>,
    private val dg: p_2
) : () -> Unit {
    override fun invoke() {
        val bitmap = n2_2(state.V().clone())
        // If either holder is empty, both are refilled, overwriting the one still set, and both
        // end up holding the same n2_2 instance.
        if (cloneHelperState.value == null || cloneImageBitmap.value == null) {
            cloneHelperState.value = bitmap
            cloneImageBitmap.value = cloneHelperState.value
        } else {
            dg.w(bitmap)
        }
    }
}
