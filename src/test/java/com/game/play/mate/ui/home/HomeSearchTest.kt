/*
 * Drives MainActivity and SearchActivity under Robolectric against one BackendServer started for
 * the whole class. It checks three things: the home tab lists the communities the server holds, a
 * keyword search finds the matching ones, and opening a community switches the main ViewPager2 to
 * page 2. Each setUp seeds three communities under one account and signs in a different account,
 * and signOut clears the stored login afterwards. SearchActivity is never launched by the click
 * itself: searchScreen takes the intent the home search tap queued and builds the activity from
 * it.
 */
package com.game.play.mate.ui.home

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.SignedIn
import app.data.AppRepository
import app.SignedIn.texts
import app.SignedIn.waitFor
import com.blankj.utilcode.util.Utils
import com.game.play.mate.MainActivity
import com.game.play.mate.R
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.BackendServer
import server.CommunityService

/**
 * The 首页 tab and its search (SearchActivity) as App runs them against the backend stand-in:
 * what the backend holds is listed, searched and opened on the 社区 tab.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HomeSearchTest {
    companion object {
        private lateinit var server: BackendServer

        /** Started before App is created: App points its HTTP clients at it. */
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            System.setProperty("app.channel", "local")
            server = BackendServer.start(0)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            server.stop()
        }
    }

    private lateinit var communities: CommunityService
    /**
     * Two names contain "三角洲", so a search for it must return exactly two, and "王者小分队" is the one
     * that must be left out.
     */
    private val names = listOf("三角洲开黑", "王者小分队", "三角洲攻略")
    /**
     * Server-assigned ids in the order of names, refilled by every setUp.
     */
    private var ids = listOf<Int>()

    @Before
    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication())
        communities = CommunityService(server)
        // The communities belong to this account, while the account signed in below is a different
        // one.
        val owner = SignedIn.signUp(server, "13600000009")
        ids = names.map { communities.createCommunity(owner.user_id, it) }
        SignedIn.signIn(SignedIn.signUp(server, "13600000001"))
    }

    /** Leaves no signed-in user behind for the tests after these (the database outlives App). */
    @After
    fun signOut() {
        AppRepository.getInstance().loginDao().deleteLogin()
    }

    private fun main(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * single() throws if the main activity holds no HomeFragment or more than one.
     */
    private fun home(main: MainActivity) = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()

    /** The hot-community row of [name] (below the banner header and the title). */
    private fun rowOf(list: RecyclerView, name: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.first { list.getChildAdapterPosition(it) > 1 && name in texts(it) }

    private fun searchScreen(main: MainActivity): SearchActivity {
        home(main).requireView().findViewById<View>(R.id.home_search).performClick()
        // The click only records the intent; building SearchActivity from it gives the search
        // screen the same extras the home tab sent.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return Robolectric.buildActivity(SearchActivity::class.java, started).setup().get()
    }

    private fun search(screen: SearchActivity, keyword: String) {
        val input = screen.binding.searchInput
        input.setText(keyword)
        // What the keyboard's search key sends.
        input.onEditorAction(input.imeOptions and EditorInfo.IME_MASK_ACTION)
    }

    @Test
    fun theHomeTabListsTheBackendsCommunitiesAndARowOpensItsCommunity() {
        val main = main()
        val list = home(main).binding.gameMasterList
        // Only the first two names are awaited, because the third row need not be laid out until
        // the list scrolls.
        waitFor { texts(list).containsAll(names.take(2)) }
        // Scrolling to the last adapter position makes the list bind the third community's row.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        waitFor { "三角洲攻略" in texts(list) }
        list.scrollToPosition(0)
        val shown = texts(home(main).requireView())
        // None of these literal texts may remain once data is bound; on failure the message lists
        // everything shown.
        assertTrue(shown.toString(), listOf("Title", "Online count", "Desc", "Name").none { it in shown })
        // The banner header shows one of the first communities.
        assertTrue(texts(list.getChildAt(0)).any { it in names })

        // A hot-community row must switch the main pager to page 2, the 社区 tab.
        rowOf(list, "王者小分队").performClick()
        waitFor { main.findViewById<ViewPager2>(R.id.view_pager).currentItem == 2 }
    }

    @Test
    fun aKeywordFindsItsCommunitiesAndOneOpensOnTheCommunityTab() {
        val main = main()
        val screen = searchScreen(main)
        // The input must ask for the search action, which is the action search() sends.
        assertEquals(EditorInfo.IME_ACTION_SEARCH, screen.binding.searchInput.imeOptions and EditorInfo.IME_MASK_ACTION)

        search(screen, "三角洲")
        val results = screen.findViewById<ViewGroup>(R.id.container)
        // "三角洲开黑" and "三角洲攻略" contain the keyword and "王者小分队" does not, so the count reads 2.
        waitFor { "搜索结果(2)" in texts(results) }
        assertTrue(texts(results).containsAll(listOf("三角洲开黑", "三角洲攻略")))
        assertFalse("王者小分队" in texts(results))

        val rows = results.findViewById<RecyclerView>(R.id.rv_search)
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { "三角洲攻略" in texts(it) }
            .findViewById<View>(R.id.btn_look).performClick()
        // Tapping btn_look on a result must both finish the search screen and leave the main pager
        // on page 2.
        waitFor { screen.isFinishing }
        waitFor { main.findViewById<ViewPager2>(R.id.view_pager).currentItem == 2 }
    }

    @Test
    fun anEmptyKeywordIsRefusedAndNoMatchShowsRecommendations() {
        val screen = searchScreen(main())
        search(screen, "")
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast())
        val results = screen.findViewById<ViewGroup>(R.id.container)
        // A refused keyword adds nothing to the result container.
        assertEquals(0, results.childCount)

        search(screen, "和平精英")
        // With no match the count reads 0, yet all three seeded names still appear, as
        // recommendations.
        waitFor { "搜索结果(0)" in texts(results) && texts(results).containsAll(names) }
        assertTrue("推荐社区" in texts(results))
    }
}
