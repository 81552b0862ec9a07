@file:OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.game.play.mate.ui.notifications

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.recyclerview.widget.RecyclerView
import app.ApiPaths
import app.data.AppRepository
import com.drake.net.Post
import kotlinx.coroutines.runBlocking
import com.game.play.mate.App
import com.game.play.mate.MainActivity
import com.game.play.mate.R
import com.game.play.mate.model.LoginModel
import com.tencent.imsdk.v2.IMCloud
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIBaseChatFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import server.BackendServer
import server.SocialService
import java.time.Duration

/**
 * The 消息 tab and the one-to-one chat under App: what one user sends waits for the other, whose
 * conversation list shows it with its unread count; the row opens the chat, where the app's
 * custom messages are drawn by their holders and an empty message is not sent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class ConversationChatTest {
    companion object {
        private var server: BackendServer? = null

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            System.setProperty("app.channel", "local")
            server = BackendServer.start(0).also { SocialService(it) }
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            server?.stop()
            System.clearProperty("app.baseUrl")
            System.clearProperty("app.channel")
        }
    }

    private val opened = ArrayList<ActivityController<out Activity>>()
    private val app get() = RuntimeEnvironment.getApplication() as App

    @Before
    fun setUp() {
        val hold = object : InfiniteAnimationPolicy {
            override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = kotlinx.coroutines.awaitCancellation()
        }
        WindowRecomposerPolicy.setFactory { it.createLifecycleAwareWindowRecomposer(hold) }
        IMCloud.reset()
        // As Android does at process start: BasePopup's initializer (popups made with App's context find the top activity).
        Robolectric.setupContentProvider(razerdp.basepopup.BasePopupInitializer::class.java, "com.github.razerdp.com.game.play.mate.BasePopupInitializer")
    }

    @After
    fun tearDown() {
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        AppRepository.getInstance().loginDao().deleteLogin()
    }

    private fun settle(ms: Long = 500) {
        val end = System.currentTimeMillis() + ms
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
    }

    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().also { opened.add(it) }.get()
    }

    /** Signs up [phone] on the backend (as the login screen does) and makes it the app's user; returns its ID. */
    private fun signIn(phone: String): String {
        val login = runBlocking {
            Post<Boolean>(ApiPaths.sendSmsCodePath) { param("phone", phone); param("sms_type", "login") }.await()
            Post<LoginModel>(ApiPaths.smsLoginPath) { param("phone", phone); param("sms_code", server!!.accounts.smsCode(phone)) }.await()
        }
        AppRepository.getInstance().loginDao().deleteLogin()
        AppRepository.getInstance().loginDao().insert(login)
        app.loginIm(login.user_id.toString(), login.im_token)
        settle(100)
        return login.user_id.toString()
    }

    private fun texts(view: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (view is TextView && view !is EditText && view.isShown && view.text.isNotEmpty()) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        return out
    }

    /** Taps the shown text in the front-most window that has it (a popup before the activity). */
    private fun tap(text: String) {
        val roots = android.view.WindowManagerGlobal.getInstance().let { g -> g.viewRootNames.map { g.getRootView(it) } }.reversed()
        fun all(v: View): Sequence<View> = sequence { yield(v); if (v is ViewGroup) for (i in 0 until v.childCount) yieldAll(all(v.getChildAt(i))) }
        var v: View? = roots.asSequence().flatMap { all(it) }.first { it is TextView && it.isShown && it.text.toString() == text }
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
        settle()
    }

    private fun chat(activity: Activity) = (activity as TUIC2CChatActivity).supportFragmentManager.fragments.single() as TUIBaseChatFragment

    private fun send(fragment: TUIBaseChatFragment, text: String) {
        fragment.chatView.inputLayout.inputText.setText(text)
        fragment.chatView.inputLayout.clChatInput.getChildAt(2).performClick()
        settle(100)
    }

    @Test
    fun aMessageWaitsForItsReceiverWhoseListShowsItAndOpensTheChat() {
        // B signs up first (a user the backend knows), then A.
        val b = signIn("13900000102")
        val a = signIn("13900000101")
        val toB = open(Intent(app, TUIC2CChatActivity::class.java).putExtra("chatId", b).putExtra("chatName", "B").putExtra("chatType", 1))
        val sent = chat(toB)
        send(sent, "")
        send(sent, "晚上开黑")
        assertEquals(listOf("晚上开黑"), sent.getMessages().map { it.onGetDisplayString() })
        toB.finish()

        // A game card from A too, and one from a third user: B is not logged in, the cloud keeps them.
        IMCloud.sendCustom(a, b, null, """{"businessID":"gameCardInfo","gameCardInfo":{"game_uid":"77","game_nickname":"阿明","remark":"来"}}""")
        IMCloud.sendText("2003", b, null, "在吗", null)

        signIn("13900000102")
        open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val end = System.currentTimeMillis() + 3000
        while (System.currentTimeMillis() < end) {
            settle(50)
            shadowOf(app).nextStartedActivity?.let { open(it) }
        }
        val main = opened.map { it.get() }.filterIsInstance<MainActivity>().single()
        val bar = main.findViewById<RecyclerView>(R.id.rv_bottom_menu)
        // The 消息 tab counts B's three unread messages (and shows its dot).
        assertEquals(3L, main.viewModel.adapter.items[3].totalUnReadCount)
        bar.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        settle()

        val rows = main.supportFragmentManager.fragments.single { it is MessageFragment }
            .childFragmentManager.fragments.filterIsInstance<com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIConversationFragment>()
            .single().conversationLayout
        // Newest first: the third user's, then A's two (its latest, the card, counted with the text).
        val shown = texts(rows)
        assertTrue(shown.toString(), shown.containsAll(listOf("2003", "在吗", a, "名片", "2")))
        assertTrue(shown.toString(), shown.indexOf("2003") < shown.indexOf(a))

        // A long press offers do-not-disturb and delete for that conversation.
        val list = rows.getChildAt(rows.childCount - 1) as RecyclerView
        list.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        settle()
        tap("开启免打扰")
        var muted = -1
        com.tencent.imsdk.v2.V2TIMManager.getMessageManager().getC2CReceiveMessageOpt(listOf("2003"), object : com.tencent.imsdk.v2.V2TIMValueCallback<List<com.tencent.imsdk.v2.V2TIMReceiveMessageOptInfo>> {
            override fun onSuccess(t: List<com.tencent.imsdk.v2.V2TIMReceiveMessageOptInfo>) { muted = t[0].c2CReceiveMessageOpt }
            override fun onError(code: Int, desc: String?) {}
        })
        assertEquals(com.tencent.imsdk.v2.V2TIMMessage.V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE, muted)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        settle()
        tap("删除会话")
        assertEquals(listOf(a), rows.conversations.map { it.id })

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle()
        val withA = open(shadowOf(app).nextStartedActivity)
        settle()
        val fromA = chat(withA)
        assertEquals(listOf("晚上开黑", "名片"), fromA.getMessages().map { it.onGetDisplayString() })
        assertTrue(texts(fromA.chatView).containsAll(listOf("阿明", "77")))
    }
}
