/*
 * Wraps a context and the SDK's PhoneNumberAuthHelper; create builds the instance, configure sets
 * the navigation and login-button texts with the privacy state off, and release removes the
 * helper's registered XML and view configs.
 */
package authpage;

import android.content.Context;

import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

/**
 * The one-key login page of auth.AuthManager: configure installs the page's texts on the helper,
 * release takes them off again.
 */
public class AuthPageConfig {
    public final Context context;
    public final PhoneNumberAuthHelper authHelper;

    protected AuthPageConfig(Context context, PhoneNumberAuthHelper authHelper) {
        this.context = context;
        this.authHelper = authHelper;
    }

    public static AuthPageConfig create(Context context, PhoneNumberAuthHelper authHelper) {
        return new AuthPageConfig(context, authHelper);
    }

    public void configure() {
        authHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setNavText("本机号码一键登录")
                .setLogBtnText("本机号码一键登录")
                .setPrivacyState(false)
                .create());
    }

    public void release() {
        // Only the registered XML and view configs are removed; the UI config set in configure is
        // not touched here.
        authHelper.removeAuthRegisterXmlConfig();
        authHelper.removeAuthRegisterViewConfig();
    }
}
