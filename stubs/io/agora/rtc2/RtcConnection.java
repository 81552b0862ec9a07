// Stand-in for Agora RTC SDK's io.agora.rtc2.RtcConnection (the served SDK's engine is native and can't start here).
package io.agora.rtc2;

/** A channel and the local uid in it, for the *Ex calls. */
public class RtcConnection {
    public String channelId;
    public int localUid;
}
