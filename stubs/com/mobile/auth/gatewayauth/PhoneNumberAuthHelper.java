// Stand-in for Aliyun number auth's PhoneNumberAuthHelper (carrier one-key login; the real SDK needs
// a SIM and the carrier's gateway). It authorizes a local test identity: the environment check
// reports "available" once an SDK key is set, and getLoginToken hands the listener a token read
// from the app.oneKeyLoginToken setting (system property, or APP_ONEKEY_LOGIN_TOKEN), so the app's
// flow after login runs.
// Results are posted to the main thread as the SDK's JSON ({"code":..,"msg":..,"token":..}).
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneNumberAuthHelper {
    public static final int SERVICE_TYPE_AUTH = 1;
    public static final int SERVICE_TYPE_LOGIN = 2;

    public static final String CODE_SUCCESS = "600000";
    public static final String CODE_START_AUTHPAGE_SUCCESS = "600001";
    public static final String CODE_ERROR_ENV_CHECK_FAIL = "600013";
    public static final String CODE_ERROR_NO_SDK_INFO = "600017";
    public static final String CODE_ENV_AVAILABLE = "600024";
    public static final String CODE_ERROR_USER_CANCEL = "700000";

    private static PhoneNumberAuthHelper instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final PnsReporter reporter = new PnsReporter();
    private TokenResultListener listener;
    private String sdkInfo;
    private AuthUIConfig uiConfig;
    private boolean checkedScopeExpanded;
    private boolean closeOnReturnBack;
    private boolean loginPageShown;
    private boolean loading;

    private PhoneNumberAuthHelper() {}

    /** One helper per process; each call replaces the listener. */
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
        checkedScopeExpanded = expand;
    }

    public void closeAuthPageReturnBack(boolean close) {
        closeOnReturnBack = close;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        uiConfig = config;
    }

    public AuthUIConfig getAuthUIConfig() {
        return uiConfig;
    }

    public void removeAuthRegisterXmlConfig() {
        uiConfig = null;
    }

    public void removeAuthRegisterViewConfig() {
        uiConfig = null;
    }

    /** Reports CODE_ENV_AVAILABLE, or CODE_ERROR_NO_SDK_INFO when no SDK key was set. */
    public void checkEnvAvailable(int type) {
        reporter.log("checkEnvAvailable " + type);
        if (sdkInfo == null || sdkInfo.isEmpty()) {
            fail(CODE_ERROR_NO_SDK_INFO, "sdk info not set");
        } else {
            succeed(CODE_ENV_AVAILABLE, "env available", null);
        }
    }

    /**
     * Shows the (virtual) login page, then authorizes the local test identity: the listener gets
     * CODE_START_AUTHPAGE_SUCCESS and then CODE_SUCCESS with the token; with no token setting it
     * gets CODE_ERROR_ENV_CHECK_FAIL.
     */
    public void getLoginToken(Context context, int timeoutMs) {
        reporter.log("getLoginToken timeout=" + timeoutMs);
        if (sdkInfo == null || sdkInfo.isEmpty()) {
            fail(CODE_ERROR_NO_SDK_INFO, "sdk info not set");
            return;
        }
        String token = System.getProperty("app.oneKeyLoginToken", System.getenv("APP_ONEKEY_LOGIN_TOKEN"));
        if (token == null || token.isEmpty()) {
            fail(CODE_ERROR_ENV_CHECK_FAIL, "no carrier token on this device");
            return;
        }
        loginPageShown = true;
        loading = true;
        succeed(CODE_START_AUTHPAGE_SUCCESS, "auth page shown", null);
        succeed(CODE_SUCCESS, "token ok", token);
    }

    public void hideLoginLoading() {
        loading = false;
    }

    /** Closes the login page; the listener hears nothing more about it. */
    public void quitLoginPage() {
        loginPageShown = false;
        loading = false;
    }

    public boolean isLoginPageShown() {
        return loginPageShown;
    }

    public boolean isLoading() {
        return loading;
    }

    private void succeed(String code, String msg, String token) {
        final TokenResultListener l = listener;
        final String ret = json(code, msg, token);
        if (l != null) main.post(() -> l.onTokenSuccess(ret));
    }

    private void fail(String code, String msg) {
        final TokenResultListener l = listener;
        final String ret = json(code, msg, null);
        if (l != null) main.post(() -> l.onTokenFailed(ret));
    }

    private static String json(String code, String msg, String token) {
        try {
            JSONObject o = new JSONObject().put("code", code).put("msg", msg);
            if (token != null) o.put("token", token);
            return o.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
