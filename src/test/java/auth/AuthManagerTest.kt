/*
 * Exercises the AuthManager singleton through initAuthHelper, prefetchLoginToken, releaseAuthUi
 * and quitLoginPage. Results come back as JSON strings on the main looper. They are parsed into
 * ordered success and failure lists, whose "code" fields the tests compare. The token comes from
 * the app.oneKeyLoginToken system property, and without it the prefetch fails. Once quitLoginPage
 * has run, the helper is null and a further prefetch gives no callback at all.
 */
package auth

import android.app.Application
import android.os.Looper
import com.mobile.auth.gatewayauth.TokenResultListener
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** One-key phone login through AuthManager, with the number-auth stand-in authorizing a test identity. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthManagerTest {

    /**
     * Both lists keep arrival order, so the code sequences below are compared exactly.
     */
    private val successes = mutableListOf<JSONObject>()
    private val failures = mutableListOf<JSONObject>()
    private val listener = object : TokenResultListener {
        override fun onTokenSuccess(ret: String) { successes += JSONObject(ret) }
        override fun onTokenFailed(ret: String) { failures += JSONObject(ret) }
    }

    @After
    fun tearDown() {
        // Clears the token and quits the page, so the singleton carries no helper or token into
        // the next test.
        System.clearProperty("app.oneKeyLoginToken")
        AuthManager.getInstance().quitLoginPage()
    }

    @Test
    fun prefetchDeliversTokenUntilLoginPageIsQuit() {
        System.setProperty("app.oneKeyLoginToken", "carrier-token-1")
        val context = RuntimeEnvironment.getApplication()
        val manager = AuthManager.getInstance()
        manager.initAuthHelper(context, listener)
        assertTrue(manager.authHelper.authUIConfig != null)

        manager.prefetchLoginToken(context)
        shadowOf(Looper.getMainLooper()).idle()
        // Three success results must arrive in exactly this order; the last of them carries the
        // token.
        assertEquals(listOf("600024", "600001", "600000"), successes.map { it.getString("code") })
        assertEquals("carrier-token-1", successes.last().getString("token"))

        manager.releaseAuthUi()
        assertNull(manager.authHelper.authUIConfig)

        // After quitting, the helper is null, and a later prefetch reaches neither list.
        manager.quitLoginPage()
        assertNull(manager.getAuthHelper())
        successes.clear()
        manager.prefetchLoginToken(context)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(successes.isEmpty() && failures.isEmpty())
    }

    @Test
    fun withoutCarrierTokenLoginFails() {
        val context = RuntimeEnvironment.getApplication()
        AuthManager.getInstance().initAuthHelper(context, listener)
        AuthManager.getInstance().prefetchLoginToken(context)
        shadowOf(Looper.getMainLooper()).idle()
        // With no token property set, the only result is one failure.
        assertEquals(listOf("600013"), failures.map { it.getString("code") })
    }
}
