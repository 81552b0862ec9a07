// Stand-in for Aliyun number authentication (com.mobile.auth.gatewayauth): the parsed form of the
// JSON string the SDK hands to TokenResultListener.
package com.mobile.auth.gatewayauth;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses only code, msg and token; the SDK's TokenRet also carries fields such as the vendor name.
 */
public class TokenRet {
    private String code;
    private String msg;
    private String token;

    public static TokenRet fromJson(String json) {
        TokenRet ret = new TokenRet();
        try {
            JSONObject object = new JSONObject(json);
            ret.code = object.optString("code");
            ret.msg = object.optString("msg");
            ret.token = object.optString("token", null);
        } catch (JSONException e) {
            ret.code = "";
            ret.msg = json;
        }
        return ret;
    }

    static String toJson(String code, String msg, String token) {
        try {
            JSONObject object = new JSONObject().put("code", code).put("msg", msg);
            if (token != null) {
                object.put("token", token);
            }
            return object.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getToken() {
        return token;
    }
}
