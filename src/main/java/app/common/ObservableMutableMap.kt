/*
 * Wraps a mutable map and reports each put and remove to an optional listener as key, old value
 * and new value. Removing an absent key still reports key, null, null, and clear reports nothing.
 * findKeyByValue returns the first match in the map's iteration order.
 */
package app.common

class ObservableMutableMap<K, V>(private val map: MutableMap<K, V>) {
    var onChangeListener: ((K, V?, V?) -> Unit)? = null

    fun put(key: K, value: V) {
        val oldValue = map.put(key, value)
        onChangeListener?.invoke(key, oldValue, value)
    }

    fun get(key: K): V? {
        return map.get(key)
    }

    fun remove(key: K): V? {
        val oldValue = map.remove(key)
        onChangeListener?.invoke(key, oldValue, null)
        return oldValue
    }

    fun clear() {
        map.clear()
    }

    fun size(): Int {
        return map.size
    }

    fun containsKey(key: K): Boolean {
        return map.containsKey(key)
    }

    fun containsValue(value: V): Boolean {
        return map.containsValue(value)
    }

    fun findKeyByValue(value: V): K? {
        return map.entries.find { it.value == value }?.key
    }
}
