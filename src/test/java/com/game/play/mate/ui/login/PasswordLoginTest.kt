package com.game.play.mate.ui.login

import android.app.Application
import android.os.Looper
import app.ApiPaths
import app.data.AppRepository
import app.initAppNet
import com.blankj.utilcode.util.Utils
import com.drake.net.Post
import com.game.play.mate.AppRouteTable
import com.game.play.mate.model.LoginModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import server.BackendServer

/**
 * The login screen's password tab (LoginActivity -> LoginFragment -> PasswordLoginFragment ->
 * LoginViewModel2.login) against the backend stand-in: without the terms ticked nothing is sent;
 * with them, a registered phone and its password sign in, the login row is stored and the screen
 * closes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PasswordLoginTest {

    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer.start(0)
        System.setProperty("app.channel", "test")
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        AppRouteTable.register(app)
        initAppNet(app)
        AppRepository.getInstance().loginDao().deleteLogin()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(done: () -> Boolean) {
        repeat(250) {
            idle()
            if (done()) return
            Thread.sleep(20)
        }
        check(done()) { "timed out" }
    }

    @Test
    fun registeredPhoneSignsInWithItsPassword() {
        val phone = "13900000077"
        val password = "abc@12345"
        runBlocking {
            Post<Boolean>(ApiPaths.sendSmsCodePath) { param("phone", phone); param("sms_type", "register") }.await()
            Post<LoginModel>(ApiPaths.registerPath) {
                param("phone", phone)
                param("password", password)
                param("sms_code", server.accounts.smsCode(phone))
            }.await()
        }
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        idle()
        val login = activity.supportFragmentManager.findFragmentByTag("LoginFragment") as LoginFragment
        login.binding.viewPager.currentItem = 1
        idle()
        val page = login.childFragmentManager.fragments.filterIsInstance<PasswordLoginFragment>().single()
        page.binding.phoneEdit.setText(phone)
        page.binding.passwordEdit.setText(password)
        idle()

        page.binding.loginButton.performClick()
        assertEquals("请同意服务条款", ShadowToast.getTextOfLatestToast())
        Thread.sleep(200)
        idle()
        assertNull(AppRepository.getInstance().loginDao().queryLogin())

        login.binding.cbPrivacy.performClick()
        page.binding.loginButton.performClick()
        waitFor { AppRepository.getInstance().loginDao().queryLogin() != null }
        assertEquals(server.accounts.user(phone).id, AppRepository.getInstance().loginDao().queryLogin()!!.user_id)
        waitFor { activity.isFinishing }
        assertTrue(activity.isFinishing)
    }
}
