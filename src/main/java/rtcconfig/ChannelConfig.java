package rtcconfig;

/** What a VoiceEngine joins a channel with; uid must be a decimal number. */
public class ChannelConfig {
    public String userId;
    public String uid;
    public String channelName;
    public String token;
    public boolean autoSubscribeAudio;
    public long timestamp;
}
