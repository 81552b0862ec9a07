// Stand-in for TUIKit TUICore (com.tencent.qcloud.tuicore), which no registry serves: a working in-process
// registry with only the members this app calls.
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

/** Logs in to the IM stand-in and tells TUICore's listeners when the login state changes. */
public class TUILogin {
    public static final String EVENT_LOGIN_STATE_CHANGED = "eventLoginStateChanged";
    public static final String EVENT_SUB_KEY_USER_LOGIN_SUCCESS = "eventSubKeyUserLoginSuccess";
    public static final String EVENT_SUB_KEY_USER_LOGOUT_SUCCESS = "eventSubKeyUserLogoutSuccess";

    private static int sdkAppId;
    private static String userSig;

    public static void login(Context context, int sdkAppId, String userId, String userSig, TUICallback callback) {
        ServiceInitializer.init(context);
        if (!V2TIMManager.getInstance().initSDK(context, sdkAppId, null)) {
            TUICallback.onError(callback, 6013, "invalid sdkAppId " + sdkAppId);
            return;
        }
        TUILogin.sdkAppId = sdkAppId;
        V2TIMManager.getInstance().login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                TUILogin.userSig = userSig;
                TUICore.notifyEvent(EVENT_LOGIN_STATE_CHANGED, EVENT_SUB_KEY_USER_LOGIN_SUCCESS, null);
                TUICallback.onSuccess(callback);
            }

            @Override
            public void onError(int code, String desc) {
                TUICallback.onError(callback, code, desc);
            }
        });
    }

    public static void logout(TUICallback callback) {
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                userSig = null;
                TUICore.notifyEvent(EVENT_LOGIN_STATE_CHANGED, EVENT_SUB_KEY_USER_LOGOUT_SUCCESS, null);
                TUICallback.onSuccess(callback);
            }

            @Override
            public void onError(int code, String desc) {
                TUICallback.onError(callback, code, desc);
            }
        });
    }

    public static String getLoginUser() {
        return V2TIMManager.getInstance().getLoginUser();
    }

    public static String getUserId() {
        return getLoginUser();
    }

    public static String getUserSig() {
        return userSig;
    }

    public static int getSdkAppId() {
        return sdkAppId;
    }

    public static boolean isUserLogined() {
        return getLoginUser() != null;
    }

    public static Context getAppContext() {
        return ServiceInitializer.getAppContext();
    }
}
