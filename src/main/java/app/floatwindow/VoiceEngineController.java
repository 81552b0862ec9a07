/*
 * Wraps the voice engine held by EngineHolder; each method looks the engine up when called and
 * does nothing if none is returned. requestToken selects and initializes the engine with the
 * current user's id, and joinChannel or joinChannelAndPublish then joins and attaches
 * rtcEventHandler. That handler fans engine callbacks out to the voice, team and game managers and
 * the room listener of SceneRoomManager, posts StreamListener callbacks to the UI thread, and
 * forwards to the single room-event and channel listeners and to the tick listeners. onStart
 * creates the tick list and onStop releases the engine through EngineHolder.
 */
package app.floatwindow;

import android.view.View;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.game.play.mate.model.VoiceUser;

import io.agora.rtc2.video.VideoCanvas;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.userdata.UserManager;
import app.voice.agora.AgoraEngine;
import rtcconfig.ChannelConfig;
import rtcconfig.EngineConfig;
import rtc.AudioPcmData;
import rtc.ConnectionState;
import rtc.RenderMode;
import rtc.RoomEventType;
import rtc.StreamInfo;
import rtc.VoiceEngine;
import rtc.VoiceEngineListener;

import rtcengine.EngineHolder;

import org.json.JSONObject;

/**
 * RTC会话控制器
 */
public class VoiceEngineController extends RoomComponent {

    /**
     * Supplies the managers, the room listener and the StreamListener callbacks that engine events
     * are routed to.
     */
    private final SceneRoomManager serviceManager;
    /**
     * Created on the first fetchToken and reused afterwards; every call overwrites its appId and
     * userId.
     */
    private EngineConfig tokenParams;
    /**
     * Single slot: setRoomEventListener replaces any earlier listener, and rtcEventHandler
     * forwards onRoomEvent only while this field is non-null.
     */
    private RoomEventListener roomEventListener;
    /**
     * Single slot like roomEventListener; it receives the connection-lost and channel-joined
     * events.
     */
    private ChannelListener channelListener;
    /**
     * Null until onStart. Before that, addTickListener and removeTickListener do nothing and ticks
     * are dropped.
     */
    private ArrayList<TickListener> tickListeners;
    /**
     * Holds the view last bound by setRemoteVideoView; removeRemoteVideo and
     * removeRemoteVideoIfSame clear it.
     */
    private View localView;
    /**
     * Last state applied by setSpeakerOn; it only changes when an engine was present.
     */
    private boolean speakerOn = false;

    public VoiceEngineController(SceneRoomManager serviceManager) {
        this.serviceManager = serviceManager;
    }

    public void removeChannelListener(ChannelListener listener) {
        // Compares by identity, so a call with a different listener leaves the current one and a
        // component can only clear its own registration.
        if (channelListener == listener) {
            channelListener = null;
        }
    }

    public void removeRoomEventListener(RoomEventListener listener) {
        if (roomEventListener == listener) {
            roomEventListener = null;
        }
    }

    public interface TickListener {

        void onTick();
    }

    public interface ChannelListener {

        void onConnectionLost();

        void onChannelJoined(String name);
    }

    public interface RoomEventListener {

        void onRoomEvent(String roomId, RoomEventType event, List<StreamInfo> streamList, JSONObject extraData);
    }

    /**
     * RTC引擎事件回调
     */
    private final VoiceEngineListener rtcEventHandler = new VoiceEngineListener() {

        @Override
        public void onTick() {

            if (tickListeners != null) {
                for (TickListener listener : tickListeners) {
                    listener.onTick();
                }
            }
        }

        @Override
        public void onLocalSoundLevel(float soundLevel) {
            // All three updates use the signed-in user's id from UserManager, and the game manager
            // is told only when that id is found among the voice users. Any exception, for example
            // a NullPointerException from a missing room listener, is swallowed and the remaining
            // steps are skipped.
            try {
                serviceManager.getVoiceManager().updateSpeaking(UserManager.getInstance().getUserId(), soundLevel);
                serviceManager.getRoomListener().onVolumeChanged(UserManager.getInstance().getUserId(), soundLevel);
                VoiceUser voiceUser = serviceManager.getVoiceManager().findVoiceUser(UserManager.getInstance().getUserId());
                if (voiceUser != null) {
                    serviceManager.getGameManager().onVoiceLevel(voiceUser, soundLevel);
                }
            } catch (Exception ignored) {

            }

        }

        @Override
        public void onConnectionStateChanged(ConnectionState state, int reason, JSONObject extraData) {

        }

        @Override
        public void onAudioPcmData(AudioPcmData audioPCMData) {

        }

        @Override
        public void onRemoteStateChanged(int state, int uid) {
            serviceManager.getTeamManager().onUserLeft(uid);

            // Each callback runs on the UI thread either right away or later, but always after
            // onUserLeft has run for this uid.
            if (serviceManager.getCallbacks() != null) {
                for (StreamListener callback : serviceManager.getCallbacks()) {
                    // Each callback is handed to runOnUiThread separately; the lambda captures that
                    // callback and the event values.
                    ThreadUtils.runOnUiThread(() -> callback.onRemoteStateChanged(state, uid));
                }
            }
        }

        @Override
        public void onSoundLevels(HashMap<String, Float> uids) {
            // Keys are user ids as strings. Entries with a null level, or a key that
            // Integer.parseInt rejects, are skipped; for {"1001":0.4,"abc":0.2,"7":null} only user
            // 1001 is updated.
            if (uids != null && !uids.isEmpty()) {
                for (Map.Entry<String, Float> uidItem : uids.entrySet()) {
                    String uidStr = uidItem.getKey();
                    Float soundLevel = uidItem.getValue();

                    if (soundLevel == null) {
                        continue;
                    }

                    int uid;

                    try {
                        uid = Integer.parseInt(uidStr);
                    } catch (Exception ignored) {
                        continue;
                    }

                    // Same order as onLocalSoundLevel: speaking state first, then room listener
                    // volume, then the game manager only for a known voice user.
                    serviceManager.getVoiceManager().updateSpeaking(uid, soundLevel);
                    serviceManager.getRoomListener().onVolumeChanged(uid, soundLevel);
                    VoiceUser voiceUser = serviceManager.getVoiceManager().findVoiceUser(uid);
                    if (voiceUser != null) {
                        serviceManager.getGameManager().onVoiceLevel(voiceUser, soundLevel);
                    }
                }
            }
        }

        @Override
        public void onRoomEvent(String roomId, RoomEventType event, List<StreamInfo> streamList, JSONObject extraData) {
            // The field is read at event time, so replacing or removing the listener takes effect
            // from the next event.
            if (roomEventListener != null) {
                roomEventListener.onRoomEvent(roomId, event, streamList, extraData);
            }
        }

        @Override
        public void onConnectionLost() {
            if (channelListener != null) {
                channelListener.onConnectionLost();
            }
        }

        @Override
        public void onChannelJoined(String cname) {
            if (channelListener != null) {
                channelListener.onChannelJoined(cname);
            }
        }

        @Override
        public void onCountChanged(int uCount) {
            serviceManager.getRoomListener();
        }

        @Override
        public void onVideoSize(int uid, int width, int height) {
            // The team manager stores the size only when its current voice user has this uid, but
            // every callback is still posted the size.
            if (serviceManager.getTeamManager().getVoiceUser() != null && serviceManager.getTeamManager().getVoiceUser().getUserId() == uid) {
                serviceManager.getTeamManager().setVideoSize(width, height);
            }

            if (serviceManager.getCallbacks() != null) {
                for (StreamListener callback : serviceManager.getCallbacks()) {
                    ThreadUtils.runOnUiThread(() -> callback.onVideoSize(uid, width, height));
                }
            }
        }

        @Override
        public void onDelayChanged(int delay) {

        }

        @Override
        public void onStreamAdded(String uid) {
        }

        @Override
        public void onStreamRemoved(String uid) {
        }
    };

    /**
     * Both values go to setAinsMode; with no engine the request is dropped, not queued.
     */
    public void setAudioProcessing(boolean enable, int type) {

        VoiceEngine rtc = this.getEngine();

        if (rtc != null) {
            rtc.setAinsMode(enable, type);
        }
    }

    /**
     * Not cached, so each method acts on whatever engine EngineHolder holds at the moment of the
     * call.
     */
    private VoiceEngine getEngine() {
        return EngineHolder.getEngine();
    }

    public void setRoomEventListener(RoomEventListener roomEventListener) {
        this.roomEventListener = roomEventListener;
    }

    public void setLocalVideo(VideoCanvas localView) {

        VoiceEngine rtc = this.getEngine();

        if (rtc != null) {
            rtc.setupLocalVideo(localView);
        }
    }

    public void startPreview() {

        VoiceEngine rtc = this.getEngine();

        if (rtc != null) {
            rtc.startPreview();
        }
    }

    /**
     * Publishing the microphone means switching the engine to the broadcaster role; stopMicPublish
     * switches it back to audience.
     */
    public void startMicPublish() {

        VoiceEngine rtc = this.getEngine();

        if (rtc != null) {
            rtc.setBroadcaster();
        }
    }

    /**
     * Unmutes all remote streams; stopPullSubscribe mutes them all again.
     */
    public void startPullSubscribe() {
        VoiceEngine rtc = this.getEngine();

        if (rtc != null) {
            rtc.unmuteAllRemote();
        }
    }

    public void setRemoteVideoView(String uid, RenderMode scaleModel, View videoView) {
        VoiceEngine rtc = this.getEngine();

        if (rtc != null) {
            // The view is recorded only when an engine exists, so with no engine the previous
            // binding stays tracked.
            this.localView = videoView;
            rtc.setupRemoteView(uid, scaleModel, videoView);
        }
    }

    public void stopMicPublish() {
        VoiceEngine rtc = this.getEngine();

        if (rtc != null) {
            rtc.setAudience();
        }
    }

    public void stopPullSubscribe() {
        VoiceEngine rtc = this.getEngine();

        if (rtc != null) {
            rtc.muteAllRemote();
        }
    }

    public void removeRemoteVideo(String uid) {
        VoiceEngine rtc = this.getEngine();

        if (rtc != null) {
            // Clears the tracked view whichever view was bound; removeRemoteVideoIfSame is the
            // checked variant.
            rtc.preparePlayback(uid);
            this.localView = null;
        }
    }

    public void removeRemoteVideoIfSame(String uid, View view) {
        VoiceEngine rtc = this.getEngine();

        // Acts only when the caller's view is the one last bound, compared by identity. Example:
        // bind A, then bind B, then remove with A does nothing, so a stale caller cannot unbind
        // the newer view.
        if (rtc != null && this.localView == view) {
            rtc.preparePlayback(uid);
            this.localView = null;
        }
    }

    public void setSpeakerOn(boolean isOpen) {

        // Asking for the current state returns before touching the engine. With no engine the
        // field is left unchanged so a later call retries; for example, with speakerOn false,
        // setSpeakerOn(true) without an engine keeps it false.
        if (this.speakerOn == isOpen) {
            return;
        }

        VoiceEngine rtc = this.getEngine();

        if (rtc == null) {
            return;
        }

        speakerOn = isOpen;

        if (isOpen) {
            rtc.prepareEngine();
        } else {
            rtc.unregisterAudioObserver();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // A fresh list on every start drops any tick listeners registered in an earlier session.
        tickListeners = new ArrayList<>();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The tick list is kept as it is until the next onStart replaces it.
        EngineHolder.releaseEngine();
    }

    public void addTickListener(TickListener listener) {
        if (tickListeners != null) {
            tickListeners.add(listener);
        }
    }

    public void removeTickListener(TickListener listener) {
        if (tickListeners != null) {
            tickListeners.remove(listener);
        }
    }

    /**
     * The volume is passed through as given; no range is enforced here.
     */
    public void adjustUserVolume(int uid, int volume) {
        VoiceEngine rtc = this.getEngine();

        if (rtc != null) {
            rtc.setUserVolume(uid, volume);
        }
    }

    public void releaseEngine() {
        VoiceEngine rtc = this.getEngine();

        if (rtc != null) {
            rtc.enableVideo();
        }
    }

    public void setChannelListener(ChannelListener listener) {
        this.channelListener = listener;
    }

    /**
     * Selects AgoraEngine in EngineHolder, fills the reused config with the app id and the current
     * user's id, and lets the engine's initialize decide when callback runs. The other methods
     * return early when EngineHolder gives no engine, so joining depends on this step.
     */
    private void fetchToken(Runnable callback) {
        EngineHolder.initEngine(AgoraEngine.class);

        if (tokenParams == null) {
            tokenParams = new EngineConfig();
        }

        tokenParams.appId = "YOUR_AGORA_APP_ID";
        tokenParams.userId = String.valueOf(UserManager.getInstance().getUserId());

        EngineHolder.getEngine().initialize(Utils.getApp(), tokenParams, callback);
    }

    /**
     * Returns once initialize has been called; when the callback fires is up to the engine.
     */
    public void requestToken(Runnable callback) {
        fetchToken(callback);
    }

    public void joinChannel(String channelName, String token, boolean muted) {

        VoiceEngine rtc = this.getEngine();

        if (rtc == null) {
            return;
        }

        ChannelConfig extra = new ChannelConfig();

        // userId and uid both carry the current user's id as a decimal string, and timestamp is
        // the wall-clock time of this join request.
        extra.userId = String.valueOf(UserManager.getInstance().getUserId());
        extra.uid = String.valueOf(UserManager.getInstance().getUserId());
        extra.channelName = channelName;
        extra.token = token;
        extra.autoSubscribeAudio = muted;
        extra.timestamp = System.currentTimeMillis();

        rtc.joinChannel(extra);
        // The handler is attached right after the join request, so rtcEventHandler starts
        // forwarding events from this point.
        rtc.setListener(rtcEventHandler);
    }

    /**
     * Builds the same config as joinChannel, but joins through joinExChannel and then sets the
     * audience role.
     */
    public void joinChannelAndPublish(String channelName, String token, boolean muted) {

        VoiceEngine rtc = this.getEngine();

        if (rtc == null) {
            return;
        }

        ChannelConfig extra = new ChannelConfig();

        extra.userId = String.valueOf(UserManager.getInstance().getUserId());
        extra.uid = String.valueOf(UserManager.getInstance().getUserId());
        extra.channelName = channelName;
        extra.autoSubscribeAudio = muted;
        extra.token = token;
        extra.timestamp = System.currentTimeMillis();

        rtc.joinExChannel(extra);
        rtc.setListener(rtcEventHandler);
        rtc.setAudience();
    }

    public void startAudio() {
        VoiceEngine rtc = this.getEngine();

        if (rtc != null) {
            rtc.leaveChannel();
        }
    }

    public void stopAudio() {
        VoiceEngine rtc = this.getEngine();

        if (rtc != null) {
            rtc.leaveExChannel();
        }
    }

    public void muteRemoteAudio(int uid, boolean mute) {
        VoiceEngine rtc = this.getEngine();

        if (rtc != null) {
            rtc.muteRemoteAudio(uid, mute);
        }
    }

    public void muteRemoteVideo(int uid, boolean mute) {
        VoiceEngine rtc = this.getEngine();

        if (rtc != null) {
            rtc.muteRemoteVideo(uid, mute);
        }
    }

    /**
     * Mutes or unmutes in two engine calls: first muteRemoteStream through muteUserAudio, then
     * muteRemoteAudio.
     */
    public void muteRemoteStream(int uid, boolean mute) {
        muteUserAudio(uid, mute);
        muteRemoteAudio(uid, mute);
    }

    public void muteUserAudio(int uid, boolean mute) {
        VoiceEngine rtc = this.getEngine();

        if (rtc != null) {
            rtc.muteRemoteStream(uid, mute);
        }
    }

    /**
     * Returns the EngineHolder engine unchecked; the methods here treat null as having no engine
     * and do nothing.
     */
    public VoiceEngine getRtcEngine() {
        return this.getEngine();
    }

    /**
     * The new token is dropped when there is no engine.
     */
    public void renewToken(String token) {
        VoiceEngine rtc = this.getEngine();

        if (rtc != null) {
            rtc.renewToken(token);
        }
    }

    /**
     * Keys are user ids as strings; RoomVoiceController.stopPullStream passes every voice user
     * with level 0.
     */
    public void setUserVolumes(HashMap<String, Float> volumes) {
        VoiceEngine rtc = this.getEngine();

        if (rtc != null) {
            rtc.reportSoundLevels(volumes);
        }
    }
}
