/*
 * Runs the app's Post requests through NetConfig, set up as in App.onCreate, against a
 * BackendServer started for each test, and checks what reaches the caller and the local login
 * table. setUp starts the server, initializes NetConfig and empties the login table, so each test
 * begins with no stored user; tearDown stops the server. The tests cover a code login whose stored
 * row is sent with later requests, a wrongly signed request refused as RequestParamsException, a
 * business error raised as ResponseException, and an expired session that ends on the login
 * activity.
 */
package app

import android.app.Application
import app.data.AppRepository
import com.blankj.utilcode.util.Utils
import com.drake.net.NetConfig
import com.drake.net.Post
import com.drake.net.cookie.PersistentCookieJar
import com.drake.net.exception.RequestParamsException
import com.drake.net.exception.ResponseException
import com.drake.net.interceptor.LogRecordInterceptor
import com.drake.net.okhttp.setConverter
import com.drake.net.okhttp.setDebug
import com.drake.net.okhttp.setRequestInterceptor
import com.game.play.mate.model.LoginModel
import com.game.play.mate.model.UserInfoModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.game.play.mate.AppRouteTable
import org.robolectric.annotation.Config
import server.BackendServer

/**
 * The app's drake requests (Post through NetConfig with the app's interceptors and converter)
 * against the backend stand-in on 127.0.0.1, signed with the native-lib stand-in's settings.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignedRequestTest {

    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        // Started before NetConfig is configured and stopped in tearDown, once for every test.
        server = BackendServer.start(0)
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        // As App.onCreate configures NetConfig.
        NetConfig.initialize(ApiPaths.baseUrl, app) { builder ->
            builder.addInterceptor(LogRecordInterceptor(false))
            // OkHttp runs these interceptors in the order they are added: the log recorder, then
            // signing, then the session check that the last test depends on.
            builder.addInterceptor(EncryptInterceptor())
            builder.addInterceptor(SessionExpiryInterceptor())
            builder.cookieJar(PersistentCookieJar(app))
            builder.setDebug(false)
            builder.setRequestInterceptor(HeaderInterceptor())
            // The tests below expect the caller to see a refused signature as
            // RequestParamsException and a failing business code as ResponseException, with the
            // code in tag.
            builder.setConverter(ResponseConverter())
        }
        // Every test starts without a login row; the wrong-code test relies on this when it finds
        // the table still empty afterwards.
        AppRepository.getInstance().loginDao().deleteLogin()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /**
     * The server keeps the code it sends, so a test can read it back through
     * server.accounts.smsCode instead of from an SMS.
     */
    private fun sendCode(phone: String): Boolean = runBlocking {
        Post<Boolean>(ApiPaths.sendSmsCodePath) {
            param("phone", phone)
            param("sms_type", "login")
        }.await()
    }

    /**
     * Returns the login row the server answers with; nothing is stored here, so the caller inserts
     * it as a login would.
     */
    private fun loginByCode(phone: String, code: String): LoginModel = runBlocking {
        Post<LoginModel>(ApiPaths.smsLoginPath) {
            param("phone", phone)
            param("sms_code", code)
        }.await()
    }

    @Test
    fun loginWithRequestedCodeStoresLoginRowAndSignsNextRequests() {
        val phone = "13800000001"
        assertTrue(sendCode(phone))
        val code = server.accounts.smsCode(phone)!!

        val login = loginByCode(phone, code)
        // The request alone stores nothing, so the row is inserted here before the later requests
        // are made.
        AppRepository.getInstance().loginDao().insert(login)

        val row = AppRepository.getInstance().loginDao().queryLogin()!!
        assertEquals(server.accounts.user(phone).id, row.user_id)
        assertEquals(login.access_token, row.access_token)

        // HeaderInterceptor sends the row's User-Id and Access-Token with the next requests.
        runBlocking {
            // The edit and the read both go out as the stored user; reading back the nickname
            // shows that both requests were made as that user.
            Post<Boolean>(ApiPaths.getMyInfoEditPath()) { param("nickname", "Mate") }.await()
        }
        val info = runBlocking { Post<UserInfoModel>(ApiPaths.getUserInfoPath()).await() }
        assertEquals("Mate", info.nickname)
        assertEquals(row.user_id, info.id)
    }

    @Test
    fun requestSignedWithWrongKeyIsRefused() {
        // The key is read from this property when a request is signed, so changing it makes the
        // next request carry a wrong appSign.
        val key = System.getProperty("app.encryptKey")
        System.setProperty("app.encryptKey", key + "-wrong")
        try {
            sendCode("13800000002")
            fail("a request with a bad appSign was accepted")
        } catch (e: RequestParamsException) {
            assertEquals(403, e.tag)
        } finally {
            // Restored in finally, so later tests in this JVM sign with the right key even when
            // the assertion above fails.
            System.setProperty("app.encryptKey", key)
        }
        // The refused request left no code behind on the server.
        assertNull(server.accounts.smsCode("13800000002"))
    }

    @Test
    fun businessErrorReachesCallerAsResponseException() {
        val phone = "13800000003"
        sendCode(phone)
        // Gives a code that differs from the real one and still has six digits: 000123 becomes
        // 000124, and 999999 wraps to 000000.
        val wrong = String.format("%06d", (server.accounts.smsCode(phone)!!.toInt() + 1) % 1_000_000)
        try {
            loginByCode(phone, wrong)
            fail("login with a wrong code succeeded")
        } catch (e: ResponseException) {
            assertEquals(BackendServer.FAILED, e.tag)
            assertEquals("验证码错误或已过期", e.message)
        }
        // A failed login leaves the table as empty as setUp left it.
        assertNull(AppRepository.getInstance().loginDao().queryLogin())
    }

    @Test
    fun expiredSessionLogsOutAndOpensTheLoginRoute() {
        val app = RuntimeEnvironment.getApplication()
        // The routes are registered so that the login route opened by the session check resolves
        // to an activity.
        AppRouteTable.register(app)
        // A row whose token the server answers with SESSION_EXPIRED.
        AppRepository.getInstance().loginDao().insert(LoginModel(user_id = 9, access_token = "expired"))
        try {
            runBlocking { Post<UserInfoModel>(ApiPaths.getUserInfoPath()).await() }
            fail("a request with an expired session succeeded")
        } catch (e: ResponseException) {
            assertEquals(BackendServer.SESSION_EXPIRED, e.tag)
        }
        // Robolectric records the started activity instead of launching it, so the test can read
        // which screen the session check opened.
        assertEquals("com.game.play.mate.ui.login.OneKeyLoginActivity", shadowOf(app).nextStartedActivity?.component?.className)
    }
}
