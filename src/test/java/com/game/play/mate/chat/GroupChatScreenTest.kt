/*
 * Logs in to TUI as user "42", then drives the topic chat and the stored-link dispatch. The first
 * test sends a message to the topic and opens TUIGroupChatActivity through TUICore.startActivity.
 * It then uses GroupChatNavigator to show that only the open topic's id closes the screen. The
 * second test stores a link under "TempUrl" in SPUtils and dispatches twice. It checks that the
 * "Link"/"Url" event fired once and that the stored value was emptied.
 */
package com.game.play.mate.chat

import android.app.Application
import android.os.Bundle
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.common.CommunityCache
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.game.play.mate.GroupChatNavigator
import com.game.play.mate.TempUrlLinkDispatcher
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.ITUINotification
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIGroupChatFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GroupChatScreenTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val topic = "@TGS#_7@TOPIC#_3"

    /**
     * Initializes Utils before logging in; an error callback fails the test by throwing with the
     * error message.
     */
    private fun login(user: String) {
        Utils.init(app)
        TUILogin.login(app, 1400000001, user, "sig", object : TUICallback() {
            override fun onSuccess() {}
            override fun onError(errorCode: Int, errorMessage: String?) = throw AssertionError(errorMessage)
        })
    }

    @Test
    fun topicChatOpensByNameShowsItsMessagesAndClosesWhenTheTopicIsLeft() {
        login("42")
        val msgs = V2TIMManager.getMessageManager()
        // The message is sent before the chat opens, and later it must be the only message the
        // fragment shows.
        msgs.sendMessage(msgs.createTextMessage("gg"), null, topic, V2TIMMessage.V2TIM_PRIORITY_NORMAL, false, null, null)

        TUICore.startActivity("TUIGroupChatActivity", Bundle().apply {
            putString("chatId", topic)
            putString("chatName", "lobby")
            putInt("chatType", 2)
        })
        // startActivity only records the intent here, so the activity is built from it by hand
        // next.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(TUIGroupChatActivity::class.java.name, intent.component?.className)

        val activity = Robolectric.buildActivity(TUIGroupChatActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The screen must hold exactly one fragment, a TUIGroupChatFragment; single() fails
        // otherwise.
        val fragment = activity.supportFragmentManager.fragments.single() as TUIGroupChatFragment
        assertEquals(topic, fragment.chatInfo?.id)
        assertEquals(listOf("gg"), fragment.getMessages().map { it.onGetDisplayString() })

        // Another topic's id leaves the screen open; the current one closes it.
        CommunityCache.setC2CId(topic)
        // Only the topic suffix is passed, and "@TOPIC#_3" is the tail of the open topic's id.
        runBlocking { GroupChatNavigator().navigate("@TOPIC#_9") }
        assertFalse(activity.isFinishing)
        runBlocking { GroupChatNavigator().navigate("@TOPIC#_3") }
        assertTrue(activity.isFinishing)
    }

    @Test
    fun storedLinkIsForwardedOnceThenForgotten() {
        login("42")
        val urls = mutableListOf<Any?>()
        // Each event delivers a parameter map, and only its "url" value is recorded.
        TUICore.registerEvent("Link", "Url", ITUINotification { _, _, param -> urls.add(param["url"]) })
        SPUtils.getInstance().put("TempUrl", "https://invite.local/c/7")

        runBlocking { TempUrlLinkDispatcher().dispatch() }
        runBlocking { TempUrlLinkDispatcher().dispatch() }

        // Exactly one entry, so the second dispatch found nothing to forward.
        assertEquals(listOf("https://invite.local/c/7"), urls)
        // Afterwards the stored value is the empty string, not the link.
        assertEquals("", SPUtils.getInstance().getString("TempUrl"))
    }
}
