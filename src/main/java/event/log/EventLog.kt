/*
 * Keeps recent events in a size-bounded EventCache under increasing counter keys and returns their
 * texts filtered by an EventLevel. Evicted events move to a weak map, so queries still find them
 * while those entries last. Both public methods are synchronized on this object.
 */
package event.log

import java.util.WeakHashMap
import mm.EventCache

object EventLog {

    private var eventCount: Long = 0L

    /**
     * This value is read once when the cache is built, so assigning it later does not resize the
     * cache.
     */
    var maxSize: Int = 30

    private val cache=EventCache<String, Event>(maxSize)

    private val weakCache= WeakHashMap<String,Event>()

    init {
        // Events evicted from the cache stay reachable through the weak map
        cache.setOnEvicted{ key, value, reason ->
            weakCache[key]=value
        }
    }
    /**
     * Keys start at "0" because the counter is read before it is incremented.
     */
    @Synchronized
    fun addEvent(event: Event): Event? {
        return cache.put((eventCount++).toString(), event)
    }

    @Synchronized
    fun getEventsForLevel(level: EventLevel): MutableList<String> {
        val events= mutableListOf<String>()
        var i = 0L
        // The loop runs up to eventCount inclusive; that last key is not used yet, so its lookup
        // finds nothing and is skipped.
        while (i <= eventCount) {
            var event=cache[i.toString()]
            if(event==null){
                event=weakCache[i.toString()]
            }
            if(event != null){
                // Each type checks one bit. For example, level error (0x11) keeps ActionEvent and
                // TraceEvent texts in insertion order and skips the rest, including Event types
                // not listed here.
                when(event) {
                    is ActionEvent -> {
                        if(level.value and EventLevel.info.value == EventLevel.info.value){
                            events.add(event.event)
                        }
                    }
                    is TraceEvent -> {
                        if(level.value and EventLevel.warning.value == EventLevel.warning.value){
                            events.add(event.event)
                        }
                    }
                    is MessageEvent -> {
                        if(level.value and EventLevel.debug.value == EventLevel.debug.value){
                            events.add(event.event)
                        }
                    }
                    is ErrorEvent -> {
                        if(level.value and EventLevel.verbose.value == EventLevel.verbose.value){
                            events.add(event.event)
                        }
                    }
                    is StateEvent -> {
                        if(level.value and EventLevel.fatal.value == EventLevel.fatal.value){
                            events.add(event.event)
                        }
                    }
                }
            }
            i++
        }
        return events
    }
}
