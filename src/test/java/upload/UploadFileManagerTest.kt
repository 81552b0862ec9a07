/*
 * Starts a fresh BackendServer with an OssService installed on it for each test. It also sets up
 * drake Net with the app's interceptors and converter, which the plain Application does not do.
 * The test calls uploadFile and blocks on a latch until the callback gives the address, then
 * checks both the address and the stored bytes.
 */
package upload

import android.app.Application
import app.ApiPaths
import app.EncryptInterceptor
import app.HeaderInterceptor
import app.ResponseConverter
import app.Wait
import app.common.AppConfig
import com.blankj.utilcode.util.Utils
import com.drake.net.NetConfig
import com.drake.net.okhttp.setConverter
import com.drake.net.okhttp.setRequestInterceptor
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.BackendServer
import server.OssService

/**
 * Uploading a picked picture: UploadFileManager gets STS credentials from the backend stand-in and
 * puts the file into the object store stand-in, then reports the file's public address.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UploadFileManagerTest {

    private lateinit var server: BackendServer
    private lateinit var oss: OssService

    @Before
    fun setUp() {
        server = BackendServer.start(0)
        oss = OssService.install(server)
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        // Every drake Net request in this test goes to ApiPaths.baseUrl through this encrypt,
        // header and converter chain.
        NetConfig.initialize(ApiPaths.baseUrl, app) { builder ->
            builder.addInterceptor(EncryptInterceptor())
            builder.setRequestInterceptor(HeaderInterceptor())
            builder.setConverter(ResponseConverter())
        }
    }

    @After
    fun tearDown() {
        oss.stop()
        server.stop()
    }

    @Test
    fun uploadStoresFileAndReportsItsAddress() {
        val picture = File.createTempFile("avatar", ".png").apply { writeBytes(byteArrayOf(1, 2, 3, 4, 5)) }
        val done = CountDownLatch(1)
        // Starts as "not called" so that a callback passing null still fails the address check.
        var result: String? = "not called"
        UploadFileManager.getInstance().uploadFile(picture.path, "avatar/u1.png") { url ->
            result = url
            done.countDown()
        }
        // The latch waits for a callback that may run on another thread, and Wait.BOUND_MS bounds
        // the wait.
        assertTrue("upload did not finish", done.await(Wait.BOUND_MS, TimeUnit.MILLISECONDS))
        assertEquals(AppConfig.getStaticBaseUrl() + "avatar/u1.png", result)
        // The object key is the same path the reported address ends with.
        assertArrayEquals(byteArrayOf(1, 2, 3, 4, 5), oss.`object`(OssService.BUCKET, "avatar/u1.png"))
    }
}
