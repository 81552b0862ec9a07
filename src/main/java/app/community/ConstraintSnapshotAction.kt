/*
 * Captures the current constraints of a ConstraintLayoutScope as a RawConstraintSet each time it
 * is invoked. It sends the snapshot to a channel only after both stored states have been filled.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.community

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

// The first snapshot becomes both start and end constraints; later ones go to the channel.
private class ConstraintSnapshotAction(
    private val scope: ConstraintLayoutScope,
    private val snapshot: MutableState<ConstraintSet?>,
    private val lastSnapshot: MutableState<ConstraintSet?>,
    private val snapshotChannel: Channel<ConstraintSet>
) : () -> Unit {
    override fun invoke() {
        // Built from a clone of the container, so the snapshot is not the scope's live container
        // object.
        val current = RawConstraintSet(scope.containerObject.clone())
        val previous = snapshot.value
        val last = lastSnapshot.value
        // If either state is null, both are reinitialised together, so a cleared `lastSnapshot`
        // restarts seeding.
        if (previous != null && last != null) {
            // `trySend` does not suspend; its result is ignored, so a snapshot is lost when the
            // channel is full or closed.
            snapshotChannel.trySend(current)
        } else {
            snapshot.value = current
            lastSnapshot.value = snapshot.value
        }
    }
}
