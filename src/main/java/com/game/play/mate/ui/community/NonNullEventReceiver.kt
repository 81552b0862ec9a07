package com.game.play.mate.ui.community

import fe.c_2
import kotlinx.coroutines.CoroutineScope

class NonNullEventReceiver(
    private val tags: Array<String>,
    private val handler: suspend (CoroutineScope, Any?) -> Unit
) {
    // Forwards non-null events whose tag is in tags, or every one when no tags are given.
    suspend fun CoroutineScope.receive() {
        for (appEvent in c_2.a().l()) {
            // The value is read once, and the handler gets that non-null value, never null.
            appEvent.a()?.let { event ->
                if (tags.isEmpty() || appEvent.b() in tags) {
                    handler(this, event)
                }
            }
        }
    }
}
