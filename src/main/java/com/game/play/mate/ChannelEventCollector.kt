package com.game.play.mate

import fe.c_2
import kotlinx.coroutines.CoroutineScope

/**
 * Passes every String event from the channel to [action] when its tag is one of [tags],
 * or for any tag when [tags] is empty.
 */
class ChannelEventCollector(
    private val tags: Array<out String>,
    private val action: suspend CoroutineScope.(String) -> Unit,
) {
    suspend fun collect(scope: CoroutineScope) {
        for (event in c_2.a().l()) {
            val value = event.a()
            if (value is String) {
                // An empty tags array passes every tag; otherwise the tag must equal one entry.
                // Values that are not Strings never reach action.
                if (tags.isEmpty() || tags.contains(event.b())) {
                    action(scope, value)
                }
            }
        }
    }

}
