/*
 * Loops over the events from c_2.a().l() and passes each event's a() value to block when it is a
 * HashMap and the tag filter matches.
 */
package community.adapter

import fe.c_2
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.receiveEvent(
    tags: Array<out String>,
    block: suspend CoroutineScope.(Any?) -> Unit
) {
    for (event in c_2.a().l()) {
        if (event.a() is HashMap<*, *>) {
            // An empty tags array accepts every event.
            if (tags.isEmpty() || tags.contains(event.b())) {
                block.invoke(this, event.a())
            }
        }
    }
}
