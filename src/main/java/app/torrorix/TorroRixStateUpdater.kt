/*
 * Captures a ConstraintLayoutScope's current constraints as a constraint set. The first capture
 * fills both state holders, and each later capture is sent to a channel instead. invoke only calls
 * updateState, so an instance can be passed as a plain callback.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.torrorix

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class TorroRixStateUpdater(
    private val source: ConstraintLayoutScope,
    private val stateSnapshot: MutableState<ConstraintSet?>,
    private val lastSnapshot: MutableState<ConstraintSet?>,
    private val onChanged: Channel<ConstraintSet>
) : Function0<Unit> {
    override fun invoke() {
        updateState()
    }

    fun updateState() {
        // Cloning the container keeps this snapshot from changing when the scope's container is
        // edited later.
        val current = RawConstraintSet(source.containerObject.clone())
        if (stateSnapshot.value == null || lastSnapshot.value == null) {
            stateSnapshot.value = current
            lastSnapshot.value = stateSnapshot.value
        } else {
            onChanged.trySend(current)
        }
    }
}
