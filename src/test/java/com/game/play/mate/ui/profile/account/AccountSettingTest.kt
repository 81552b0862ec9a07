/*
 * Runs AccountSettingActivity against one BackendServer that the whole class shares, started
 * before App and stopped after the last test. Logins are made either over HTTP with signUp and
 * written to the local login store, or through TabScreen, so that the activity finds a signed-in
 * user. settle or screen.waitFor then advance the main looper until the expected rows or server
 * records appear. rowTexts reads only what the list actually shows, so assertions match visible
 * text, including the masked phone and the bind states.
 */
package com.game.play.mate.ui.profile.account

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ApiPaths
import app.Wait
import app.data.AppRepository
import com.drake.net.Post
import com.game.play.mate.App
import com.game.play.mate.R
import com.game.play.mate.model.LoginModel
import com.game.play.mate.ui.login.OneKeyLoginActivity
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
import org.robolectric.annotation.Config
import com.blankj.utilcode.util.Utils
import com.game.play.mate.ui.community.TabScreen
import com.therouter.TheRouter
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * 账号设置 as App runs it: the rows show the signed-in account (masked phone, bindings), and 退出登录
 * ends the server session, forgets the login here and goes back to login.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AccountSettingTest {

    companion object {
        private lateinit var server: BackendServer

        /** Before App is created: App points its HTTP client at app.baseUrl. */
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

    private fun settle(until: () -> Boolean) {
        // Each round idles the main looper for 50 ms of Robolectric time, running posted and
        // delayed UI work, then checks until(). The 30 ms real sleep passed first leaves time for
        // threads the looper does not drive.
        Wait.until({ Thread.sleep(30) }) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            until()
        }
    }

    private fun signUp(phone: String): LoginModel = runBlocking {
        // Requests a login code, reads it back from the server's accounts and signs in with it, so
        // no UI is involved; the caller decides whether to store the returned login.
        Post<Boolean>(ApiPaths.sendSmsCodePath) { param("phone", phone); param("sms_type", "login") }.await()
        Post<LoginModel>(ApiPaths.smsLoginPath) { param("phone", phone); param("sms_code", server.accounts.smsCode(phone)) }.await()
    }

    @Test
    fun rowsShowTheAccountAndLogOutGoesBackToLogin() {
        val app = RuntimeEnvironment.getApplication()
        // No application is named in @Config, so Robolectric uses App from the manifest, and App's
        // startup has run.
        assertTrue(app is App)
        val login = signUp("13700000001")
        AppRepository.getInstance().loginDao().insert(login)

        val activity = Robolectric.buildActivity(AccountSettingActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_setting_menu)
        // The phone keeps its first three and last four digits: 13700000001 shows as 137****0001.
        settle { rowTexts(list).contains("137****0001") }
        val shown = rowTexts(list)
        assertTrue(shown.toString(), shown.containsAll(listOf("137****0001", "未认证")))

        // btnLogin is the button this test uses for 退出登录; the wait lasts until the stored login is
        // gone.
        activity.binding.btnLogin.performClick()
        settle { AppRepository.getInstance().loginDao().queryLogin(1) == null }
        assertNull(AppRepository.getInstance().loginDao().queryLogin(1))
        // Logging out starts the one-key login screen and finishes the settings activity.
        assertEquals(OneKeyLoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun weChatAndQqBindAndUnbind() {
        Utils.init(RuntimeEnvironment.getApplication())
        val screen = TabScreen(server)
        // other's WeChat id is set directly on the server record to create a conflict; the second
        // signIn leaves me as the signed-in user.
        val other = server.accounts.userById(screen.signIn("13700000003"))
        other.wxUnionId = "wxu_taken"
        val me = server.accounts.userById(screen.signIn("13700000002"))
        TheRouter.build("account/setting").navigation()
        screen.waitFor { screen.texts().contains("未绑定") }
        try {
            // A WeChat identity another account has is refused.
            System.setProperty("app.umeng.identity", "taken")
            screen.tap("微信")
            screen.waitFor { ShadowToast.getTextOfLatestToast() == "该微信已绑定其他账号" }
            assertEquals("", me.wxUnionId)

            System.setProperty("app.umeng.identity", "mine")
            screen.tap("微信")
            screen.waitFor { me.wxUnionId.isNotEmpty() }
            screen.tap("QQ")
            screen.waitFor { screen.texts().count { it == "已绑定" } == 2 }
            assertEquals(listOf("wxu_mine", "qqu_mine"), listOf(me.wxUnionId, me.qqUnionId))

            // Tapping a bound WeChat row unbinds it: only QQ's 已绑定 remains, and the id goes back
            // to empty.
            screen.tap("微信")
            screen.waitFor { screen.texts().count { it == "已绑定" } == 1 }
            assertEquals("", me.wxUnionId)
        } finally {
            // Cleared even when an assertion fails, so later tests do not get the fake identity;
            // the screen is closed here because the class has no @After.
            System.clearProperty("app.umeng.identity")
            screen.close()
        }
    }

    @Test
    fun theThirdPartyTitlesGapIsTenDpOfTheScreensDensity() {
        AppRepository.getInstance().loginDao().insert(signUp("13700000004"))
        val activity = Robolectric.buildActivity(AccountSettingActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_setting_menu)
        settle { rowTexts(list).contains("第三方账号") }
        // first returns the list child whose shown texts include the title, and throws if no child
        // does.
        val title = (0 until list.childCount).map { list.getChildAt(it) }.first { "第三方账号" in rowTexts(it) }
        val gap = (title.layoutParams as android.view.ViewGroup.MarginLayoutParams).topMargin
        // At xhdpi the density is 2, so the margin must be round(10 × 2) = 20 px.
        assertEquals(Math.round(10 * activity.resources.displayMetrics.density), gap)
    }

    private fun rowTexts(list: android.view.View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: android.view.View) {
            // isShown is false for a view hidden itself or under a hidden parent, so hidden rows
            // are left out; the walk is depth-first, in child order.
            if (v is TextView && v.isShown) out.add(v.text.toString())
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(list)
        return out
    }
}
