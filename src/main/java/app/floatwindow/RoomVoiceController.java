/*
 * Keeps a microphone mode and a pull-stream mode, switches them on the RTC session held by
 * SceneRoomManager, and then pushes the new state to the room listener and to every StreamListener
 * callback. Each start or stop method updates its mode field, calls the session, and then
 * reapplies that mode, while applyModes re-pushes both stored modes at once. onStart registers a
 * room-event listener on the session and onStop removes it.
 */
package app.floatwindow;

import com.game.play.mate.model.VoiceUser;

import java.util.HashMap;
import java.util.List;

import rtc.StreamInfo;
import rtc.VoiceEngine;

/**
 * 房间语音控制器
 */
public class RoomVoiceController extends RoomComponent {

    public enum StreamMode {
        STOP, PULL_STREAM
    }

    public enum MicMode {
        STOP, MIC_STREAM
    }

    /**
     * Starts as STOP, so isMicStreaming reports false until startMicStream runs.
     */
    private MicMode micMode = MicMode.STOP;
    /**
     * Starts as PULL_STREAM, so isPullStreaming reports true before any start call, and applyModes
     * pushes pulling as enabled.
     */
    private StreamMode streamMode = StreamMode.PULL_STREAM;
    private final SceneRoomManager serviceManager;

    public RoomVoiceController(SceneRoomManager serviceManager) {
        this.serviceManager = serviceManager;
    }

    @Override
    public void onStart() {
        super.onStart();
        this.serviceManager.getRtcSession().setRoomEventListener(roomEventListener);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Removal only succeeds if the session still holds this exact lambda, because the session
        // compares by identity; a listener set later by another caller is left in place.
        serviceManager.getRtcSession().removeRoomEventListener(roomEventListener);
    }

    public void applyModes() {
        applyMicMode();
        applyStreamMode();
    }

    public void applyStreamMode() {
        VoiceRoomListener listener = serviceManager.getRoomListener();
        List<StreamListener> listeners = serviceManager.getCallbacks();

        // Without a room listener nothing is notified, the callbacks included, but the stored mode
        // remains and a later applyModes pushes it.
        if (listener != null) {
            // Stopping tells the room listener before the callbacks, while starting tells the
            // callbacks first and the room listener last.
            switch (streamMode) {
                case STOP:
                    listener.setPullStreaming(false);
                    for (StreamListener holder : listeners) {
                        holder.setPullStreaming(false);
                    }
                    break;
                case PULL_STREAM:
                    for (StreamListener holder : listeners) {
                        holder.setPullStreaming(true);
                    }
                    listener.setPullStreaming(true);
                    break;
            }
        }

    }

    public void applyMicMode() {
        VoiceRoomListener listener = serviceManager.getRoomListener();
        List<StreamListener> listeners = serviceManager.getCallbacks();

        if (listener != null) {
            // Unlike the stream mode, the room listener is told first in both cases.
            switch (micMode) {
                case STOP:
                    listener.setMicStreaming(false);
                    for (StreamListener holder : listeners) {
                        holder.setMicStreaming(false);
                    }
                    break;
                case MIC_STREAM:
                    listener.setMicStreaming(true);
                    for (StreamListener holder : listeners) {
                        holder.setMicStreaming(true);
                    }
                    break;
            }
        }
    }

    /**
     * Goes through the session, which looks the engine up in EngineHolder on every call rather
     * than caching it.
     */
    public VoiceEngine getRtcEngine() {
        return serviceManager.getRtcSession().getRtcEngine();
    }

    public boolean isMicStreaming() {
        return micMode == MicMode.MIC_STREAM;
    }

    public boolean isPullStreaming() {
        return streamMode == StreamMode.PULL_STREAM;
    }

    /**
     * The session is asked to publish before MIC_STREAM is recorded; stopMicStream records STOP
     * before asking the session to stop.
     */
    public void startMicStream() {
        this.serviceManager.getRtcSession().startMicPublish();
        this.micMode = MicMode.MIC_STREAM;
        applyMicMode();
    }

    public void stopMicStream() {
        this.micMode = MicMode.STOP;
        this.serviceManager.getRtcSession().stopMicPublish();
        applyMicMode();
    }

    public void startPullStream() {
        this.streamMode = StreamMode.PULL_STREAM;
        this.serviceManager.getRtcSession().startPullSubscribe();
        applyStreamMode();
    }

    public void stopPullStream() {
        this.streamMode = StreamMode.STOP;
        this.serviceManager.getRtcSession().stopPullSubscribe();

        // Every voice user gets volume 0 in a map keyed by the user id as a string. For example,
        // users 12 and 34 give {"12":0.0,"34":0.0}, and the session hands this map to the engine's
        // reportSoundLevels. An empty user list still sends an empty map.
        HashMap<String, Float> volumes = new HashMap<>();

        List<VoiceUser> users = this.serviceManager.getVoiceManager().getVoiceUsers();

        for (VoiceUser user : users) {
            volumes.put(user.getUserId() + "", 0f);
        }

        this.serviceManager.getRtcSession().setUserVolumes(volumes);
        applyStreamMode();
    }

    /**
     * 房间事件监听
     */
    private final VoiceEngineController.RoomEventListener roomEventListener = (roomId, event, streamList, extraData) -> {
        if (streamList == null || streamList.isEmpty()) {
            return;
        }

        for (StreamInfo stream : streamList) {

        }
    };
}
