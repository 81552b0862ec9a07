/*
 * A text entry that EventLog returns when the requested level includes the debug bit.
 */
package event.log

class MessageEvent(val event: String) : Event
