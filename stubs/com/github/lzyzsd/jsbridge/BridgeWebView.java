// Stands for JsBridge's com.github.lzyzsd.jsbridge.BridgeWebView (not served by any registry): a
// real WebView with JavaScript on. The bridge calls are added as callers need them.
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class BridgeWebView extends WebView {

  public BridgeWebView(Context context) {
    this(context, null);
  }

  @SuppressLint("SetJavaScriptEnabled")
  public BridgeWebView(Context context, AttributeSet attrs) {
    super(context, attrs);
    getSettings().setJavaScriptEnabled(true);
  }
}
