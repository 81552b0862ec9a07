package com.game.play.mate.ui.login

import app.data.AppRepository
import com.blankj.utilcode.util.Utils
import com.game.play.mate.MainActivity
import com.game.play.mate.ui.community.TabScreen
import com.therouter.TheRouter
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.BackendServer

/**
 * WeChat and QQ sign-in from the code-login screen under App: an identity nobody has bound goes on
 * to binding a phone (a wrong code is refused there), which signs that phone's account in; signing
 * in again with the same identity lands on the main screen without asking.
 */
@RunWith(RobolectricTestRunner::class)
class ThirdPartyLoginTest {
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

    private lateinit var screen: TabScreen

    @Before
    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication())
        AppRepository.getInstance().loginDao().deleteLogin()
        screen = TabScreen(server)
    }

    @After
    fun tearDown() {
        screen.close()
        System.clearProperty("app.umeng.identity")
    }

    private fun openLogin() {
        TheRouter.build("app/loginCode").navigation()
        screen.settle()
    }

    /** From the code-login screen: the platform's button, consent, then what the sign-in opens. */
    private fun signInWith(platform: String) {
        AppRepository.getInstance().loginDao().deleteLogin()
        TheRouter.build("app/loginCode").navigation()
        screen.settle()
        screen.tap(platform)
        screen.tap("同意")
        screen.settle(1000)
    }

    private fun bindPhone(phone: String, code: (String) -> String) {
        screen.waitFor { screen.top is BindPhoneUI }
        assertTrue(screen.top.toString(), screen.top is BindPhoneUI)
        screen.type("请输入手机号", phone)
        screen.tap("获取验证码")
        screen.waitFor { server.accounts.smsCode(phone) != null }
        screen.type("请输入验证码", code(server.accounts.smsCode(phone)!!))
        screen.tap("登录")
    }

    /** WeChat identity [first] binds [phone] and signs up; then identity [second] binds the same phone. */
    private fun bindTwice(phone: String, first: String, second: String) {
        System.setProperty("app.umeng.identity", first)
        signInWith("微信")
        bindPhone(phone) { it }
        screen.waitFor { screen.top is CompleteUserInfoActivity }
        System.setProperty("app.umeng.identity", second)
        signInWith("微信")
        bindPhone(phone) { it }
    }

    @Test
    fun newIdentityBindsAPhoneThenSignsInDirectly() {
        // WeChat answers through the app's WXEntryActivity; an unknown identity must bind a phone.
        System.setProperty("app.umeng.identity", "tester")
        signInWith("微信")
        bindPhone("13500000001") { it }
        screen.waitFor { screen.top is CompleteUserInfoActivity }
        val user = server.accounts.user("13500000001")
        assertEquals(user.id, AppRepository.getInstance().loginDao().queryLogin()!!.user_id)
        assertEquals("wxu_tester", user.wxUnionId)

        // The same WeChat identity again: that account, straight to the main screen.
        signInWith("微信")
        screen.waitFor { screen.top is MainActivity }
        assertTrue(screen.top is MainActivity)
        assertEquals(user.id, AppRepository.getInstance().loginDao().queryLogin()!!.user_id)

        // A new QQ identity with a wrong code: refused, nobody signed in.
        signInWith("QQ")
        bindPhone("13500000002") { if (it == "000000") "111111" else "000000" }
        screen.waitFor { ShadowToast.getTextOfLatestToast() == "验证码错误或已过期" }
        assertEquals("验证码错误或已过期", ShadowToast.getTextOfLatestToast())
        assertNull(AppRepository.getInstance().loginDao().queryLogin())
        assertNull(server.accounts.user("13500000002"))
    }

    @Test
    fun confirmingTheRebindTipMovesThePhonesAccountToTheNewIdentity() {
        // Another WeChat identity binds the same phone: the tip asks, and 确定 goes on.
        bindTwice("13500000003", "first", "second")
        screen.tap("确定")
        screen.waitFor { AppRepository.getInstance().loginDao().queryLogin() != null }
        assertEquals("wxu_second", server.accounts.user("13500000003").wxUnionId)
    }

    @Test
    fun backOnTheRebindTipClosesItAndKeepsTheBinding() {
        // Another WeChat identity binds the same phone: the tip asks, and back closes it.
        bindTwice("13500000004", "third", "fourth")
        screen.waitFor { "账号绑定提示" in screen.texts() }
        (ShadowDialog.getLatestDialog() as androidx.activity.ComponentDialog).onBackPressedDispatcher.onBackPressed()
        screen.settle()
        assertFalse(screen.texts().toString(), "账号绑定提示" in screen.texts())
        assertEquals("wxu_third", server.accounts.user("13500000004").wxUnionId)
    }
}
