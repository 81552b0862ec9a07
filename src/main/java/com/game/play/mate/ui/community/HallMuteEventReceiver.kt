/*
 * Walks the items from c_2.a().l() and passes each item's a() value that is a HallMuteMessage to
 * handler, if tags is empty or contains that item's b(). The calls run one after another.
 */
package com.game.play.mate.ui.community

import com.game.play.mate.model.HallMuteMessage
import fe.c_2
import kotlinx.coroutines.CoroutineScope

class HallMuteEventReceiver(private val tags: Array<out String>, private val handler: suspend (CoroutineScope, Any?) -> Unit) {
    public suspend fun receive(scope: CoroutineScope) {
        for (e in c_2.a().l()) {
            if (e.a() is HallMuteMessage) {
                if (tags.isEmpty() || tags.contains(e.b())) {
                    handler.invoke(scope, e.a())
                }
            }
        }
    }
}
