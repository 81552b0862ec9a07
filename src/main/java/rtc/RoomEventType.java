package rtc;

/** Kind of a room event passed to VoiceEngineListener.onRoomEvent. */
public enum RoomEventType {
    STREAM_ADDED,
    STREAM_REMOVED
}
