// Stands for JsBridge's com.github.lzyzsd.jsbridge.BridgeWebView (not served by any registry): a
// real WebView with JavaScript on. The bridge calls are added as callers need them.
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class BridgeWebView extends WebView {

  public BridgeWebView(Context context) {
    this(context, null);
  }

  @SuppressLint("SetJavaScriptEnabled")
  public BridgeWebView(Context context, AttributeSet attrs) {
    super(context, attrs);
    getSettings().setJavaScriptEnabled(true);
  }

  /**
   * Sends data to the page's bridge: the page's WebViewJavascriptBridge gets a message for the
   * named handler.
   */
  public void callHandler(String handlerName, String data) {
    dispatch("handlerName", handlerName, "data", data);
  }

  /** Answers the page's call that carried callbackId with data. */
  public void sendResponse(Object data, String callbackId) {
    dispatch("responseId", callbackId, "responseData", data);
  }

  private void dispatch(String idKey, String id, String dataKey, Object data) {
    final String js;
    try {
      JSONObject message = new JSONObject();
      message.put(idKey, id);
      message.put(dataKey, data);
      js = "javascript:window.WebViewJavascriptBridge && WebViewJavascriptBridge._handleMessageFromNative("
          + JSONObject.quote(message.toString()) + ");";
    } catch (org.json.JSONException e) {
      throw new IllegalArgumentException(e);
    }
    post(() -> loadUrl(js));
  }

  /**
   * The object a page calls through addJavascriptInterface: a call names a registered handler,
   * or, with no handler of that name, gets defaultResponse's answer.
   */
  public abstract static class BaseHandler {
    private final Map<String, BridgeHandler> handlers = new HashMap<>();

    public BaseHandler(Map<String, BridgeHandler> handlers) {
      if (handlers != null) {
        this.handlers.putAll(handlers);
      }
    }

    public abstract String defaultResponse(String data);

    /** Answers one call from the page: the named handler's answer, or defaultResponse's. */
    @JavascriptInterface
    public String send(String handlerName, String data) {
      BridgeHandler handler = handlerName == null ? null : handlers.get(handlerName);
      if (handler == null) {
        return defaultResponse(data);
      }
      final String[] answer = new String[1];
      handler.handler(data, result -> answer[0] = result);
      return answer[0];
    }
  }
}
