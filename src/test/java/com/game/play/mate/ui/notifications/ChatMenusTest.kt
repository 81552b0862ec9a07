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
import org.robolectric.shadows.ShadowLog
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
        ShadowLog.stream = System.out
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

    @Test
    fun titleBarMenuOffersTheFriendActions() {
        val b = signIn("13900000202")
        signIn("13900000201")
        val controller = Robolectric.buildActivity(TUIC2CChatActivity::class.java,
            Intent(app, TUIC2CChatActivity::class.java).putExtra("chatId", b).putExtra("chatName", "B").putExtra("chatType", 1)).setup()
        opened.add(controller)
        val chat = controller.get().supportFragmentManager.fragments.single() as TUIBaseChatFragment
        println("TOP " + razerdp.basepopup.BasePopupSDK.getInstance().topActivity + " app=" + razerdp.basepopup.BasePopupSDK.getApplication())
        chat.chatView.titleBar.rightTitle.performClick()
        settle(1500)
        println("TOAST " + ShadowToast.getTextOfLatestToast())
        val windows = android.view.WindowManagerGlobal.getInstance().let { g -> g.viewRootNames.map { g.getRootView(it) } }
        println("WINDOWS " + windows.map { texts(it) })
    }
}
