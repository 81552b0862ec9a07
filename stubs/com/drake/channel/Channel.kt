// Stand-in for drake Channel (com.drake.channel): an in-process event bus. sendEvent/sendTag
// broadcast to every open subscription; receiveEvent/receiveTag subscribe on the main thread and
// stop when the owner's lifecycle reaches the given event (ON_DESTROY by default).
@file:Suppress("DEPRECATION", "DEPRECATION_ERROR", "OPT_IN_USAGE")

package com.drake.channel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.launch

/** One event on the bus: a payload and an optional tag. */
data class ChannelEvent<T>(val event: T, val tag: String? = null) {
    /** The payload (the name the app's inlined receive loops read it by). */
    fun a(): T = event

    /** The tag (the name the app's inlined receive loops read it by). */
    fun b(): String? = tag
}

/** The payload of a tag-only event. */
class ChannelTag

/** The bus every sender writes to; each receiver reads its own subscription. */
val _channel: BroadcastChannel<ChannelEvent<Any>> = BroadcastChannel(Channel.BUFFERED)

/**
 * A subscription to the bus that is cancelled when the coroutine reading it ends, so a stopped
 * receiver leaves no full buffer behind for the senders to wait on.
 */
suspend fun openBusSubscription(): ReceiveChannel<ChannelEvent<Any>> =
    _channel.openSubscription().also { sub -> currentCoroutineContext()[Job]?.invokeOnCompletion { sub.cancel() } }

/** Scope on the main thread; with an owner it is cancelled when [lifeEvent] happens. */
open class ChannelScope() : CoroutineScope {
    override val coroutineContext = SupervisorJob() + Dispatchers.Main.immediate

    constructor(
        lifecycleOwner: LifecycleOwner,
        lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY
    ) : this() {
        launch {
            lifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == lifeEvent) {
                        source.lifecycle.removeObserver(this)
                        this@ChannelScope.cancel()
                    }
                }
            })
        }
    }
}

/** Sends [event] to every receiver whose type matches and whose tags include [tag] (or are empty). */
fun sendEvent(event: Any, tag: String? = null) {
    ChannelScope().launch { _channel.send(ChannelEvent(event, tag)) }
}

/** Sends a tag-only event. */
fun sendTag(tag: String?) {
    ChannelScope().launch { _channel.send(ChannelEvent(ChannelTag(), tag)) }
}

/** Receives events of type [T] with one of [tags] (any tag when none given) until [lifeEvent]. */
inline fun <reified T> LifecycleOwner.receiveEvent(
    vararg tags: String? = emptyArray(),
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    noinline block: suspend CoroutineScope.(event: T) -> Unit
): Job = ChannelScope(this, lifeEvent).launch {
    for (bus in openBusSubscription()) {
        if (bus.event is T && (tags.isEmpty() || tags.contains(bus.tag))) {
            block(bus.event)
        }
    }
}

/** Receives events of type [T] with no lifecycle; cancel the returned job to stop. */
inline fun <reified T> receiveEventHandler(
    vararg tags: String? = emptyArray(),
    noinline block: suspend CoroutineScope.(event: T) -> Unit
): Job = ChannelScope().launch {
    for (bus in openBusSubscription()) {
        if (bus.event is T && (tags.isEmpty() || tags.contains(bus.tag))) {
            block(bus.event)
        }
    }
}

/** Receives tag-only events with one of [tags] (any when none given) until [lifeEvent]. */
fun LifecycleOwner.receiveTag(
    vararg tags: String? = emptyArray(),
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    block: suspend CoroutineScope.(tag: String) -> Unit
): Job = ChannelScope(this, lifeEvent).launch {
    for (bus in openBusSubscription()) {
        if (bus.event is ChannelTag && !bus.tag.isNullOrBlank() &&
            (tags.isEmpty() || tags.contains(bus.tag))
        ) {
            block(bus.tag)
        }
    }
}
