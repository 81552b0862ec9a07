// Stand-in for VasDolly's ChannelReaderUtil (com.tencent.vasdolly:helper, not served here). The
// real one reads the channel id written into the installed APK's signing block; there is no such
// APK here, so the channel comes from the "app.channel" system property (null when unset, as the
// real reader answers for an APK without a channel).
package com.tencent.vasdolly.helper;

import android.content.Context;

public final class ChannelReaderUtil {
    private ChannelReaderUtil() {
    }

    public static String getChannel(Context context) {
        return System.getProperty("app.channel");
    }
}
