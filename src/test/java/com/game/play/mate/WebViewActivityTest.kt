/*
 * Runs under App against a local backend. The first test starts SplashActivity and waits for the
 * agreement list to be fetched. It then taps each agreement link on the screen that TabScreen
 * tracks. It checks that the WebViewActivity loads a URL under the backend's static/agreement/
 * path whose page has the expected title, and goes back after each link. The second test opens
 * pages through "app/webView" and checks which pages get the "android" JavaScript interface.
 */
package com.game.play.mate

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import app.userdata.PrivacyPolicyManager
import com.therouter.TheRouter
import com.blankj.utilcode.util.Utils
import com.game.play.mate.ui.community.TabScreen
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import java.net.URL

/**
 * The agreement pages under App: the launcher fetches their addresses (agreement_list), and
 * 《用户协议》/《隐私政策》 on the login screen open the web view activity ("app/webView") on the
 * page the backend serves.
 */
@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {
    companion object {
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            System.setProperty("app.channel", "local")
            server = BackendServer.start(0)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            server.stop()
        }
    }

    /**
     * Assigned inside each test; tearDown closes it, so every test must create one.
     */
    private lateinit var screen: TabScreen

    @After
    fun tearDown() {
        screen.close()
    }

    @Test
    fun theLoginScreensAgreementLinksOpenTheServedPages() {
        Utils.init(RuntimeEnvironment.getApplication())
        screen = TabScreen(server)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // Waits until the privacy policy from the backend is stored, before settling and tapping
        // the first link.
        screen.waitFor { PrivacyPolicyManager.getInstance().getPrivacyPolicy().isNotEmpty() }
        screen.settle()
        for ((link, title) in listOf("《用户协议》" to "用户协议", "《隐私政策》" to "隐私政策")) {
            screen.tap(link)
            val page = screen.top as WebViewActivity
            val url = shadowOf(page.binding.webView).lastLoadedUrl
            // The failure message is the URL itself, which must start with the backend base URL
            // followed by "static/agreement/".
            assertTrue(url, url.startsWith(server.baseUrl() + "static/agreement/"))
            // Reads the served page directly from the backend and matches its title tag to the
            // link's title.
            assertEquals(true, URL(url).readText().contains("<title>$title</title>"))
            // Going back closes the page, and settling lets the login screen return to the top
            // before the next link.
            page.onBackPressedDispatcher.onBackPressed()
            screen.settle()
        }
    }

    @Test
    fun aPageOfAnotherSiteGetsNoScriptBridge() {
        screen = TabScreen(server)
        fun open(url: String): WebView {
            // Navigates without an explicit context; after settling, the opened activity is read
            // from screen.top.
            TheRouter.build("app/webView").withString("url", url).navigation()
            screen.settle()
            return (screen.top as WebViewActivity).binding.webView
        }
        // A system message's link to another site.
        assertNull(shadowOf(open("https://other.example/notice.html")).getJavascriptInterface("android"))
        // The app's own page has it, and loses it when a link on it leads to another site.
        val own = open(server.baseUrl() + "static/agreement/user.html")
        assertNotNull(shadowOf(own).getJavascriptInterface("android"))
        // A main-frame GET with a gesture and no redirect to another host, shaped like a tapped
        // link.
        val link = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("https://other.example/")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // Returning false lets the web view go on to the other site, and handling the request
        // removes the interface.
        assertEquals(false, own.webViewClient.shouldOverrideUrlLoading(own, link))
        assertNull(shadowOf(own).getJavascriptInterface("android"))
    }
}
