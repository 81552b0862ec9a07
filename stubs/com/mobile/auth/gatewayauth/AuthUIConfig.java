// Stand-in for Aliyun number auth's AuthUIConfig: the texts of the one-key login page.
package com.mobile.auth.gatewayauth;

/**
 * Holds only two texts and the privacy state; the SDK's config also sets the login page's colors
 * and images.
 */
public class AuthUIConfig {
    private final String navText;
    private final String logBtnText;
    private final boolean privacyState;

    AuthUIConfig(Builder builder) {
        navText = builder.navText;
        logBtnText = builder.logBtnText;
        privacyState = builder.privacyState;
    }

    public String getNavText() {
        return navText;
    }

    public String getLogBtnText() {
        return logBtnText;
    }

    public boolean isPrivacyState() {
        return privacyState;
    }

    public static class Builder {
        private String navText = "";
        private String logBtnText = "";
        private boolean privacyState;

        public Builder setNavText(String text) {
            navText = text;
            return this;
        }

        public Builder setLogBtnText(String text) {
            logBtnText = text;
            return this;
        }

        public Builder setPrivacyState(boolean checked) {
            privacyState = checked;
            return this;
        }

        public AuthUIConfig create() {
            return new AuthUIConfig(this);
        }
    }
}
