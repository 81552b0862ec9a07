@file:OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.game.play.mate

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.view.WindowManagerGlobal
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.Wait
import app.data.AppRepository
import com.game.play.mate.model.LoginModel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.BackendServer
import java.time.Duration

/** The start as the manifest declares it: App, then the launcher, which decides where the user lands. */
@RunWith(RobolectricTestRunner::class)
// Drawn as the start draws it (native graphics, the start's screen): a picture test reads its pixels.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartTest {
    companion object {
        private var server: BackendServer? = null

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // The channel an installed APK carries; the app's request headers need one.
            System.setProperty("app.channel", "local")
            server = BackendServer.start(0)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            server?.stop()
            System.clearProperty("app.baseUrl")
            System.clearProperty("app.channel")
        }
    }

    private val opened = ArrayList<ActivityController<out Activity>>()

    /** The 我的 tab's name shimmer is an infinite animation: held still, or the looper never idles. */
    @Before
    fun holdInfiniteAnimations() {
        val hold = object : InfiniteAnimationPolicy {
            override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = kotlinx.coroutines.awaitCancellation()
        }
        WindowRecomposerPolicy.setFactory { it.createLifecycleAwareWindowRecomposer(hold) }
    }

    /** Launches the manifest's launcher and follows what it starts until [done] holds for the screens still open. */
    private fun launch(done: (List<Activity>) -> Boolean): List<Activity> {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is App)
        open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        fun shown() = opened.map { it.get() }.filter { !it.isFinishing }
        Wait.until({
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
            shadowOf(app).nextStartedActivity?.let { open(it) }
        }) { done(shown()) }
        return shown()
    }

    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent) {
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        opened.add(Robolectric.buildActivity(cls, intent).setup())
    }

    @Test
    fun withoutALoginRowTheLoginScreenOpens() {
        AppRepository.getInstance().loginDao().deleteLogin()
        val top = launch { it.lastOrNull()?.javaClass?.name?.startsWith("com.game.play.mate.ui.login.") == true }.last()
        assertTrue(top.javaClass.name, top.javaClass.name.startsWith("com.game.play.mate.ui.login."))
    }

    @Test
    fun withALoginRowTheMainScreenOpensAndTheBottomBarSwitchesTabs() {
        AppRepository.getInstance().loginDao().deleteLogin()
        AppRepository.getInstance().loginDao().insert(
            LoginModel(user_id = 1001, nickname = "tester", access_token = "token-1001", im_token = "sig-1001")
        )
        // (A test before this one, without App, may have left a navigation that TheRouter sends now.)
        val main = launch { shown ->
            shown.filterIsInstance<MainActivity>().any { it.findViewById<RecyclerView>(R.id.rv_bottom_menu).findViewHolderForAdapterPosition(4) != null }
        }.filterIsInstance<MainActivity>().single()
        val pager = main.findViewById<ViewPager2>(R.id.view_pager)
        val bar = main.findViewById<RecyclerView>(R.id.rv_bottom_menu)
        assertEquals(0, pager.currentItem)
        for (tab in listOf(3, 1, 4, 2)) {
            bar.findViewHolderForAdapterPosition(tab)!!.itemView.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(tab, pager.currentItem)
        }
    }

    @Test
    fun theStartsPictureShowsADialogInFrontOfTheScreen() {
        AppRepository.getInstance().loginDao().deleteLogin()
        val top = launch { it.lastOrNull()?.javaClass?.name?.startsWith("com.game.play.mate.ui.login.") == true }.last()
        android.app.Dialog(top).apply { setContentView(android.view.View(top).apply { setBackgroundColor(Color.RED); minimumWidth = 200; minimumHeight = 200 }) }.show()
        shadowOf(Looper.getMainLooper()).idle()
        // What ./start draws after a step: the activity's window, then the windows in front of it.
        val g = WindowManagerGlobal.getInstance()
        val shot = host.picture(g.viewRootNames.map { g.getRootView(it) }.dropWhile { it !== top.window.decorView })
        assertEquals(Color.RED, shot.getPixel(shot.width / 2, shot.height / 2))
    }
}
