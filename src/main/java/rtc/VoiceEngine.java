package rtc;

import android.content.Context;
import android.view.View;

import java.util.HashMap;

import io.agora.rtc2.video.VideoCanvas;
import rtcconfig.ChannelConfig;
import rtcconfig.EngineConfig;

/**
 * The voice/video engine the room controllers drive (one implementation: app.voice.agora.AgoraEngine).
 * Members as AgoraEngine implements them and VoiceEngineController calls them.
 */
public interface VoiceEngine {
    void initialize(Context context, EngineConfig config, Runnable callback);

    void joinChannel(ChannelConfig config);

    void joinExChannel(ChannelConfig config);

    void setBroadcaster();

    void setAudience();

    void enableVideo();

    void leaveChannel();

    void leaveExChannel();

    void startPreview();

    void setupLocalVideo(VideoCanvas local);

    void setupRemoteView(String streamID, RenderMode mediaViewMode, View view);

    void unregisterAudioObserver();

    void muteRemoteVideo(int userId, boolean mute);

    void muteRemoteAudio(int userId, boolean mute);

    void muteRemoteStream(int userId, boolean mute);

    void muteAllRemote();

    void unmuteAllRemote();

    void setUserVolume(int userID, int volume);

    /** Noise suppression on/off with its mode; -1 when there is no engine. */
    int setAinsMode(boolean enable, int mode);

    void setSpeakerphone(boolean enable);

    void setListener(VoiceEngineListener listener);

    void prepareEngine();

    void preparePlayback(String streamID);

    void reportSoundLevels(HashMap<String, Float> soundLevels);

    void renewToken(String token);

    void destroy();
}
