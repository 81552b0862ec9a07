/*
 * Signs up and signs in a backend user before each test, and deletes the login row afterwards. A
 * notification tap goes through TIMPushManager.clickNotification with a JSON entity. The activity
 * it starts is opened, and the chat screen that this activity starts next is checked for its class
 * and extras. Pushes posted with postPushMessage are checked against the unread count on
 * MessageFragment, which is reached through bottom bar position 3 of MainActivity.
 */
package com.game.play.mate

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.SignedIn
import app.data.AppRepository
import app.SignedIn.waitFor
import com.blankj.utilcode.util.Utils
import com.game.play.mate.ui.notifications.MessageFragment
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.qcloud.tim.push.TIMPushManager
import com.tencent.qcloud.tim.push.TIMPushMessage
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.BackendServer

/**
 * Pushes as App's push listener takes them from the push stand-in: a tapped notification opens
 * its chat through "app/main"; an official message counts on the 消息 tab.
 */
@RunWith(RobolectricTestRunner::class)
class PushTapTest {
    /**
     * The backend runs once for the whole class on port 0, with app.channel set to "local" before
     * it starts.
     */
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
     * A getter, so each use reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Utils.init(app)
        SignedIn.signIn(SignedIn.signUp(server, "13500000001"))
    }

    /** Leaves no signed-in user behind for the tests after these (the database outlives App). */
    @After
    fun signOut() {
        AppRepository.getInstance().loginDao().deleteLogin()
    }

    /**
     * Each call takes the next recorded start, so successive calls see successive intents and then
     * null once none is left.
     */
    private fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /**
     * Builds and sets up the activity named by the intent's component, passing the intent on so
     * its extras reach it.
     */
    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    /**
     * A tap starts one activity, and opening that activity makes it start the chat screen, whose
     * intent is returned. Only chatType, sender and nickname vary; the content text stays the
     * same.
     */
    private fun tap(chatType: Int, sender: String, nickname: String): Intent {
        TIMPushManager.getInstance().clickNotification(
            """{"entity":{"chatType":$chatType,"sender":"$sender","nickname":"$nickname","content":"在吗"}}"""
        )
        shadowOf(Looper.getMainLooper()).idle()
        open(nextStarted()!!)
        return nextStarted()!!
    }

    @Test
    fun aTappedNotificationOpensItsOneToOneOrGroupChat() {
        val c2c = tap(V2TIMConversation.V2TIM_C2C, "10002", "阿强")
        // Only the last dotted segment of the short class name is compared.
        assertEquals("TUIC2CChatActivity", c2c.component!!.shortClassName.substringAfterLast('.'))
        assertEquals(listOf("10002", "阿强"), listOf(c2c.getStringExtra("chatId"), c2c.getStringExtra("chatName")))

        // For a group tap the sender is the topic id, and it comes back as chatId.
        val group = tap(V2TIMConversation.V2TIM_GROUP, "@TGS#_1001@TOPIC#_101_1", "大厅")
        assertEquals("TUIGroupChatActivity", group.component!!.shortClassName.substringAfterLast('.'))
        assertEquals("@TGS#_1001@TOPIC#_101_1", group.getStringExtra("chatId"))
    }

    @Test
    fun anEmptyTapOpensNothingAndOnlyOfficialPushesCount() {
        TIMPushManager.getInstance().clickNotification("")
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(nextStarted())

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Position 3 is tapped, and waitFor blocks until the MessageFragment is attached before
        // the badge is read.
        main.findViewById<RecyclerView>(R.id.rv_bottom_menu).findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        waitFor { main.supportFragmentManager.fragments.any { it is MessageFragment } }
        val count = main.supportFragmentManager.fragments.filterIsInstance<MessageFragment>().single().binding.newMessageTotalUnread
        assertEquals(View.GONE, count.visibility)

        // Wraps the string as the ext of a new TIMPushMessage.
        fun push(ext: String) = TIMPushManager.getInstance().postPushMessage(TIMPushMessage().apply { this.ext = ext })
        // A chat-entity push is included to show it does not count: three pushes are posted, yet
        // the count is "2".
        push("""{"entity":{"chatType":1,"sender":"10002"}}""")
        push("""{"official_message":{"title":"系统通知","content":"欢迎"}}""")
        push("""{"official_message":{"title":"活动","content":"组队赛开始了"}}""")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, count.visibility)
        assertEquals("2", (count as android.widget.TextView).text.toString())
    }
}
