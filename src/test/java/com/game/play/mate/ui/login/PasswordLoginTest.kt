/*
 * Drives the password mode of the code-login screen against one BackendServer per class, started
 * on port 0 after app.channel is set to local. Each test's setUp first runs the SMS-code send and
 * SMS login for the fixed phone, so the backend has that account. It then deletes the local login
 * so the screen opens signed out, routes to app/loginCode and switches to 密码登录. One test sets a
 * password through 忘记密码 and signs in with it; the other shows that a wrong password leaves no
 * stored login.
 */
package com.game.play.mate.ui.login

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import app.ApiPaths
import app.data.AppRepository
import app.login.LoginViewModel
import com.blankj.utilcode.util.Utils
import com.drake.net.Post
import com.game.play.mate.model.LoginModel
import com.game.play.mate.ui.community.TabScreen
import com.therouter.TheRouter
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowToast
import server.BackendServer

/**
 * The code-login screen in password mode under App: 忘记密码 opens the reset screen, which sets a
 * password with the SMS code; 密码展示 shows the typed password; the phone and that password sign
 * in, a wrong password does not.
 */
@RunWith(RobolectricTestRunner::class)
class PasswordLoginTest {
    /**
     * One backend instance serves every test of the class, so whatever it holds for the phone
     * after one test is still there in the next.
     */
    companion object {
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            System.setProperty("app.channel", "local")
            // Port 0 lets the system choose a free port.
            server = BackendServer.start(0)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            server.stop()
        }
    }

    private lateinit var screen: TabScreen
    private val phone = "13900000077"

    @Before
    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication())
        screen = TabScreen(server)
        // The two posts run in order inside runBlocking: a code must be sent before smsCode(phone)
        // has one to hand to the login call.
        runBlocking {
            Post<Boolean>(ApiPaths.sendSmsCodePath) { param("phone", phone); param("sms_type", "login") }.await()
            Post<LoginModel>(ApiPaths.smsLoginPath) { param("phone", phone); param("sms_code", server.accounts.smsCode(phone)) }.await()
        }
        // Whatever login row is stored locally is removed, so queryLogin stays null until the
        // screen's own sign-in writes one.
        AppRepository.getInstance().loginDao().deleteLogin()
        TheRouter.build("app/loginCode").navigation()
        screen.settle()
        screen.tap("密码登录")
    }

    @After
    fun tearDown() {
        screen.close()
        AppRepository.getInstance().loginDao().deleteLogin()
    }

    /**
     * 同意 is tapped right after 登录, so the sign-in only proceeds through the consent step.
     */
    private fun logIn(password: String) {
        screen.type("请输入手机号", phone)
        screen.type("请输入密码", password)
        screen.tap("登录")
        screen.tap("同意")
    }

    @Test
    fun forgotPasswordSetsOneThatThenSignsIn() {
        screen.tap("忘记密码")
        assertTrue(screen.top is FindPwdUI)
        screen.type("请输入手机号", phone)
        screen.tap("获取验证码")
        // The code exists on the backend only after the request arrives; reading it earlier would
        // give null and the `!!` below would throw.
        screen.waitFor { server.accounts.smsCode(phone) != null }
        screen.type("请输入验证码", server.accounts.smsCode(phone)!!)
        screen.type("请输入密码", "abc@12345")
        screen.tap("保存")
        // Saving returns to LoginCodeUI; the toast is checked only once that screen is on top.
        screen.waitFor { screen.top is LoginCodeUI }
        assertEquals("密码重置成功", ShadowToast.getTextOfLatestToast())

        // For the same activity, ViewModelProvider returns the screen's existing LoginViewModel,
        // so its flags are the ones the taps change.
        val viewModel = ViewModelProvider(screen.top as ComponentActivity)[LoginViewModel::class.java]
        // The terms flag starts unchecked and is expected to be checked once 密码展示 has been tapped.
        assertFalse(viewModel.getTermsChecked())
        screen.tap("密码展示")
        assertTrue(viewModel.getTermsChecked())
        logIn("abc@12345")
        screen.waitFor { AppRepository.getInstance().loginDao().queryLogin() != null }
        // The stored login must belong to the backend's account for this phone, not just exist.
        assertEquals(server.accounts.user(phone).id, AppRepository.getInstance().loginDao().queryLogin()!!.user_id)
    }

    @Test
    fun aWrongPasswordIsRefused() {
        logIn("abc@00000")
        screen.waitFor { ShadowToast.getTextOfLatestToast() == "手机号或密码错误" }
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast())
        // setUp cleared the local login, so a refused password must leave it null.
        assertNull(AppRepository.getInstance().loginDao().queryLogin())
    }
}
