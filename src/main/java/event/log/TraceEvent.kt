/*
 * A text entry that EventLog returns when the requested level includes the warning bit.
 */
package event.log

class TraceEvent(val event: String) : Event
