// Stand-in for VasDolly's ChannelReaderUtil (com.tencent.vasdolly, not served by any registry).
// The library reads the channel written into the installed APK at packaging time; there is no
// such APK here, so the channel is a setting of this machine: the system property app.channel,
// else the environment variable APP_CHANNEL, else null (what the library returns for an APK
// without a channel).
package com.tencent.vasdolly.helper;

import android.content.Context;

public final class ChannelReaderUtil {
    private ChannelReaderUtil() {
    }

    public static String getChannel(Context context) {
        String channel = System.getProperty("app.channel");
        if (channel == null || channel.isEmpty()) channel = System.getenv("APP_CHANNEL");
        return channel == null || channel.isEmpty() ? null : channel;
    }
}
