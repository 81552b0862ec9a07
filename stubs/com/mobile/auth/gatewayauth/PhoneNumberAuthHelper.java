// Stand-in for Aliyun number authentication's PhoneNumberAuthHelper (one-key login through the
// carrier; not served here). There is no carrier gateway on this machine: the local number comes
// from the "app.onekey.phone" system property. Without it the environment check and the token
// request fail as the SDK fails on a device without a mobile network (600008), and the app's own
// flow goes on to its other login screen. With it, getLoginToken answers the auth page's start
// (600001) and then a token (600000) for that local number, "onekey:" + number, which the backend
// stand-in resolves back to the number. Results are delivered on the main looper, as the SDK does.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PhoneNumberAuthHelper {
    private static PhoneNumberAuthHelper instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PnsReporter reporter = new PnsReporter();
    private TokenResultListener listener;
    private AuthUIConfig uiConfig;
    private String sdkInfo;
    private boolean authPageShown;
    private boolean loginLoading;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void setAuthSDKInfo(String info) {
        sdkInfo = info;
    }

    public void expandAuthPageCheckedScope(boolean expand) {
    }

    public void closeAuthPageReturnBack(boolean close) {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        uiConfig = config;
    }

    public AuthUIConfig getAuthUIConfig() {
        return uiConfig;
    }

    public void removeAuthRegisterViewConfig() {
        uiConfig = null;
    }

    private static String localNumber() {
        String phone = System.getProperty("app.onekey.phone");
        return phone == null || phone.isEmpty() ? null : phone;
    }

    public void checkEnvAvailable(int type) {
        if (localNumber() == null) {
            deliver(false, TokenRet.toJson(ResultCode.CODE_ERROR_NO_MOBILE_NETWORK_FAIL, "移动网络未开启", null));
        } else {
            deliver(true, TokenRet.toJson(ResultCode.CODE_ERROR_ENV_CHECK_SUCCESS, "终端支持认证", null));
        }
    }

    public void getLoginToken(Context context, int timeout) {
        String phone = localNumber();
        if (phone == null) {
            deliver(false, TokenRet.toJson(ResultCode.CODE_ERROR_NO_MOBILE_NETWORK_FAIL, "移动网络未开启", null));
            return;
        }
        authPageShown = true;
        deliver(true, TokenRet.toJson(ResultCode.CODE_START_AUTHPAGE_SUCCESS, "唤起授权页成功", null));
        loginLoading = true;
        deliver(true, TokenRet.toJson(ResultCode.CODE_SUCCESS, "获取token成功", "onekey:" + phone));
    }

    public boolean isAuthPageShown() {
        return authPageShown;
    }

    public boolean isLoginLoading() {
        return loginLoading;
    }

    public void hideLoginLoading() {
        loginLoading = false;
    }

    public void quitLoginPage() {
        authPageShown = false;
        loginLoading = false;
    }

    private void deliver(boolean success, String ret) {
        handler.post(() -> {
            TokenResultListener current = listener;
            if (current == null) {
                return;
            }
            if (success) {
                current.onTokenSuccess(ret);
            } else {
                current.onTokenFailed(ret);
            }
        });
    }
}
