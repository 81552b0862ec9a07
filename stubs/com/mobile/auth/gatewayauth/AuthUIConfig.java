// Stand-in for Aliyun number authentication (com.mobile.auth.gatewayauth): the texts of the
// one-key auth page the app configures.
package com.mobile.auth.gatewayauth;

public class AuthUIConfig {
    private final String navText;
    private final String switchAccText;

    private AuthUIConfig(Builder builder) {
        navText = builder.navText;
        switchAccText = builder.switchAccText;
    }

    public String getNavText() {
        return navText;
    }

    public String getSwitchAccText() {
        return switchAccText;
    }

    public static class Builder {
        private String navText = "";
        private String switchAccText = "";

        public Builder setNavText(String text) {
            navText = text;
            return this;
        }

        public Builder setSwitchAccText(String text) {
            switchAccText = text;
            return this;
        }

        public AuthUIConfig create() {
            return new AuthUIConfig(this);
        }
    }
}
