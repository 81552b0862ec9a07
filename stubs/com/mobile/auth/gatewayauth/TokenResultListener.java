// Stand-in for Aliyun number authentication (com.mobile.auth.gatewayauth, not served here): the
// listener the SDK answers through, with a JSON result string (see TokenRet).
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
