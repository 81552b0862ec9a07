/*
 * A text entry that EventLog returns when the requested level includes the verbose bit.
 */
package event.log

class ErrorEvent(val event: String) : Event
