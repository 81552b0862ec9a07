// Stands for JsBridge's com.github.lzyzsd.jsbridge.BridgeHandler (not served by any registry): a handler a page's
// JavaScript calls by name; it answers through the callback.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
