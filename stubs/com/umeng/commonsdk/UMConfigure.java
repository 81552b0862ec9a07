// Stand-in for Umeng common SDK's com.umeng.commonsdk.UMConfigure (not served by any registry).
// Nothing is sent anywhere: it records the keys and channel it is given and whether pre-init and
// init ran, in that order, as the SDK requires.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static final int DEVICE_TYPE_BOX = 2;

    private static volatile boolean preInited;
    private static volatile boolean inited;
    private static volatile boolean logEnabled;
    private static volatile String appKey;
    private static volatile String channel;

    public static void preInit(Context context, String appkey, String channel) {
        UMConfigure.appKey = appkey;
        UMConfigure.channel = channel;
        preInited = true;
        log("preInit appkey=" + appkey + " channel=" + channel);
    }

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        if (!preInited) {
            // The SDK refuses a full init before pre-init; so does the stand-in.
            Log.w("UMConfigure", "init called before preInit");
            return;
        }
        if (appkey != null) UMConfigure.appKey = appkey;
        if (channel != null) UMConfigure.channel = channel;
        inited = true;
        log("init appkey=" + UMConfigure.appKey + " channel=" + UMConfigure.channel + " deviceType=" + deviceType);
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static boolean isInit() {
        return inited;
    }

    public static boolean isPreInit() {
        return preInited;
    }

    public static String getChannel() {
        return channel;
    }

    private static void log(String msg) {
        if (logEnabled) Log.i("UMConfigure", msg);
    }
}
