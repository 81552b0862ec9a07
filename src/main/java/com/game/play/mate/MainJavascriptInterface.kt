/*
 * Connects a BridgeWebView page to native code. Page calls to the @JavascriptInterface methods
 * forward to the optional HtmlInitListener and GameLifecycleListener callbacks, reply through the
 * bridge, or copy text. executeJs runs script in the page by posting a javascript: URL load to the
 * web view. The handler map goes to the bridge's base handler.
 */
package com.game.play.mate

import android.util.Log
import android.webkit.JavascriptInterface
import com.blankj.utilcode.util.ClipboardUtils
import com.github.lzyzsd.jsbridge.BridgeHandler
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.hjq.toast.Toaster

/**
 * webView is nullable, but executeJs, registerInitListener and evaluateJsOnView dereference it
 * with !!. They throw NullPointerException if it is null.
 */
class MainJavascriptInterface(
    map: Map<String, BridgeHandler>?,
    var webView: BridgeWebView?,
    var bottomBarAdapter: GameLifecycleListener? = null , // 设置监听器
    var callback: HtmlInitListener?=null
) :
    BridgeWebView.BaseHandler(map) {

    interface HtmlInitListener{
        fun onHtmlInit()
    }
    override fun defaultResponse(data: String): String {
        return "it is default response"
    }

    interface GameLifecycleListener {
        fun onGameLoaded()
        fun onDestroy()
    }

    // 在需要执行JavaScript代码的地方调用此方法
    fun executeJs(jsCode: String) {
        // post moves the load onto the view's UI thread. Methods called from JavaScript run on a
        // WebView background thread, where loadUrl must not be called.
        webView!!.post { evaluateJsOnView(this,jsCode) }
    }

    @JavascriptInterface
    fun registerInitListener(data:String,callbackId: String) {
        // The logged thread name is the WebView's JavaScript thread, not the main thread.
        Log.d("MainJavascriptInterface","$data, callbackId: $callbackId ${Thread.currentThread().getName()}");
        // Always replies with the same fixed text to the given callbackId.
        webView!!.sendResponse("submitFromWeb response", callbackId)
    }
    @JavascriptInterface
    fun htmlInit(params: String,callbackId: String) {
        callback?.onHtmlInit()
    }

    @JavascriptInterface
    fun destroy(params: String) {
        // A null listener makes this a no-op. The listener runs on the JavaScript thread, so view
        // work inside it must switch threads.
        bottomBarAdapter?.onDestroy()
    }
    @JavascriptInterface
    fun getConfig(params: String) {

    }
    @JavascriptInterface
    fun gameRecharge(params: String) {

    }

    @JavascriptInterface
    fun gameLoaded(params: String) {
        bottomBarAdapter?.onGameLoaded()
    }

    @JavascriptInterface
    fun copyText(params: String) {
        // Copies the raw params string unchanged, then shows a toast.
        ClipboardUtils.copyText(params)
        Toaster.show("复制成功")
    }

}
/**
 * The javascript: prefix makes loadUrl run the code in the currently loaded page. js is inserted
 * without escaping.
 */
private fun evaluateJsOnView(sender: MainJavascriptInterface, js: String) {
    sender.webView!!.loadUrl("javascript:$js")
}
