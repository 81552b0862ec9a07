// Stand-in for Aliyun number auth (com.mobile.auth.gatewayauth, not served by any registry): the
// listener the SDK reports environment checks and login tokens to, as a JSON string.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
