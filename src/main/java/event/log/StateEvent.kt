/*
 * A text entry that EventLog returns when the requested level includes the fatal bit.
 */
package event.log

class StateEvent(val event: String) : Event
