/*
 * Adapts the Agora RtcEngineEx SDK to the VoiceEngine interface. initialize creates and tunes the
 * engine, the two join methods enter a main channel or an extra connection, and the remaining
 * methods forward role, mute, volume, video and token requests to the engine. Every forwarding
 * method checks for a null engine, so calls made before initialize or after destroy do nothing.
 * Some operations are queued on TaskRunner's single background thread and others run on the
 * caller's thread, so ordering holds only within the queued group. The nested EngineEventHandler
 * turns SDK callbacks into VoiceEngineListener calls, posting some of them to the UI thread.
 */
package app.voice.agora;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.ThreadUtils;

import io.agora.mediaplayer.data.MediaPlayerSource;
import io.agora.rtc2.ChannelMediaOptions;
import io.agora.rtc2.Constants;
import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.RtcConnection;
import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.RtcEngineConfig;
import io.agora.rtc2.RtcEngineEx;
import io.agora.rtc2.video.VideoCanvas;

import java.util.HashMap;

import rtcconfig.ChannelConfig;
import rtcconfig.EngineConfig;

import rtc.ConnectionState;
import rtc.RenderMode;
import rtc.VoiceEngine;
import rtc.VoiceEngineListener;

public class AgoraEngine implements VoiceEngine {
    public static final String TAG = "ISudAudioEngine";
    public VoiceEngineListener listener;
    /**
     * Created lazily by getMediaOptions; the join methods build their own options and do not read
     * this field.
     */
    public ChannelMediaOptions mediaOptions;
    /**
     * Null until initialize creates the engine, and null again once destroy's queued task has run.
     */
    public RtcEngineEx engine;

    public MediaPlayerSource mediaSource;

    /**
     * Set by joinExChannel and read by leaveExChannel, setupRemoteView and muteRemoteAudio, so
     * those act on whichever extra connection was joined last; null before any joinExChannel.
     */
    public RtcConnection connection;

    /**
     * Replaced with a fresh instance on every joinChannel call.
     */
    public ChannelMediaOptions channelOptions;

    /**
     * The same handler is registered in the engine config and passed to joinChannelEx, so events
     * from the main channel and the extra connection both reach one listener.
     */
    public IRtcEngineEventHandler eventHandler = new EngineEventHandler(this);

    @Override
    public void initialize(Context context, EngineConfig model, Runnable callback) {
        try {
            RtcEngineConfig rtcEngineConfig = new RtcEngineConfig();

            rtcEngineConfig.mAppId = model.appId;

            rtcEngineConfig.mEventHandler = eventHandler;
            // The application context is used so that the engine does not keep a shorter-lived
            // context such as an Activity alive.
            rtcEngineConfig.mContext = context.getApplicationContext();
            rtcEngineConfig.mAreaCode = -1;
            engine = (RtcEngineEx) RtcEngineEx.create(rtcEngineConfig);

            if (engine != null) {
                // Asks the SDK for volume reports every 500 ms, which arrive in
                // onAudioVolumeIndication below.
                engine.enableAudioVolumeIndication(500, 5, true);
                engine.setParameters("{\"che.audio.ans.enable\":true}");
                engine.setParameters("{\"che.audio.ains_mode\":2}");
                engine.setParameters("{\"che.audio.nsng.lowerBound\":10}");
                engine.setParameters("{\"che.audio.nsng.lowerMask\":10}");
                engine.setParameters("{\"che.audio.nsng.statisticalbound\":0}");
                engine.setParameters("{\"che.audio.nsng.finallowermask\":8}");
                engine.setParameters("{\"che.audio.nsng.enhfactorstastical\":200}");
                engine.setAudioProfile(Constants.AUDIO_PROFILE_MUSIC_HIGH_QUALITY_STEREO);
                engine.setAudioScenario(Constants.AUDIO_SCENARIO_GAME_STREAMING);

            }
            if (callback != null) {
                ThreadUtils.runOnUiThread(() -> callback.run());
            }
            // Returning here keeps the fallback post below from running a second callback.
            return;

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when the try block threw.
        if (callback != null) {
            ThreadUtils.runOnUiThread(() -> callback.run());
        }

    }

    public final ChannelMediaOptions getMediaOptions() {

        if (mediaOptions == null) {
            mediaOptions = new ChannelMediaOptions();

        }
        return mediaOptions;
    }

    public final RtcEngineEx getEngine() {
        return engine;
    }

    VoiceEngineListener getListener() {
        return listener;
    }

    @Override
    public void joinChannel(ChannelConfig model) {
        if (model == null) {
            return;
        }
        RtcEngineEx engine = getEngine();
        if (engine != null) {

            channelOptions = new ChannelMediaOptions();
            channelOptions.autoSubscribeAudio = model.autoSubscribeAudio;
            channelOptions.channelProfile = 5;
            channelOptions.publishMicrophoneTrack = true;

            // Agora takes token, channel id, uid in that order. A non-numeric model.uid throws
            // NumberFormatException to the caller, because nothing here catches it.
            engine.joinChannel(model.token, model.channelName, Integer.parseInt(model.uid), channelOptions);

        }
    }

    @Override
    public void joinExChannel(ChannelConfig model) {
        if (model == null) {
            return;
        }
        RtcEngineEx engine = getEngine();
        if (engine != null) {
            ChannelMediaOptions channelMediaOptions = new ChannelMediaOptions();
            channelMediaOptions.autoSubscribeAudio = channelMediaOptions.autoSubscribeVideo = true;

            connection = new RtcConnection();
            connection.channelId = model.channelName;
            connection.localUid = Integer.parseInt(model.uid);

            engine.joinChannelEx(model.token, connection, channelMediaOptions, eventHandler);

        }
    }

    @Override
    public void setBroadcaster() {
        // The engine is looked up when the queued task runs, not when this method is called, so a
        // destroy queued earlier leaves the task with nothing to do.
        TaskRunner.getInstance().execute(() -> {
            RtcEngineEx engine = getEngine();
            if (engine != null) {
                engine.setClientRole(Constants.CLIENT_ROLE_BROADCASTER);
            }
        });
    }

    @Override
    public void setAudience() {
        TaskRunner.getInstance().execute(() -> {
            RtcEngineEx engine = getEngine();
            if (engine != null) {
                engine.setClientRole(Constants.CLIENT_ROLE_AUDIENCE);
            }
        });
    }

    @Override
    public void enableVideo() {
        RtcEngineEx engine = getEngine();

        if (engine != null) {
            engine.enableVideo();
        }
    }

    @Override
    public void leaveChannel() {
        // Queued behind any earlier TaskRunner work, so the leave takes effect only after those
        // tasks finish.
        TaskRunner.getInstance().execute(() -> {
            RtcEngine engine = getEngine();
            if (engine != null) {
                engine.leaveChannel();
            }
        });
    }

    @Override
    public void leaveExChannel() {
        TaskRunner.getInstance().execute(() -> {
            RtcEngineEx engine = getEngine();
            if (engine != null) {
                // Reads the connection field when the task runs, so a joinExChannel made in
                // between changes which connection is left.
                engine.leaveChannelEx(connection);
            }
        });
    }

    @Override
    public void startPreview() {
        RtcEngineEx engine = getEngine();

        if (engine != null) {
            engine.startPreview();
        }
    }

    @Override
    public void setupLocalVideo(VideoCanvas local) {
        RtcEngine engine = getEngine();

        if (engine != null) {
            engine.setupLocalVideo(local);
        }
    }

    public void setupRemoteVideo(VideoCanvas remote) {
        RtcEngine engine = getEngine();

        if (engine != null) {
            engine.setupRemoteVideo(remote);
        }
    }

    @Override
    public void setupRemoteView(String streamID, RenderMode mediaViewMode, View view) {
        RtcEngineEx engine = getEngine();
        int peerId = 0;
        try {
            peerId = Integer.parseInt(streamID);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        if (engine != null) {
            engine.setupRemoteVideoEx(
                    new VideoCanvas(view, VideoCanvas.RENDER_MODE_FIT, peerId),
                    connection
            );
        }
    }

    @Override
    public void unregisterAudioObserver() {
        TaskRunner.getInstance().execute(() -> {
            RtcEngine engine = getEngine();
            if (engine != null) {
                // Passing null removes any audio frame observer from the engine.
                engine.registerAudioFrameObserver(null);
            }
        });
    }

    @Override
    public void muteRemoteVideo(int userId, boolean mute) {

    }

    @Override
    public void muteRemoteAudio(int userId, boolean mute) {
        RtcEngineEx engine = getEngine();
        if (engine != null) {
            // The mute applies only to the extra connection, not to the main channel.
            engine.muteRemoteAudioStreamEx(userId, mute, connection);
        }
    }

    @Override
    public void muteRemoteStream(int userId, boolean mute) {

    }


    @Override
    public void muteAllRemote() {
        TaskRunner.getInstance().execute(() -> {
            RtcEngine engine = getEngine();
            if (engine != null) {
                engine.muteAllRemoteAudioStreams(true);

            }
        });
    }

    @Override
    public void unmuteAllRemote() {
        TaskRunner.getInstance().execute(() -> {
            RtcEngine engine = getEngine();
            if (engine != null) {
                engine.muteAllRemoteAudioStreams(false);

            }
        });
    }

    @Override
    public void setUserVolume(int userID, int volume) {

        RtcEngine engine = getEngine();
        if (engine != null) {
            engine.adjustUserPlaybackSignalVolume(userID, volume);
        }
    }

    @Override
    public int setAinsMode(boolean enable, int mode) {
        RtcEngine engine = getEngine();
        if (engine != null) {
            // Returns the SDK's result code, or -1 when there is no engine.
            return engine.setAINSMode(enable, mode);
        }
        return -1;
    }

    @Override
    public void setSpeakerphone(boolean enable) {
        TaskRunner.getInstance().execute(() -> {
            RtcEngine engine = getEngine();
            if (engine != null) {
                engine.setEnableSpeakerphone(enable);
            }
        });
    }

    @Override
    public void setListener(VoiceEngineListener listener) {
        this.listener = listener;
    }

    @Override
    public void prepareEngine() {
        TaskRunner.getInstance().execute(this::getEngine);
    }

    @Override
    public void preparePlayback(String streamID) {
        getEngine();
    }

    @Override
    public void reportSoundLevels(final HashMap<String, Float> soundLevels) {
        VoiceEngineListener listener = this.listener;
        if (listener != null) {
            listener.onSoundLevels(soundLevels);
        }
    }

    @Override
    public void renewToken(String token) {
        TaskRunner.getInstance().execute(() -> {
            RtcEngine engine = getEngine();
            if (engine != null) {
                engine.renewToken(token);
            }
        });
    }

    @Override
    public void destroy() {
        TaskRunner.getInstance().execute(() -> {

            // Releases the SDK engine and then clears the field in the same task, so tasks queued
            // afterwards find a null engine and skip their work.
            RtcEngine.destroy();
            engine = null;
        });
    }

    /**
     * Only the connected, connecting and disconnected states are mapped. Every other state yields
     * null, which onConnectionStateChanged treats as "do not report".
     */
    public final ConnectionState mapConnectionState(int state) {
        switch (state) {
            case Constants.CONNECTION_STATE_CONNECTED:
                return ConnectionState.CONNECTED;
            case Constants.CONNECTION_STATE_CONNECTING:
                return ConnectionState.CONNECTING;
            case Constants.CONNECTION_STATE_DISCONNECTED:
                return ConnectionState.DISCONNECTED;
            default:
                return null;
        }
    }

    /**
     * Reads the listener from the owning engine on each event, so a later setListener call affects
     * subsequent callbacks.
     */
    public static class EngineEventHandler extends IRtcEngineEventHandler {

        public final AgoraEngine agoraEngine;

        public EngineEventHandler(final AgoraEngine agoraEngine) {
            this.agoraEngine = agoraEngine;
        }

        @Override
        public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
            super.onNetworkQuality(uid, txQuality, rxQuality);

            int quality = 0;

            // Maps the receive quality level to a score; unlisted levels stay 0
            switch (rxQuality) {
                case 5:
                case 6:
                    quality = 300;
                    break;
                case 3:
                case 4:
                    quality = 200;
                    break;
                case 0:
                case 1:
                case 2:
                    quality = 50;
            }
            // For example, an rxQuality of 4 selects 200, which the listener receives as the delay
            // value.
            VoiceEngineListener listener = agoraEngine.getListener();
            if (listener != null) {
                listener.onDelayChanged(quality);
            }

        }

        @Override
        public void onVideoSizeChanged(Constants.VideoSourceType sourceType, int uid, int width, int height, int rotation) {
            super.onVideoSizeChanged(sourceType, uid, width, height, rotation);
            VoiceEngineListener listener = agoraEngine.getListener();
            if (listener != null) {
                listener.onVideoSize(uid, width, height);
            }
        }

        @Override
        public void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed) {
            super.onFirstRemoteVideoFrame(uid, width, height, elapsed);
            VoiceEngineListener listener = agoraEngine.getListener();
            if (listener != null) {
                listener.onVideoSize(uid, width, height);
            }
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
            super.onUserJoined(uid, elapsed);
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            super.onUserOffline(uid, reason);
            VoiceEngineListener listener = agoraEngine.getListener();
            Log.e("onUserOffline", uid + "===" + reason);
            // When reason is 2, the code reports a zero sound level for that uid. Any other reason
            // is passed to onRemoteStateChanged with code 5.
            if (reason == 2) {
                if (listener != null) {
                    HashMap<String, Float> level = new HashMap<>();
                    level.put("" + uid, 0.0f);
                    listener.onSoundLevels(level);
                }
            } else {
                if (listener != null) {
                    listener.onRemoteStateChanged(5, uid);
                }
            }
        }

        @Override
        public void onUserStateChanged(int uid, int state) {
            super.onUserStateChanged(uid, state);
        }

        @Override
        public void onAudioVolumeIndication(final AudioVolumeInfo[] speakers, final int totalVolume) {
            super.onAudioVolumeIndication(speakers, totalVolume);
            // The whole report is handled on the UI thread. An empty or null speaker array
            // produces no listener call at all.
            ThreadUtils.runOnUiThread(() -> {
                VoiceEngineListener listener = agoraEngine.getListener();
                if (listener != null && speakers != null && speakers.length != 0) {
                    Float localVolume = null;
                    HashMap<String, Float> sound = null;
                    for (final IRtcEngineEventHandler.AudioVolumeInfo info : speakers) {
                        // Scales the 0 to 255 volume to a percentage: 255 becomes 100.0 and 51
                        // becomes 20.0.
                        Float volume = (1.0f * info.volume) / 255.0f * 100;
                        // Positive uids are remote speakers, keyed by their decimal string. Any
                        // other uid is treated as the local user, and only the last such entry is
                        // kept.
                        if (info.uid > 0) {
                            if (sound == null) {
                                sound = new HashMap<>();
                            }
                            sound.put(String.valueOf(info.uid), volume);
                        } else {
                            localVolume = volume;
                        }
                    }
                    // Local and remote levels are delivered as two separate calls, and the map is
                    // sent only if at least one remote speaker was present.
                    if (localVolume != null) {
                        listener.onLocalSoundLevel(localVolume);
                    }

                    if (sound != null) {
                        listener.onSoundLevels(sound);
                    }
                }
            });
        }


        @Override
        public void onError(int err) {
            // Only logs the error code; nothing reaches the listener.
            Log.d(TAG, "error code:" + err);
        }

        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            super.onJoinChannelSuccess(channel, uid, elapsed);
            // Channel names containing an underscore are never reported to the listener.
            // onRejoinChannelSuccess applies the same rule.
            if (!channel.contains("_")) {
                VoiceEngineListener listener = agoraEngine.getListener();
                if (listener != null) {
                    listener.onChannelJoined(channel);
                }
            }
        }

        @Override
        public void onLeaveChannel(RtcStats stats) {
            super.onLeaveChannel(stats);
            VoiceEngineListener listener = agoraEngine.getListener();

            if (listener != null) {
                // Any channel leave is reported as a lost connection, on the SDK's callback
                // thread.
                listener.onConnectionLost();
            }
        }

        @Override
        public void onTokenPrivilegeWillExpire(String token) {
            super.onTokenPrivilegeWillExpire(token);
            ThreadUtils.runOnUiThread(() -> {
                VoiceEngineListener listener = agoraEngine.getListener();
                if (listener != null) {
                    // The listener is expected to obtain a new token and pass it to renewToken.
                    listener.onTokenWillExpire();
                }
            });
        }

        @Override
        public void onConnectionStateChanged(int state, int reason) {
            super.onConnectionStateChanged(state, reason);
            ConnectionState connectionState = agoraEngine.mapConnectionState(state);
            if (connectionState != null) {
                ThreadUtils.runOnUiThread(() -> {
                    VoiceEngineListener listener = agoraEngine.getListener();
                    if (listener != null) {
                        // The listener always receives code 0 and null details along with the
                        // mapped state.
                        listener.onConnectionStateChanged(connectionState, 0, null);
                    }
                });
            }
        }

        @Override
        public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
            super.onRejoinChannelSuccess(channel, uid, elapsed);
            if (!channel.contains("_")) {
                VoiceEngineListener listener = agoraEngine.getListener();
                if (listener != null) {
                    listener.onChannelJoined(channel);
                }
            }
        }

        @Override
        public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
            super.onRemoteVideoStateChanged(uid, state, reason, elapsed);
            Log.e("onRemoteVideoStateChanged", "uid:" + uid + "state:" + state + "reason:" + reason + "elapsed:" + elapsed);

            VoiceEngineListener listener = agoraEngine.getListener();

            if (listener != null) {
                // Only state 0 combined with reason 3, 5 or 7 is forwarded, with the reason passed
                // as the code. Every other combination is only logged.
                if ((state == 0 && reason == 3) || (state == 0 && reason == 5) || (state == 0 && reason == 7)) {
                    listener.onRemoteStateChanged(reason, uid);
                }
            }
        }

    }
}
