package app.torrorix

import androidx.compose.runtime.m3_2
import s3.n2_2
import s3.v_2

class TorroRixStateUpdater(
    private val source: v_2,
    private val stateSnapshot: m3_2<n2_2?>,
    private val lastSnapshot: m3_2<n2_2?>,
    private val onChanged: ps.p_2<n2_2?, Unit>
) : Function0<Unit> {
    override fun invoke() {
        updateState()
    }

    fun updateState() {
        // Cloned so the stored snapshot is a separate object from source's.
        val current = n2_2(source.V().clone())
        // If either snapshot is missing, both are set to the same instance; onChanged is not
        // called that time.
        if (stateSnapshot.value == null || lastSnapshot.value == null) {
            stateSnapshot.value = current
            lastSnapshot.value = stateSnapshot.value
        } else {
            onChanged.w(current)
        }
    }
}
