// Stand-in for Agora RTC SDK's io.agora.rtc2.RtcEngineEx (the served SDK's engine is native and can't start here): the multi-channel calls.
package io.agora.rtc2;

import io.agora.rtc2.video.VideoCanvas;

public abstract class RtcEngineEx extends RtcEngine {
    public abstract int joinChannelEx(String token, RtcConnection connection, ChannelMediaOptions options, IRtcEngineEventHandler eventHandler);

    public abstract int leaveChannelEx(RtcConnection connection);

    public abstract int setupRemoteVideoEx(VideoCanvas remote, RtcConnection connection);

    public abstract int muteRemoteAudioStreamEx(int uid, boolean mute, RtcConnection connection);
}
