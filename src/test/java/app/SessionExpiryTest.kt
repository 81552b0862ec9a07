package app

import com.blankj.utilcode.util.Utils
import com.drake.net.Post
import com.game.play.mate.model.LoginModel
import com.game.play.mate.ui.community.TabScreen
import com.game.play.mate.ui.login.LoginCodeUI
import com.therouter.TheRouter
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.BackendServer

/**
 * Under App, a session the server no longer honours (code 15) sends the user back to login
 * (SessionExpiryInterceptor): after the account signed in elsewhere, and after its password was
 * reset.
 */
@RunWith(RobolectricTestRunner::class)
class SessionExpiryTest {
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
        screen = TabScreen(server)
    }

    @After
    fun tearDown() {
        screen.close()
    }

    /** A code sent to [phone], as another device asks for one. */
    private fun code(phone: String): String = runBlocking {
        Post<Boolean>(ApiPaths.sendSmsCodePath) { param("phone", phone); param("sms_type", "login") }.await()
        server.accounts.smsCode(phone)
    }

    /** With the session ended, the next screen that asks the server ends on the login screen. */
    private fun assertBackAtLogin() {
        TheRouter.build("account/setting").navigation()
        screen.settle()
        screen.waitFor { screen.top is LoginCodeUI }
        assertTrue(screen.top.javaClass.name, screen.top is LoginCodeUI)
    }

    @Test
    fun anEndedSessionGoesBackToLogin() {
        // The account signs in on another device.
        screen.signIn("13100000001")
        runBlocking { Post<LoginModel>(ApiPaths.smsLoginPath) { param("phone", "13100000001"); param("sms_code", code("13100000001")) }.await() }
        assertBackAtLogin()

        // Its password is reset on another device.
        screen.signIn("13100000002")
        runBlocking {
            Post<Boolean>(ApiPaths.passwordResetPath) {
                param("phone", "13100000002"); param("sms_code", code("13100000002")); param("password", "abc@12345")
            }.await()
        }
        assertBackAtLogin()
    }
}
