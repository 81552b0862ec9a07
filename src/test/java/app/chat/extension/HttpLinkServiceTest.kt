/*
 * Starts one BackendServer for the whole class with the local channel set, waits until App has
 * registered its services, then renders a rich message with a channel link and taps the link. The
 * tap should travel from the clickable span through the HttpLink service to a LinkToCommunity
 * channel event. The test collects that event with receiveEventHandler and checks it for the group
 * and channel ids taken from the two numbers in the link's path.
 */
package app.chat.extension

import android.os.Looper
import android.widget.TextView
import app.Wait
import com.drake.channel.receiveEventHandler
import com.game.play.mate.App
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuikit.timcommon.MarkwonManager
import com.tencent.qcloud.tuikit.timcommon.MentionHandler
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.BackendServer

/** The "HttpLink" service App registers answers a channel link tapped in a rich chat message. */
@RunWith(RobolectricTestRunner::class)
class HttpLinkServiceTest {
    companion object {
        private var server: BackendServer? = null

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Set before the server starts; stopBackend clears this property and app.baseUrl, so
            // neither carries over to later test classes in the JVM.
            System.setProperty("app.channel", "local")
            server = BackendServer.start(0)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            server?.stop()
            System.clearProperty("app.baseUrl")
            System.clearProperty("app.channel")
        }
    }

    @Test
    fun aTappedChannelLinkIsHandedToTheCommunityTab() {
        val app = RuntimeEnvironment.getApplication() as App
        // App registers its TUICore services on a background coroutine.
        Wait.until({ Thread.sleep(20) }) { TUICore.getService("HttpLink") != null }
        // The registered service has to be the app's HttpLinkService.
        assertTrue(TUICore.getService("HttpLink") is HttpLinkService)

        val received = ArrayList<Map<String, Any>>()
        // Idling the main looper lets the receiver start before any event is sent.
        val job = receiveEventHandler<Map<String, Any>>("LinkToCommunity") { received.add(it) }
        shadowOf(Looper.getMainLooper()).idle()
        try {
            // A rich message as RichMessageHolder renders it.
            val markwon = MarkwonManager.getInstance()
            // addImgToHref prepares the anchor as RichMessageHolder does, before toMarkdown turns
            // the HTML into spans.
            val html = markwon.addImgToHref("""<p>Join <a href="https://any.example/app/channels/12/34" style="color: #f00">#lobby</a></p>""")
            val spanned = markwon.markwon.toMarkdown(html)
            // single fails unless the link became exactly one clickable span, and the next line
            // checks that it covers the anchor text.
            val span = spanned.getSpans(0, spanned.length, MentionHandler.CustomClickableSpan::class.java).single()
            assertEquals("#lobby", spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)).toString())

            // The click hands the link on, and the event reaches the receiver only once the main
            // looper has run.
            span.onClick(TextView(app))
            shadowOf(Looper.getMainLooper()).idle()

            assertTrue(received.isNotEmpty())
            // Every HttpLinkService an App of this JVM made hears the event; each hands on the same map.
            received.forEach { assertEquals(mapOf("groupId" to "12", "channelId" to "34"), it) }
        } finally {
            // Cancelling the job removes the receiver, so it collects no events from later tests.
            job.cancel()
        }
    }
}
