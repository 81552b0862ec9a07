/*
 * Loops over the events yielded by c_2.a().l() and passes each Int payload to block when no tags
 * were given or the event's b() value is among the tags.
 */
package com.game.play.mate.ui.community

import fe.c_2
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.receiveIntegerEvents(
    vararg tags: String, // Lấy tags từ tham số
    block: suspend CoroutineScope.(Int) -> Unit
) {
    for (busEvent in c_2.a().l()) {
        val event = busEvent.a()
        if (event is Int) {
            if (tags.isEmpty() || tags.contains(busEvent.b())) {
                block.invoke(this, event)
            }
        }
    }
}
