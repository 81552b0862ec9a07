/*
 * Keeps one lazily created, process-wide holder for a phone-number auth helper and its auth page
 * config. initAuthHelper builds both and must run before prefetchLoginToken does anything;
 * quitLoginPage clears them again, while releaseAuthUi only releases the page config and keeps
 * both fields set.
 */
package auth;

import android.content.Context;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;

import authpage.AuthPageConfig;

public class AuthManager {
    public static volatile AuthManager instance = null;
    public PhoneNumberAuthHelper authHelper;
    public AuthPageConfig authUi;

    public static AuthManager getInstance() {
        // Double-checked locking: the volatile field lets the unsynchronized first read see a
        // fully built instance, and the second check stops two threads from both creating one.
        if (null == instance) {
            synchronized (AuthManager.class) {
                if (null == instance) {
                    instance = new AuthManager();
                }
            }
        }
        return instance;
    }

    public void prefetchLoginToken(Context context) {
        if (authHelper != null) {
            authHelper.checkEnvAvailable(2);
            // The environment check runs before the token request, which passes 5000 as its
            // timeout; both calls are skipped silently when no helper exists.
            authHelper.getLoginToken(context, 5000);
        }
    }

    public PhoneNumberAuthHelper getAuthHelper() {
        return authHelper;
    }

    public void initAuthHelper(Context context, TokenResultListener tokenResultListener) {
        authHelper = PhoneNumberAuthHelper.getInstance(context, tokenResultListener);
        authHelper.expandAuthPageCheckedScope(true);
        //这里打开SDK日志
        authHelper.getReporter().setLoggerEnable(true);
        authHelper.closeAuthPageReturnBack(true);
        // 配置环境
        authHelper.setAuthSDKInfo("YOUR_AUTH_SDK_SECRET");
        // 添加认证界面
        authUi = AuthPageConfig.create(context, authHelper);
        authUi.configure();

    }


    public void quitLoginPage() {
        if (authHelper != null) {
            authHelper.quitLoginPage();
            authHelper.setAuthListener(null);
        }
        // Cleared even when already null, so prefetchLoginToken stays a no-op until initAuthHelper
        // runs again.
        authHelper = null;
        authUi = null;
    }

    public void releaseAuthUi() {
        if (authUi != null) {
            authUi.release();
        }
    }

}
