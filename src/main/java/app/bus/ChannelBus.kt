@file:Suppress("DEPRECATION", "DEPRECATION_ERROR", "OPT_IN_USAGE")

package app.bus

import com.drake.channel.ChannelEvent
import com.drake.channel._channel
import com.drake.channel.sendEvent
import kotlinx.coroutines.channels.BroadcastChannel

/**
 * The app's event bus: every call sends one event through drake Channel, so any
 * `receiveEvent<T>(tag)` (or a loop over [getChannel]'s subscription) gets it.
 * The names are the ones callers use for the same send.
 */
object ChannelBus {
    /** Sends [event] tagged [tag]. */
    @JvmStatic
    @JvmOverloads
    fun post(event: Any, tag: String? = null) = sendEvent(event, tag)

    @JvmStatic
    fun send(event: Any, tag: String?) = sendEvent(event, tag)

    @JvmStatic
    fun sendEvent(event: Any, tag: String?) = com.drake.channel.sendEvent(event, tag)

    /** Asks the community tab to open community [formattedId]; [tag] is the role it opens as ("Tourist"). */
    @JvmStatic
    fun openCommunity(formattedId: String, tag: String) = sendEvent(formattedId, tag)

    @JvmStatic
    fun join(formattedId: String, tag: String) = sendEvent(formattedId, tag)

    /** The bus itself, for callers that read a subscription of their own. */
    @JvmStatic
    fun getChannel(): BroadcastChannel<ChannelEvent<Any>> = _channel
}
