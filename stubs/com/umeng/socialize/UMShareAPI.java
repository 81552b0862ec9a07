// Stand-in for Umeng share SDK's com.umeng.socialize.UMShareAPI (not served by any registry).
// One instance per process, as the SDK keeps it; it holds the share config and lets activities
// hand it their lifecycle calls. Sign-in (getPlatformInfo) is not part of this stand-in yet.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class UMShareAPI {
    private static UMShareAPI instance;

    private final Context context;
    private UMShareConfig config = new UMShareConfig();
    private Bundle savedState;

    private UMShareAPI(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI(context);
        }
        return instance;
    }

    public void setShareConfig(UMShareConfig config) {
        this.config = config == null ? new UMShareConfig() : config;
    }

    public UMShareConfig getShareConfig() {
        return config;
    }

    /** The SDK saves its pending auth state here; this stand-in keeps the bundle it was given. */
    public void onSaveInstanceState(Bundle outState) {
        savedState = outState;
    }

    /** No third-party app answers here, so a result carries nothing for this stand-in. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** Drops the state held for the finishing activity. */
    public void release() {
        savedState = null;
    }
}
