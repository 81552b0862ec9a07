package rtc;

/** One stream of a room event: whose it is. */
public class StreamInfo {
    public String streamId;
    public String userId;
}
