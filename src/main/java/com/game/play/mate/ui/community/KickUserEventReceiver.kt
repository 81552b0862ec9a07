/*
 * Walks c_2.a().l() and passes handler each item's a() that is a KickUser, if tags is empty or
 * contains the item's b(). An empty tags array lets every item through.
 */
package com.game.play.mate.ui.community

import com.game.play.mate.model.KickUser
import fe.c_2
import kotlinx.coroutines.CoroutineScope

class KickUserEventReceiver(private val tags: Array<out String>, private val handler: suspend (CoroutineScope, Any?) -> Unit) {
    public suspend fun receive(scope: CoroutineScope) {
        for (e in c_2.a().l()) {
            if (e.a() is KickUser) {
                if (tags.isEmpty() || tags.contains(e.b())) {
                    handler.invoke(scope, e.a())
                }
            }
        }
    }
}
