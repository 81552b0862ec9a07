@file:OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.game.play.mate.ui.profile

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.ApiPaths
import app.Wait
import app.data.AppRepository
import com.blankj.utilcode.util.Utils
import com.drake.net.Post
import com.game.play.mate.App
import com.game.play.mate.model.LoginModel
import com.therouter.TheRouter
import com.therouter.router.Navigator
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.BackendServer
import server.CommunityService
import server.OssService
import server.ProfileService
import java.time.Duration

/**
 * What the profile jobs' tests share: the backend stand-in with the profile service, a signed-in
 * user under App, screens opened as TheRouter starts them, and reading and tapping what shows
 * (views, and Compose nodes in every window).
 */
abstract class ProfileScreens {
    companion object {
        lateinit var server: BackendServer
        lateinit var communities: CommunityService
        lateinit var profiles: ProfileService
        private var nextPhone = 13900001000L

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            System.setProperty("app.channel", "local")
            server = BackendServer.start(0)
            communities = CommunityService(server)
            profiles = ProfileService(server, communities)
            OssService.install(server)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            server.stop()
            System.clearProperty("app.channel")
        }
    }

    val app get() = RuntimeEnvironment.getApplication() as App
    lateinit var me: LoginModel
    private val opened = ArrayList<ActivityController<out Activity>>()

    /** A new account signs up by SMS code (with [shareCode] as the app would send it). */
    fun signUp(shareCode: String? = null): LoginModel = runBlocking {
        val phone = (nextPhone++).toString()
        Post<Boolean>(ApiPaths.sendSmsCodePath) { param("phone", phone); param("sms_type", "login") }.await()
        Post<LoginModel>(ApiPaths.smsLoginPath) {
            param("phone", phone)
            param("sms_code", server.accounts.smsCode(phone))
            if (shareCode != null) param("share_code", shareCode)
        }.await()
    }

    @Before
    fun signIn() {
        Utils.init(app)
        val hold = object : InfiniteAnimationPolicy {
            override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = kotlinx.coroutines.awaitCancellation()
        }
        WindowRecomposerPolicy.setFactory { it.createLifecycleAwareWindowRecomposer(hold) }
        me = signUp()
        AppRepository.getInstance().loginDao().deleteLogin()
        AppRepository.getInstance().loginDao().insert(me)
    }

    @After
    fun signOut() {
        opened.asReversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        AppRepository.getInstance().loginDao().deleteLogin()
        // Compose's AndroidUiDispatcher.Main lives for the whole JVM: a dispatch still queued when
        // the test's looper is thrown away would leave it stuck for every later test.
        idle(200)
    }

    /** Idles until [done] (within [Wait]'s bound). */
    fun waitFor(done: () -> Boolean) {
        Wait.until(done = done)
    }

    fun idle(ms: Long) = repeat((ms / 20).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(20)
    }

    /** The activity started last (as the system would start it), or null once [Wait]'s bound has passed. */
    @Suppress("UNCHECKED_CAST")
    fun openStarted(): Activity? {
        var next: Intent? = null
        waitFor { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        val intent = next ?: return null
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
            .also { opened.add(it) }.get()
    }

    /** Opens [path] as the app's navigation to it does. */
    fun open(path: String, extras: Navigator.() -> Unit = {}): Activity {
        shadowOf(app).clearNextStartedActivities()
        TheRouter.build(path).apply(extras).navigation()
        return openStarted()!!
    }

    /** [activity] comes back to the front (as after the screen it opened closes). */
    fun resume(activity: Activity) {
        opened.first { it.get() === activity }.pause().resume()
        idle(100)
    }

    fun <A : Activity> open(cls: Class<A>): A = Robolectric.buildActivity(cls).setup().also { opened.add(it) }.get()

    /** Every window's root view (popups and dialogs included), the newest last. */
    @Suppress("UNCHECKED_CAST")
    fun windows(): List<View> = WindowManagerGlobal::class.java.getDeclaredField("mViews")
        .apply { isAccessible = true }.get(WindowManagerGlobal.getInstance()) as List<View>

    fun views(v: View): Sequence<View> = sequence {
        yield(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) yieldAll(views(v.getChildAt(i)))
    }

    /** The shown texts of every window: views' texts and Compose texts. */
    fun texts(): List<String> = windows().flatMap { w ->
        views(w).filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() }.toList() +
            nodes(w).mapNotNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text } }
    }

    fun nodes(window: View): List<SemanticsNode> = views(window).filterIsInstance<ViewRootForTest>()
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }.toList()

    /** Taps the newest view or Compose node showing [text], once it shows. */
    fun tap(text: String) {
        waitFor {
            windows().any { w -> views(w).any { it.isShown && (it as? TextView)?.text?.toString() == text } ||
                nodes(w).any { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true } }
        }
        for (w in windows().asReversed()) {
            views(w).lastOrNull { it.isShown && (it as? TextView)?.text?.toString() == text }?.let { v ->
                var c: View? = v
                while (c != null && !c.isClickable) c = c.parent as? View
                c!!.performClick()
                idle(100)
                return
            }
            var node = nodes(w).lastOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
            while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
            if (node != null) {
                node.config[SemanticsActions.OnClick].action!!.invoke()
                idle(100)
                return
            }
        }
        throw AssertionError("nothing shows '$text': ${texts()}")
    }

    /** The newest view [id] in any window. */
    @Suppress("UNCHECKED_CAST")
    fun <T : View> find(id: Int): T? = windows().asReversed().firstNotNullOfOrNull { w -> views(w).firstOrNull { it.id == id } } as T?
}
