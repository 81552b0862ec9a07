package rtc;

/** Connection states a VoiceEngine reports. */
public enum ConnectionState {
    CONNECTED,
    CONNECTING,
    DISCONNECTED
}
