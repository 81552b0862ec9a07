package com.game.play.mate.ui.notifications

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ApiPaths
import app.data.AppRepository
import com.drake.net.Post
import com.game.play.mate.App
import com.game.play.mate.model.LoginModel
import com.tencent.imsdk.v2.IMCloud
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIBaseChatFragment
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowToast
import server.BackendServer
import server.SocialService
import java.time.Duration

/** A one-to-one chat's title-bar menu (ChatMoreMenuExtension) and message menu (ChatPopMenuExtension) under App. */
@RunWith(RobolectricTestRunner::class)
class ChatMenusTest {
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
        if (view is TextView && view.isShown && view.text.isNotEmpty()) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        return out
    }

    /** The windows on screen, front first (activities, popups). */
    private fun windows(): List<View> = android.view.WindowManagerGlobal.getInstance().let { g -> g.viewRootNames.map { g.getRootView(it) } }.reversed()

    private fun tap(text: String) {
        val view = windows().asSequence().flatMap { w -> all(w) }.first { it is TextView && it.isShown && it.text.toString() == text }
        var v: View? = view
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
        settle(800)
    }

    private fun all(v: View): Sequence<View> = sequence {
        yield(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) yieldAll(all(v.getChildAt(i)))
    }

    private fun openChat(with: String): TUIBaseChatFragment {
        val controller = Robolectric.buildActivity(TUIC2CChatActivity::class.java,
            Intent(app, TUIC2CChatActivity::class.java).putExtra("chatId", with).putExtra("chatName", "B").putExtra("chatType", 1)).setup()
        opened.add(controller)
        settle()
        return controller.get().supportFragmentManager.fragments.single() as TUIBaseChatFragment
    }

    @Test
    fun theTitleBarMenuBlacklistsAndTheMessageMenuReports() {
        val b = signIn("13900000202")
        val a = signIn("13900000201")
        IMCloud.sendText(b, a, null, "广告广告", null)
        val chat = openChat(b)

        // 更多: B is no friend yet, so the menu offers adding; blacklisting asks first.
        chat.chatView.titleBar.rightTitle.performClick()
        settle(1500)
        assertTrue(windows().flatMap { texts(it) }.containsAll(listOf("user0202", "添加好友", "加入黑名单", "举报")))
        tap("加入黑名单")
        tap("确定")
        val blacklist = runBlocking { Post<com.game.play.mate.model.BaseTotalPageModel<com.game.play.mate.model.FriendListModel>>(ApiPaths.myBlackListPath) { param("page", 1) }.await() }
        assertEquals(listOf(b.toInt()), blacklist.content.map { it.id })

        // A long press on B's message offers quote, delete and report; the report needs a reason.
        val reopened = openChat(b)
        val row = (reopened.chatView.messageLayout.findViewHolderForAdapterPosition(0) as com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageBaseHolder<*>).msgContentFrame
        row.performLongClick()
        val menu = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu()
        val items = (0 until menu.menu.size()).map { menu.menu.getItem(it) }
        assertEquals(listOf("引用", "删除", "举报"), items.map { it.title.toString() })
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(items[2])
        settle()
        tap("提交")
        assertEquals("请选择或输入举报原因", ShadowToast.getTextOfLatestToast())
        tap("垃圾广告")
        tap("提交")
        settle(1000)
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast())
    }
}
