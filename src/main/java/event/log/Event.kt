package event.log

/**
 * An entry of [EventLog]; its kind (action, trace, message, error, state) decides which levels
 * return it.
 */
interface Event
