package com.game.play.mate

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import app.binding.ActivityWebviewBinding
import com.game.play.mate.base.BaseActivity

/**
 * The web page screen ("app/webView"): shows the page at the "url" its callers pass (the agreement
 * pages of agreement_list, a system message's link) in the bridge web view, whose page reaches the
 * app through MainJavascriptInterface; the toolbar takes the page's title, the bar its progress.
 */
class WebViewActivity : BaseActivity<ActivityWebviewBinding>(R.layout.activity_webview) {

    override fun initView() {
        binding.webView.addJavascriptInterface(MainJavascriptInterface(null, binding.webView), "android")
        binding.webView.webViewClient = WebViewClient()
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                binding.progressBar.progress = newProgress
                binding.progressBar.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
            }

            override fun onReceivedTitle(view: WebView, title: String?) {
                toolbar?.title = title
            }
        }
    }

    override fun initData() {
        binding.webView.loadUrl(intent.getStringExtra("url").orEmpty())
    }

    override fun onDestroy() {
        binding.webView.destroy()
        super.onDestroy()
    }
}
