// Stand-in for Agora RTC SDK's io.agora.rtc2.RtcEngineConfig (the served SDK's engine is native and can't start here).
package io.agora.rtc2;

import android.content.Context;

public class RtcEngineConfig {
    public Context mContext;
    public String mAppId;
    public IRtcEngineEventHandler mEventHandler;
    public int mAreaCode;
}
