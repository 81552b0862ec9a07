package app.community

import androidx.compose.runtime.m3_2
import ps.p_2
import s3.n2_2
import s3.v_2

class CloneSnapshotAction(
  private val source: v_2,
  private val valueState: m3_2,
  private val cloneState: m3_2,
  private val onChange: p_2,
) : () -> Unit {
  override fun invoke() {
    val snapshot = n2_2(source.V().clone())
    // Once both states hold a value, report the new snapshot instead of storing it
    if (valueState.value != null && cloneState.value != null) {
      onChange.w(snapshot)
      return
    }
    // If either state was null, both are overwritten and end up referring to the same snapshot.
    valueState.value = snapshot
    cloneState.value = valueState.value
  }
}
