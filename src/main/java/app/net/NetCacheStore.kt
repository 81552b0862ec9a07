package app.net

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KType

/** Result types registered per request address, read back when the request is built. */
object NetCacheStore {
    private val types = ConcurrentHashMap<String, KType>()

    @JvmStatic
    fun register(url: String, type: KType) {
        types[url] = type
    }

    @JvmStatic
    fun lookup(url: String): KType? = types[url]
}
