// Stand-in for Agora RTC SDK's io.agora.rtc2.ChannelMediaOptions (the served SDK's engine is native and can't start here).
package io.agora.rtc2;

/** Options of one channel join; null means "leave the engine's default". */
public class ChannelMediaOptions {
    public Boolean autoSubscribeAudio;
    public Boolean autoSubscribeVideo;
    public Boolean publishMicrophoneTrack;
    public Integer channelProfile;
    public Integer clientRoleType;
}
