package rtc;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Events a VoiceEngine reports to its room controller (VoiceEngineController implements it).
 */
public interface VoiceEngineListener {
    void onTick();

    /** The local user's level, 0..100. */
    void onLocalSoundLevel(float soundLevel);

    void onConnectionStateChanged(ConnectionState state, int reason, JSONObject extraData);

    void onAudioPcmData(AudioPcmData audioPCMData);

    /** A remote user's stream state changed (left, went offline, stopped video), with that user's uid. */
    void onRemoteStateChanged(int state, int uid);

    /** Remote levels, 0..100, keyed by the uid as a decimal string. */
    void onSoundLevels(HashMap<String, Float> uids);

    void onRoomEvent(String roomId, RoomEventType event, List<StreamInfo> streamList, JSONObject extraData);

    void onConnectionLost();

    void onChannelJoined(String cname);

    void onCountChanged(int uCount);

    void onVideoSize(int uid, int width, int height);

    /** Network delay score from the receive quality (50, 200 or 300). */
    void onDelayChanged(int delay);

    void onStreamAdded(String uid);

    void onStreamRemoved(String uid);

    /** The channel token is about to expire; nothing in the rooms renews it on this event yet. */
    default void onTokenWillExpire() {
    }
}
