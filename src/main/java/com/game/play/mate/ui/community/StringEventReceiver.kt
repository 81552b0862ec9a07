package com.game.play.mate.ui.community

import fe.c_2
import kotlinx.coroutines.CoroutineScope

class StringEventReceiver(
    private val tags: Array<String>,
    private val handler: suspend (CoroutineScope, Any?) -> Unit
) {
    // Forwards String events whose tag is in tags, or every one when no tags are given.
    suspend fun CoroutineScope.receive() {
        for (appEvent in c_2.a().l()) {
            if (appEvent.a() is String) {
                if (tags.isEmpty() || appEvent.b() in tags) {
                    // Handlers are awaited one by one, so a slow handler holds back every later
                    // event here.
                    handler(this, appEvent.a())
                }
            }
        }
    }
}
