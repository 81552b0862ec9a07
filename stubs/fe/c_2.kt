// Alias of drake Channel's bus under the obfuscated name the app's inlined receive loops use:
// c_2.a() = the bus, l() = openBusSubscription(); the events read by a() (payload) and b() (tag).
@file:Suppress("DEPRECATION", "OPT_IN_USAGE")

package fe

import com.drake.channel.ChannelEvent
import com.drake.channel.openBusSubscription
import kotlinx.coroutines.channels.ReceiveChannel

class c_2 private constructor() {
    suspend fun l(): ReceiveChannel<ChannelEvent<Any>> = openBusSubscription()

    companion object {
        private val bus = c_2()

        @JvmStatic
        fun a(): c_2 = bus
    }
}
