// Stand-in for Umeng share SDK's com.umeng.socialize.UMShareAPI (not served by any registry).
// One instance per process, as the SDK keeps it; it holds the share config and lets activities
// hand it their lifecycle calls. Sign-in (getPlatformInfo) authorizes a local test identity: no
// WeChat or QQ client runs here, so the platform's answer is made for the identity named by the
// "app.umeng.identity" system property (default "local-user"): QQ answers an access_token
// "qq-token:<identity>", WeChat an openid "wx-openid:<identity>" and an access_token
// "wx-token:<identity>"; the backend stand-in resolves these to the same identity. Setting
// "app.umeng.cancel" to true makes the sign-in report a cancel instead.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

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

    /** Action code the SDK passes with a user-info result. */
    public static final int ACTION_GET_PROFILE = 2;

    /**
     * Signs in on the given platform and hands its user info to the listener, on the main looper
     * as the SDK does.
     */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            listener.onStart(platform);
            if (Boolean.parseBoolean(System.getProperty("app.umeng.cancel", "false"))) {
                listener.onCancel(platform, ACTION_GET_PROFILE);
                return;
            }
            String identity = System.getProperty("app.umeng.identity", "local-user");
            Map<String, String> data = new HashMap<>();
            switch (platform) {
                case QQ:
                case QZONE:
                    data.put("access_token", "qq-token:" + identity);
                    data.put("openid", "qq-openid:" + identity);
                    data.put("uid", identity);
                    data.put("name", identity);
                    break;
                case WEIXIN:
                case WEIXIN_CIRCLE:
                    data.put("openid", "wx-openid:" + identity);
                    data.put("access_token", "wx-token:" + identity);
                    data.put("unionid", identity);
                    data.put("name", identity);
                    break;
                default:
                    listener.onError(platform, ACTION_GET_PROFILE, new IllegalArgumentException("unsupported platform " + platform));
                    return;
            }
            listener.onComplete(platform, ACTION_GET_PROFILE, data);
        });
    }
}
