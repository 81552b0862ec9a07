package app.login

import android.app.Application
import android.os.Looper
import com.blankj.utilcode.util.Utils
import com.game.play.mate.AppRouteTable
import com.game.play.mate.ui.login.LoginCodeUI
import com.game.play.mate.ui.login.OneKeyLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The login route's screen without a usable SIM (the one-key SDK stand-in has no local number):
 * it hands over to the code-login screen, opened as the first login screen, and closes itself.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OneKeyLoginTest {
    @Test
    fun noSimGoesToCodeLogin() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        AppRouteTable.register(app)
        val controller = Robolectric.buildActivity(OneKeyLoginActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(LoginCodeUI::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("isLauncher", false))
        assertTrue(controller.get().isFinishing)
    }
}
