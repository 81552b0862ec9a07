/*
 * A text entry that EventLog returns when the requested level includes the info bit.
 */
package event.log

class ActionEvent(val event: String) : Event
