@file:OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.game.play.mate.ui.community

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.ApiPaths
import app.Wait
import app.data.AppRepository
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.game.play.mate.data.db.entity.UiState
import com.drake.net.Post
import com.game.play.mate.model.LoginModel
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.BackendServer
import java.time.Duration

/**
 * The app under App as its user meets it, for the community tab's tests: signs in through the
 * backend stand-in, launches the launcher and follows what it starts, and taps, types and reads
 * across every window on the screen (activities, dialogs, popups).
 */
class TabScreen(private val server: BackendServer) {
    private val opened = ArrayList<ActivityController<out Activity>>()

    init {
        val hold = object : InfiniteAnimationPolicy {
            override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = kotlinx.coroutines.awaitCancellation()
        }
        WindowRecomposerPolicy.setFactory { it.createLifecycleAwareWindowRecomposer(hold) }
        // Compose's main dispatcher is a static: after an earlier test it may still wait for a
        // message of its own that Robolectric wiped with that test's queue. Its run is posted again.
        val ui = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        val callback = AndroidUiDispatcher::class.java.getDeclaredField("dispatchCallback").apply { isAccessible = true }
        Handler(Looper.getMainLooper()).post(callback.get(ui) as Runnable)
    }

    /** Signs [phone] in by SMS code, as the login screen does, and stores the login; its user id. */
    fun signIn(phone: String): Int {
        val login = runBlocking {
            Post<Boolean>(ApiPaths.sendSmsCodePath) { param("phone", phone); param("sms_type", "login") }.await()
            Post<LoginModel>(ApiPaths.smsLoginPath) { param("phone", phone); param("sms_code", server.accounts.smsCode(phone)) }.await()
        }
        AppRepository.getInstance().loginDao().deleteLogin()
        AppRepository.getInstance().loginDao().insert(login)
        return login.user_id
    }

    /** Opens the launcher and lets what it starts open (the main screen, on its first tab). */
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    /** Opens the launcher, lets what it starts open, and taps the 社区 tab. */
    fun openCommunityTab() {
        launch()
        tap("社区")
        settle(1500)
        // The tab's menus follow the user's role and permissions in the shown community: they are read first.
        waitFor {
            "还没有加入社区" in texts() || (top as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty().filterIsInstance<CommunityGroupUIFragment>()
                .any { ViewModelProvider(it)[CommunityModelView::class.java].groupInfoState.value.let { s -> s !is UiState.Idle && s !is UiState.Loading } }
        }
    }

    /** Ends every activity still open, the top one (resumed) first. */
    fun close() {
        opened.reversed().forEachIndexed { i, it -> (if (i == 0) it.pause() else it).stop().destroy() }
        opened.clear()
        // Compose's main dispatcher outlives the test: nothing it posted may be left in the queue
        // Robolectric empties between tests, or it would wait for it forever.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent) {
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        opened.lastOrNull()?.pause()
        opened.add(Robolectric.buildActivity(cls, intent).setup())
    }

    /** Ends the activities that finished; the one below comes back. */
    private fun closeFinished() {
        while (opened.size > 1 && opened.last().get().isFinishing) {
            opened.removeAt(opened.lastIndex).pause().stop().destroy()
            opened.last().resume()
        }
    }

    /** Lets [ms] pass on the main looper and the real threads, opening what was started. */
    fun settle(ms: Long = 600) {
        val end = System.currentTimeMillis() + ms
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let { open(it) }
            closeFinished()
            // Robolectric draws no frames, and Compose lays out what changed when it draws: done here.
            windows().forEach { w -> views(w).filterIsInstance<ViewRootForTest>().forEach { it.measureAndLayoutForTest() } }
        } while (System.currentTimeMillis() < end)
    }

    /** Settles until [done] holds (within [Wait]'s bound). */
    fun waitFor(done: () -> Boolean) {
        Wait.until({ settle(100) }, done)
    }

    val top: Activity get() = opened.last().get()

    /** The windows that show, the one in front first. */
    private fun windows(): List<View> =
        WindowManagerGlobal.getInstance().let { g -> g.viewRootNames.map { g.getRootView(it) } }.filter { it.isShown }.reversed()

    private fun views(v: View): Sequence<View> = sequence {
        if (!v.isShown) return@sequence
        yield(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) yieldAll(views(v.getChildAt(i)))
    }

    private fun nodes(window: View): Sequence<SemanticsNode> =
        views(window).filterIsInstance<ViewRootForTest>().flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun nodes(node: SemanticsNode): Sequence<SemanticsNode> = sequence {
        yield(node)
        node.children.forEach { yieldAll(nodes(it)) }
    }

    private fun names(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /** Every text on the screen: views' texts and Compose texts and descriptions. */
    fun texts(): List<String> = windows().flatMap { w ->
        views(w).filterIsInstance<TextView>().map { it.text.toString() }.toList() + nodes(w).flatMap { names(it) }.toList()
    }

    /** Clicks the view with text [target] or the Compose node it names, in the front window first, once it shows. */
    fun tap(target: String) {
        waitFor { windows().any { w -> views(w).any { it is TextView && it.text.toString() == target } || nodes(w).any { target in names(it) } } }
        for (w in windows()) {
            var v: View? = views(w).firstOrNull { it is TextView && it.text.toString() == target }
            while (v != null && !v.isClickable) v = v.parent as? View
            if (v != null) return run { v.performClick(); settle() }
            var node: SemanticsNode? = nodes(w).firstOrNull { target in names(it) }
            while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
            node?.config?.getOrNull(SemanticsActions.OnClick)?.action?.let { return run { it(); settle() } }
        }
        throw AssertionError("nothing to tap called '$target' among ${texts()}")
    }

    /** Clicks the [n]th (from 1) view with text [target], windows in front first. */
    fun tapNth(target: String, n: Int) {
        waitFor { windows().sumOf { w -> views(w).count { it is TextView && it.text.toString() == target } } >= n }
        val v = windows().flatMap { w -> views(w).filter { it is TextView && it.text.toString() == target }.toList() }.getOrNull(n - 1)
            ?: throw AssertionError("no $n '$target' among ${texts()}")
        v.performClick()
        settle()
    }

    /** Clicks the [n]th (from 1) Compose switch, windows in front first. */
    fun toggle(n: Int = 1) {
        waitFor { windows().sumOf { w -> nodes(w).count { it.config.getOrNull(SemanticsProperties.ToggleableState) != null } } >= n }
        val node = windows().flatMap { w -> nodes(w).filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }.toList() }.getOrNull(n - 1)
            ?: throw AssertionError("no switch $n among ${texts()}")
        node.config[SemanticsActions.OnClick].action?.invoke()
        settle()
    }

    /** Long-presses the Compose node [target] names. */
    fun hold(target: String) {
        waitFor { windows().any { w -> nodes(w).any { target in names(it) } } }
        for (w in windows()) {
            var node: SemanticsNode? = nodes(w).firstOrNull { target in names(it) }
            while (node != null && node.config.getOrNull(SemanticsActions.OnLongClick) == null) node = node.parent
            node?.config?.getOrNull(SemanticsActions.OnLongClick)?.action?.let { return run { it(); settle() } }
        }
        throw AssertionError("nothing to hold called '$target' among ${texts()}")
    }

    /** Types [text] into the field whose hint or placeholder is [target]. */
    fun type(target: String, text: String) {
        waitFor {
            windows().any { w -> views(w).any { it is EditText && it.hint?.toString() == target } ||
                nodes(w).any { it.config.getOrNull(SemanticsActions.SetText) != null && nodes(it).any { n -> target in names(n) } } }
        }
        for (w in windows()) {
            views(w).filterIsInstance<EditText>().firstOrNull { it.hint?.toString() == target }?.let { return run { it.setText(text); settle(200) } }
            nodes(w).firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null && nodes(it).any { n -> target in names(n) } }
                ?.let { return run { it.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text)); settle(200) } }
        }
        throw AssertionError("no field called '$target' among ${texts()}")
    }
}
