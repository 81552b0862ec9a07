/*
 * Builds SearchActivity on its own for each test against a new BackendServer seeded with three
 * communities. Two of them contain "dota" in different letter case. searchAndWait themes and sets
 * up the activity, calls its search method directly, then repeatedly idles the main looper until
 * the caller's predicate holds on the shown texts. Results are read only from visible TextViews
 * under the decor view. Request failures collect in errors through NetConfig.errorHandler.
 */
package com.game.play.mate.ui.home

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.Wait
import app.SignedIn
import app.initAppNet
import com.blankj.utilcode.util.Utils
import com.drake.net.NetConfig
import com.game.play.mate.R
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.BackendServer
import server.CommunityService

/**
 * The search page against the backend stand-in: a keyword lists the matching communities with
 * their count; a keyword with no match shows a count of 0 and the recommended communities.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w360dp-h1600dp")
class SearchTest {

    private lateinit var server: BackendServer
    private val errors = mutableListOf<Throwable>()

    @Before
    fun setUp() {
        server = BackendServer.start(0)
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        initAppNet(app)
        NetConfig.errorHandler = { errors.add(it) }
        val communities = CommunityService(server)
        // "Dota 战队" and "dota 同好" differ only in case, and "Apex 小队" matches neither keyword used
        // here.
        communities.createCommunity(9001, "Dota 战队")
        communities.createCommunity(9002, "Apex 小队")
        communities.createCommunity(9003, "dota 同好")
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun texts(view: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (view is TextView && view.isShown) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        return out
    }

    /** Opens the search page, searches [keyword] and waits until [done] holds for the texts. */
    private fun searchAndWait(keyword: String, done: (List<String>) -> Boolean): List<String> {
        val controller = Robolectric.buildActivity(SearchActivity::class.java)
        // The theme is set before setup so the layout inflates with the app's theme attributes.
        controller.get().setTheme(R.style.Theme_GamePlayMatetCN)
        val activity = controller.setup().get()
        // Calls search directly, without going through the input's keyboard action.
        activity.search(keyword)
        var shown = emptyList<String>()
        Wait.until({ Thread.sleep(20) }) {
            shadowOf(Looper.getMainLooper()).idle()
            shown = texts(activity.window.decorView)
            done(shown)
        }
        return shown
    }

    @Test
    fun keywordListsMatchingCommunities() {
        // Both "Dota 战队" and "dota 同好" must count for "dota", so the count reads 2 only if
        // matching ignores case.
        val shown = searchAndWait("dota") { it.contains("搜索结果(2)") }
        assertTrue("$shown $errors", shown.contains("搜索结果(2)"))
        assertTrue("$shown", shown.contains("Dota 战队") && shown.contains("dota 同好"))
        assertFalse("$shown", shown.contains("Apex 小队"))
    }

    @Test
    fun afterTheFieldIsClearedAnotherNoMatchStillShowsTheRecommendations() {
        val controller = Robolectric.buildActivity(SearchActivity::class.java)
        controller.get().setTheme(R.style.Theme_GamePlayMatetCN)
        val activity = controller.setup().get()
        activity.search("zzz")
        SignedIn.waitFor { texts(activity.window.decorView).contains("Apex 小队") }
        // The field is emptied between two searches; the second no-match search must still bring
        // back the recommendations.
        activity.binding.searchInput.setText("")
        activity.search("yyy")
        // "yyy" matches nothing, so "Apex 小队" can only be shown here as a recommendation.
        SignedIn.waitFor { texts(activity.window.decorView).let { it.contains("搜索结果(0)") && it.contains("Apex 小队") } }
        assertTrue(errors.toString(), errors.isEmpty())
    }

    @Test
    fun noMatchShowsRecommendedCommunities() {
        val shown = searchAndWait("zzz") { it.contains("搜索结果(0)") && it.contains("Apex 小队") }
        assertTrue("$shown $errors", shown.contains("搜索结果(0)"))
        // The recommendations are the server's communities, whatever their names.
        assertTrue("$shown $errors", shown.contains("Apex 小队") && shown.contains("Dota 战队"))
    }
}
