package app.login

import app.Wait
import app.data.AppRepository
import com.game.play.mate.ui.login.LoginCodeUI
import com.game.play.mate.ui.login.OneKeyLoginActivity
import org.junit.After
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
import org.robolectric.shadows.ShadowToast
import server.BackendServer

/**
 * The login route's screen under App. Without a SIM (no carrier token) it hands over to the
 * code-login screen; with one, onekey_login signs the SIM's number in (a new number goes on to
 * profile completion); a token the carrier can't resolve is refused and also hands over.
 */
@RunWith(RobolectricTestRunner::class)
class OneKeyLoginTest {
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

    @After
    fun tearDown() {
        System.clearProperty("app.oneKeyLoginToken")
        AppRepository.getInstance().loginDao().deleteLogin()
    }

    /** Opens the screen and waits for what it hands over to; the started screen's class. */
    private fun next(): String {
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(OneKeyLoginActivity::class.java).setup()
        var started: android.content.Intent? = null
        Wait.until { shadowOf(app).nextStartedActivity?.also { started = it } != null }
        val next = started ?: throw AssertionError("nothing was started")
        assertTrue(controller.get().isFinishing)
        return next.component!!.className
    }

    @Test
    fun noSimGoesToCodeLogin() {
        assertEquals(LoginCodeUI::class.java.name, next())
    }

    @Test
    fun theSimNumberSignsInAndANewOneCompletesItsProfile() {
        System.setProperty("app.oneKeyLoginToken", "sim:13600000001")
        assertEquals("com.game.play.mate.ui.login.CompleteUserInfoActivity", next())
        assertEquals(server.accounts.user("13600000001").id, AppRepository.getInstance().loginDao().queryLogin()!!.user_id)
    }

    @Test
    fun aTokenTheCarrierCannotResolveHandsOverToCodeLogin() {
        System.setProperty("app.oneKeyLoginToken", "sim:123")
        assertEquals(LoginCodeUI::class.java.name, next())
        assertEquals("一键登录失败，请使用验证码登录", ShadowToast.getTextOfLatestToast())
        assertNull(AppRepository.getInstance().loginDao().queryLogin())
    }
}
