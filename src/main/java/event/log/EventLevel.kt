/*
 * Bit flags for filtering logged events, with one bit per hex digit; or and xor combine two levels
 * into a new instance. EventLog tests one bit per event type, so a level matches every type whose
 * bit it carries.
 */
package event.log

open class EventLevel {

    var value: Int = 0

    /**
     * Changes this instance and returns it. The companion getters hand out the same shared
     * instances every time, so a change made through them is seen by every caller.
     */
    fun withValue(value: Int): EventLevel {
        this.value = value
        return this
    }

    infix fun xor(other: EventLevel): EventLevel {
        return EventLevel().withValue(this.value xor other.value)
    }

    infix fun or(other: EventLevel): EventLevel {
        return EventLevel().withValue(this.value or other.value)
    }

    companion object {

        private val NONE: EventLevel = EventLevel().withValue(0x00000000)

        private val INFO: EventLevel= EventLevel().withValue(0x00000001)

        private val WARNING: EventLevel= EventLevel().withValue(0x00000010)

        /**
         * ERROR is 0x11, the INFO and WARNING bits together, so it matches both action and trace
         * events.
         */
        private val ERROR: EventLevel= EventLevel().withValue(0x00000001 or WARNING.value)

        private val DEBUG: EventLevel= EventLevel().withValue(0x00001000)

        private val VERBOSE: EventLevel= EventLevel().withValue(0x00010000)

        private val FATAL: EventLevel= EventLevel().withValue(0x00100000)

        private val ALL: EventLevel= EventLevel().withValue(0x00111111)

        val none:EventLevel
            get() = NONE

        val info:EventLevel
            get() = INFO

        val warning:EventLevel
            get() = WARNING

        val error:EventLevel
            get() = ERROR

        val debug:EventLevel
            get() = DEBUG

        val verbose:EventLevel
            get() = VERBOSE

        val fatal:EventLevel
            get() = FATAL

        val all:EventLevel
            get() = ALL
    }
}
