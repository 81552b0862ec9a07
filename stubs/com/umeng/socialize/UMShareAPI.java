// Stand-in for Umeng share SDK's com.umeng.socialize.UMShareAPI (not served by any registry).
// One instance per process, as the SDK keeps it; it holds the share config and lets activities
// hand it their lifecycle calls. Sign-in (getPlatformInfo) authorizes a local test identity: no
// WeChat or QQ client runs here, so the platform's answer is made for the identity named by the
// "app.umeng.identity" system property (default "local-user"): QQ answers an access_token
// "qq-token:<identity>"; WeChat answers as its app does, by starting the app's
// <package>.wxapi.WXEntryActivity with an auth code "wx-code:<identity>", which that screen hands
// back (onWXResp) and which is exchanged for an openid "wx-openid:<identity>" and an access_token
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
                    pendingWeChat = listener;
                    pendingWeChatPlatform = platform;
                    openWeChatCallback(activity, identity);
                    return;
                default:
                    listener.onError(platform, ACTION_GET_PROFILE, new IllegalArgumentException("unsupported platform " + platform));
                    return;
            }
            listener.onComplete(platform, ACTION_GET_PROFILE, data);
        });
    }

    private UMAuthListener pendingWeChat;
    private SHARE_MEDIA pendingWeChatPlatform;

    /** WeChat's answer: the app's own WXEntryActivity (found in its manifest) gets the auth code. */
    private void openWeChatCallback(Activity activity, String identity) {
        String entry = null;
        try {
            android.content.pm.PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), android.content.pm.PackageManager.GET_ACTIVITIES);
            for (android.content.pm.ActivityInfo a : info.activities) {
                if (a.name.endsWith(".wxapi.WXEntryActivity")) entry = a.name;
            }
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        if (entry == null) {
            UMAuthListener listener = pendingWeChat;
            pendingWeChat = null;
            listener.onError(pendingWeChatPlatform, ACTION_GET_PROFILE, new IllegalStateException("no .wxapi.WXEntryActivity"));
            return;
        }
        com.tencent.mm.opensdk.modelmsg.SendAuth.Resp resp = new com.tencent.mm.opensdk.modelmsg.SendAuth.Resp();
        resp.errCode = com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode.ERR_OK;
        resp.code = "wx-code:" + identity;
        resp.state = "login";
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        activity.startActivity(new Intent().setClassName(context, entry).putExtras(extras));
    }

    /** WeChat's answer from WXEntryActivity: the code is exchanged for the user's openid and token. */
    public void onWXResp(com.tencent.mm.opensdk.modelbase.BaseResp resp) {
        UMAuthListener listener = pendingWeChat;
        SHARE_MEDIA platform = pendingWeChatPlatform;
        pendingWeChat = null;
        if (listener == null) return;
        String code = resp instanceof com.tencent.mm.opensdk.modelmsg.SendAuth.Resp ? ((com.tencent.mm.opensdk.modelmsg.SendAuth.Resp) resp).code : null;
        if (resp.errCode != com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode.ERR_OK || code == null || !code.startsWith("wx-code:")) {
            listener.onCancel(platform, ACTION_GET_PROFILE);
            return;
        }
        String identity = code.substring("wx-code:".length());
        Map<String, String> data = new HashMap<>();
        data.put("openid", "wx-openid:" + identity);
        data.put("access_token", "wx-token:" + identity);
        data.put("unionid", identity);
        data.put("name", identity);
        listener.onComplete(platform, ACTION_GET_PROFILE, data);
    }
}
