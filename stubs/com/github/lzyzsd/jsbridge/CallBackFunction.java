// Stands for JsBridge's com.github.lzyzsd.jsbridge.CallBackFunction (not served by any registry): the answer to a bridge call.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
