package com.game.play.mate.ui.login

import android.graphics.Bitmap
import android.graphics.Color
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import app.login.CompleteViewModel
import com.blankj.utilcode.util.Utils
import com.game.play.mate.MainActivity
import com.game.play.mate.ui.community.TabScreen
import com.therouter.TheRouter
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.BackendServer
import server.OssService
import upload.UploadFileManager
import java.io.File
import java.net.URL

/**
 * Profile completion under App: the default avatar the server hands out loads; an avatar picked
 * from the album is uploaded to the object store and, with the new nickname, saved by my_info_edit
 * before the main screen opens.
 */
@RunWith(RobolectricTestRunner::class)
class CompleteUserInfoTest {
    companion object {
        private lateinit var server: BackendServer
        private lateinit var oss: OssService

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            System.setProperty("app.channel", "local")
            server = BackendServer.start(0)
            oss = OssService.install(server)
            // The app makes its OSS client once per process; one an earlier test made knows an
            // object store that is gone.
            UploadFileManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            oss.stop()
            server.stop()
        }
    }

    private lateinit var screen: TabScreen

    @After
    fun tearDown() {
        screen.close()
    }

    @Test
    fun aPickedAvatarIsUploadedAndSavedWithTheNickname() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        screen = TabScreen(server)
        val id = screen.signIn("13400000001")
        val user = server.accounts.userById(id)
        assertEquals("image/png", URL(user.avatar).openConnection().contentType)

        TheRouter.build("app/completeUserInfo").navigation()
        screen.settle()
        // What the album hands back: a local picture.
        val picked = File(app.cacheDir, "picked.png")
        picked.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val viewModel = ViewModelProvider(screen.top as ComponentActivity)[CompleteViewModel::class.java]
        viewModel.updateAvatar(picked.absolutePath)
        viewModel.updateNickname("小明")
        screen.tap("开启游戏")
        screen.waitFor { screen.top is MainActivity }

        assertEquals("小明", user.nickname)
        assertTrue(user.avatar, user.avatar.startsWith(System.getProperty("app.staticUrl") + "avatar/"))
        assertEquals(picked.length().toInt(), URL(user.avatar).readBytes().size)
    }
}
