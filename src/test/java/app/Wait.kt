package app

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * How long a test waits for the app's answer: one bound for every test, far beyond what an idle run
 * needs, so that a busy machine only makes a test slower. Every wait of the tests (their shared
 * helpers' waitFor included) goes through [until]: a test waits for the condition it checks and
 * never asserts on a time.
 */
object Wait {
    /** The bound: two minutes. (Surefire sets no timeout of its own; one it is given must exceed this.) */
    const val BOUND_MS = 120_000L

    /** 20 ms of the main looper, and of the real threads (requests answer on those). */
    fun tick() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(20)
    }

    /** Takes [step]s until [done] holds or the bound has passed; whether [done] held. */
    fun until(step: () -> Unit = ::tick, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + BOUND_MS
        while (!done()) {
            if (System.currentTimeMillis() >= end) return false
            step()
        }
        return true
    }
}
