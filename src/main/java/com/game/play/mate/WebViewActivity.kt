package com.game.play.mate

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.ApiPaths
import app.binding.ActivityWebviewBinding
import app.common.AppConfig
import com.game.play.mate.base.BaseActivity

/**
 * The web page screen ("app/webView"): shows the page at the "url" its callers pass (the agreement
 * pages of agreement_list, a system message's link) in the bridge web view, whose page reaches the
 * app through MainJavascriptInterface when it is one of the app's own pages (of its backend or its
 * static site); the toolbar takes the page's title, the bar its progress.
 */
class WebViewActivity : BaseActivity<ActivityWebviewBinding>(R.layout.activity_webview) {

    override fun initView() {
        binding.webView.addJavascriptInterface(MainJavascriptInterface(null, binding.webView), "android")
        binding.webView.webViewClient = object : WebViewClient() {
            // A page of another site that the page leads to loads without the script bridge.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                if (!isAppPage(request.url.toString())) view.removeJavascriptInterface("android")
                return false
            }
        }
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
        val url = intent.getStringExtra("url").orEmpty()
        if (!isAppPage(url)) binding.webView.removeJavascriptInterface("android")
        binding.webView.loadUrl(url)
    }

    private fun isAppPage(url: String) =
        url.startsWith(ApiPaths.baseUrl) || url.startsWith(AppConfig.getStaticBaseUrl())

    override fun onDestroy() {
        binding.webView.destroy()
        super.onDestroy()
    }
}
