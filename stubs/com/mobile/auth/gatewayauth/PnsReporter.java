// Stand-in for Aliyun number auth's PnsReporter: the SDK's log switch.
package com.mobile.auth.gatewayauth;

import android.util.Log;

public class PnsReporter {
    private boolean loggerEnable;

    public void setLoggerEnable(boolean enable) {
        loggerEnable = enable;
    }

    public boolean isLoggerEnable() {
        return loggerEnable;
    }

    void log(String message) {
        if (loggerEnable) {
            Log.d("PhoneNumberAuthHelper", message);
        }
    }
}
