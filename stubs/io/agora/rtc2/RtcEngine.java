// Stand-in for Agora RTC SDK's io.agora.rtc2.RtcEngine (the served SDK's engine is native and can't start here).
// create() gives an in-process engine (LocalRtcEngine): it joins channels shared by every engine of the process,
// reports who joins and leaves and, when volume indication is on, each member's volume; no sound is captured or played,
// so every level it reports is 0.
package io.agora.rtc2;

import io.agora.rtc2.video.VideoCanvas;

public abstract class RtcEngine {
    private static RtcEngine instance;

    /** One engine per process, as in Agora: a second create() returns the first engine. */
    public static synchronized RtcEngine create(RtcEngineConfig config) throws Exception {
        if (config == null || config.mContext == null) {
            throw new IllegalArgumentException("RtcEngineConfig needs a context");
        }
        if (config.mAppId == null || config.mAppId.isEmpty()) {
            throw new IllegalArgumentException("RtcEngineConfig needs an app id");
        }
        if (instance == null) {
            instance = new LocalRtcEngine(config);
        }
        return instance;
    }

    /** Leaves every channel and frees the engine; a later create() makes a new one. */
    public static synchronized void destroy() {
        if (instance != null) {
            ((LocalRtcEngine) instance).release();
            instance = null;
        }
    }

    public abstract int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad);

    public abstract int setParameters(String parameters);

    public abstract int setAudioProfile(int profile);

    public abstract int setAudioScenario(int scenario);

    public abstract int joinChannel(String token, String channelId, int uid, ChannelMediaOptions options);

    public abstract int leaveChannel();

    public abstract int setClientRole(int role);

    public abstract int enableVideo();

    public abstract int startPreview();

    public abstract int setupLocalVideo(VideoCanvas local);

    public abstract int setupRemoteVideo(VideoCanvas remote);

    public abstract int registerAudioFrameObserver(IAudioFrameObserver observer);

    public abstract int muteAllRemoteAudioStreams(boolean muted);

    public abstract int adjustUserPlaybackSignalVolume(int uid, int volume);

    public abstract int setAINSMode(boolean enabled, int mode);

    public abstract int setEnableSpeakerphone(boolean enabled);

    public abstract int renewToken(String token);
}
