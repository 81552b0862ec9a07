@file:OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.game.play.mate.ui.notifications

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import app.ApiPaths
import app.Wait
import app.data.AppRepository
import com.drake.net.Post
import com.game.play.mate.App
import com.game.play.mate.MainActivity
import com.game.play.mate.R
import com.game.play.mate.model.LoginModel
import com.tencent.imsdk.v2.IMCloud
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.BackendServer
import server.CommunityService
import server.SocialService
import java.time.Duration

/**
 * Base of the tests that run the app (App) as users signed up on the backend stand-in (with its
 * friends service): sign in, open screens, tap what is shown in the front window, read texts.
 */
abstract class AppUserTest {
    companion object {
        /** Started before App (which reads app.baseUrl once) and kept for the class's tests. */
        lateinit var server: BackendServer
        lateinit var communities: CommunityService

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            System.setProperty("app.channel", "local")
            server = BackendServer.start(0).also { communities = CommunityService(it); SocialService(it, communities) }
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            server.stop()
            System.clearProperty("app.baseUrl")
            System.clearProperty("app.channel")
        }
    }

    protected val opened = ArrayList<ActivityController<out Activity>>()
    protected val app get() = RuntimeEnvironment.getApplication() as App

    @Before
    fun setUp() {
        // The 我的 tab's name shimmer is an infinite animation: held still, or the looper never idles.
        val hold = object : androidx.compose.ui.platform.InfiniteAnimationPolicy {
            override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = kotlinx.coroutines.awaitCancellation()
        }
        androidx.compose.ui.platform.WindowRecomposerPolicy.setFactory { it.createLifecycleAwareWindowRecomposer(hold) }
        IMCloud.reset()
        // As Android does at process start: BasePopup's initializer (popups made with App's context
        // find the top activity), for this test's App (the library keeps the first one it saw).
        razerdp.basepopup.BasePopupSDK::class.java.getDeclaredField("mApplicationContext").apply { isAccessible = true }.set(null, null)
        Robolectric.setupContentProvider(razerdp.basepopup.BasePopupInitializer::class.java, "com.github.razerdp.com.game.play.mate.BasePopupInitializer")
    }

    @After
    fun tearDown() {
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        AppRepository.getInstance().loginDao().deleteLogin()
    }

    protected fun settle(ms: Long = 500) {
        val end = System.currentTimeMillis() + ms
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
    }

    /** Settles until [done] holds (within [Wait]'s bound). */
    protected fun waitFor(done: () -> Boolean) {
        Wait.until({ settle(50) }, done)
    }

    /** Signs [phone] up or in on the backend (as the login screen does) and makes it the app's user; returns its ID. */
    protected fun signIn(phone: String): String {
        val login = runBlocking {
            Post<Boolean>(ApiPaths.sendSmsCodePath) { param("phone", phone); param("sms_type", "login") }.await()
            Post<LoginModel>(ApiPaths.smsLoginPath) { param("phone", phone); param("sms_code", server.accounts.smsCode(phone)) }.await()
        }
        AppRepository.getInstance().loginDao().deleteLogin()
        AppRepository.getInstance().loginDao().insert(login)
        app.loginIm(login.user_id.toString(), login.im_token)
        settle(100)
        return login.user_id.toString()
    }

    @Suppress("UNCHECKED_CAST")
    protected fun open(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().also { opened.add(it) }.get()
    }

    /** Opens the activity started last, if any. */
    protected fun openStarted(): Activity? = shadowOf(app).nextStartedActivity?.let { open(it) }

    /** Starts the app from its launcher and follows it to the main screen, on tab [tab]. */
    protected fun launchMain(tab: Int): MainActivity {
        open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        fun button() = opened.map { it.get() }.filterIsInstance<MainActivity>().singleOrNull()
            ?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_bottom_menu)?.findViewHolderForAdapterPosition(tab)
        Wait.until({ settle(50); openStarted() }) { button() != null }
        val main = opened.map { it.get() }.filterIsInstance<MainActivity>().single()
        main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_bottom_menu).findViewHolderForAdapterPosition(tab)!!.itemView.performClick()
        settle()
        return main
    }

    /** The windows on screen, the front one first (popups and dialogs before their activity). */
    protected fun windows(): List<View> = android.view.WindowManagerGlobal.getInstance().let { g -> g.viewRootNames.map { g.getRootView(it) } }.reversed()

    private fun all(v: View): Sequence<View> = sequence {
        yield(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) yieldAll(all(v.getChildAt(i)))
    }

    /** The shown view with [text] (or id name) in the front-most window that has one, once one shows. */
    protected fun find(text: String): View {
        fun first() = windows().asSequence().flatMap { all(it) }.firstOrNull {
            it.isShown && ((it is TextView && it.text.toString() == text) || (it.id != View.NO_ID && it.id ushr 24 != 0 && it.resources.getResourceEntryName(it.id) == text))
        }
        waitFor { first() != null }
        return first() ?: throw AssertionError("nothing shows '$text' in ${shown()}")
    }

    protected fun tap(text: String) {
        var v: View? = find(text)
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
        settle()
    }

    protected fun hold(text: String) {
        var v: View? = find(text)
        while (v != null && !v.isLongClickable) v = v.parent as? View
        v!!.performLongClick()
        settle()
    }

    protected fun texts(view: View): List<String> = all(view).filter { it is TextView && it !is EditText && it.isShown && (it as TextView).text.isNotEmpty() }
        .map { (it as TextView).text.toString() }.toList()

    protected fun shown(): List<String> = windows().flatMap { texts(it) }

    /** Puts [text] into the shown field whose hint or id name is [field]. */
    protected fun type(field: String, text: String) {
        fun first() = windows().asSequence().flatMap { all(it) }.filterIsInstance<EditText>().firstOrNull {
            it.isShown && (it.hint?.toString() == field || (it.id != View.NO_ID && it.resources.getResourceEntryName(it.id) == field))
        }
        waitFor { first() != null }
        first()!!.setText(text)
        settle(100)
    }

    /** Posts [path] as the app's signed-in user (its session headers) and returns the answer's data. */
    protected inline fun <reified T> post(path: String, vararg params: Pair<String, Any?>): T = runBlocking {
        Post<T>(path) { params.forEach { param(it.first, it.second?.toString()) } }.await()
    }
}
