package mm

/**
 * A size-bounded cache that drops its least recently used entry when full and reports every entry
 * it lets go (pushed out by size, or replaced by a put under the same key) to [setOnEvicted].
 */
class EventCache<K : Any, V : Any>(private val maxSize: Int) {

    enum class Reason { SIZE, REPLACED }

    private val map = LinkedHashMap<K, V>(16, 0.75f, true)
    private var onEvicted: ((K, V, Reason) -> Unit)? = null

    fun setOnEvicted(listener: (key: K, value: V, reason: Reason) -> Unit) {
        onEvicted = listener
    }

    /** Stores [value]; returns the value it replaced, if any. */
    @Synchronized
    fun put(key: K, value: V): V? {
        val previous = map.put(key, value)
        if (previous != null && previous !== value) onEvicted?.invoke(key, previous, Reason.REPLACED)
        while (map.size > maxSize.coerceAtLeast(0)) {
            val eldest = map.entries.iterator().next()
            map.remove(eldest.key)
            onEvicted?.invoke(eldest.key, eldest.value, Reason.SIZE)
        }
        return previous
    }

    @Synchronized
    operator fun get(key: K): V? = map[key]

    @Synchronized
    fun size(): Int = map.size
}
