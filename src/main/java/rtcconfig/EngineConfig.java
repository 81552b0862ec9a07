package rtcconfig;

/** What a VoiceEngine is created with. */
public class EngineConfig {
    public String appId;
    public String userId;
}
