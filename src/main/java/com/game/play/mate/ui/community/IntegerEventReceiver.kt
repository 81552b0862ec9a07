/*
 * Walks c_2.a().l() and gives handler each item's a() that is an Int, if tags is empty or holds
 * the item's b(). The calls run in sequence.
 */
package com.game.play.mate.ui.community

import fe.c_2
import kotlinx.coroutines.CoroutineScope

class IntegerEventReceiver(private val tags: Array<out String>, private val handler: suspend (CoroutineScope, Any?) -> Unit) {
    public suspend fun receive(scope: CoroutineScope) {
        for (e in c_2.a().l()) {
            if (e.a() is Int) {
                if (tags.isEmpty() || tags.contains(e.b())) {
                    handler.invoke(scope, e.a())
                }
            }
        }
    }
}
