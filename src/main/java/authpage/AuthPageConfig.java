package authpage;

import android.content.Context;

import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

/**
 * The one-key auth page's look, set on the helper by AuthManager.initAuthHelper and dropped by
 * release once a login finishes.
 */
public class AuthPageConfig {
    private final Context context;
    private final PhoneNumberAuthHelper authHelper;

    private AuthPageConfig(Context context, PhoneNumberAuthHelper authHelper) {
        this.context = context;
        this.authHelper = authHelper;
    }

    public static AuthPageConfig create(Context context, PhoneNumberAuthHelper authHelper) {
        return new AuthPageConfig(context, authHelper);
    }

    public void configure() {
        authHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setNavText("一键登录")
                .setSwitchAccText("其他登录方式")
                .create());
    }

    public void release() {
        authHelper.removeAuthRegisterViewConfig();
    }
}
