/*
 * Copies the layout scope's container object into a constraint set on each call. The first call
 * stores the copy in both states; once both hold a value, later copies go to the channel instead
 * of the states.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.community

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class CloneSnapshotAction(
  private val source: ConstraintLayoutScope,
  private val valueState: MutableState<ConstraintSet?>,
  private val cloneState: MutableState<ConstraintSet?>,
  private val onChange: Channel<ConstraintSet>,
) : () -> Unit {
  override fun invoke() {
    val snapshot = RawConstraintSet(source.containerObject.clone())
    // Once both states hold a value, report the new snapshot instead of storing it
    if (valueState.value != null && cloneState.value != null) {
      // trySend never suspends, and its result is ignored, so a snapshot the channel refuses is
      // not delivered.
      onChange.trySend(snapshot)
      return
    }
    valueState.value = snapshot
    // Both states end up holding the same snapshot instance.
    cloneState.value = valueState.value
  }
}
