/*
 * Hosts a bare HomeFragment in a themed AppCompatActivity under a plain Application, with a new
 * BackendServer for each test. It checks the banner, the hot-community cards, pull-to-refresh and
 * the banner's tap by reading what the views show. setUp wires the network layer with initAppNet
 * and routes every request error into errors, which several tests require to stay empty. texts
 * collects only shown TextViews, depth first, and views flattens the whole tree. Together they
 * make the assertions read the screen rather than adapter data. Banner turns are driven by idling
 * the main looper one second at a time inside SignedIn.waitFor.
 */
package com.game.play.mate.ui.home

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.Wait
import app.SignedIn
import app.initAppNet
import app.bus.ChannelBus
import app.data.AppRepository
import com.drake.net.Post
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.runBlocking
import com.drake.channel.receiveEventHandler
import com.blankj.utilcode.util.Utils
import com.drake.net.NetConfig
import com.game.play.mate.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration
import server.BackendServer
import server.CommunityService

/**
 * The home tab (views): it loads the banner and the first page of hot communities from the server
 * and lists the communities by name.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w360dp-h1600dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeTabTest {

    /**
     * A new server per test, so each test sees only the communities it creates.
     */
    private lateinit var server: BackendServer
    /**
     * JUnit makes a new instance for each test method, so the list starts empty every time.
     */
    private val errors = mutableListOf<Throwable>()

    @Before
    fun setUp() {
        server = BackendServer.start(0)
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        initAppNet(app)
        // Replacing the handler collects request failures here instead of leaving them to the
        // app's default handling.
        NetConfig.errorHandler = { errors.add(it) }
    }

    @After
    fun tearDown() {
        // aRefreshThatBringsFewerBannersTurnsThemFromTheFirst stores a login, and deleting it
        // keeps that login out of later tests.
        AppRepository.getInstance().loginDao().deleteLogin()
        server.stop()
    }

    /**
     * The recursion fills one shared list; isShown leaves out views that are hidden themselves or
     * sit under a hidden parent.
     */
    private fun texts(view: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (view is TextView && view.isShown) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        return out
    }

    /**
     * Pre-order list of the view and every descendant, of any type, used to find clickable
     * ancestors and the SmartRefreshLayout.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun theBannerOpensItsCommunityWhereItShowsAndEachHotCardReadsOnOneLine() {
        val communities = CommunityService(server)
        val ids = listOf(communities.createCommunity(9001, "Alpha 社区"), communities.createCommunity(9002, "Beta 社区"))
        // The theme is set before setup so that views inflated during creation resolve the app's
        // theme attributes.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).apply { get().setTheme(R.style.Theme_GamePlayMatetCN) }.setup().get()
        val fragment = HomeFragment()
        // commitNow attaches the fragment synchronously, so requireView works on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        SignedIn.waitFor { texts(fragment.requireView()).containsAll(listOf("0人在线", "Alpha 社区", "Beta 社区")) }

        // A tap on the banner's online count is the header's: it opens the community the banner shows,
        // also after the banner has turned to the other one.
        val opened = mutableListOf<String>()
        val receiver = receiveEventHandler<String>("Tourist") { opened += it }
        // Starts from the online-count text and walks up to the first clickable ancestor, the view
        // whose listener takes the tap.
        var tapped: View = views(fragment.requireView()).first { it is TextView && it.text.toString() == "0人在线" }
        while (!tapped.isClickable) tapped = tapped.parent as View
        val banners = listOf("Alpha 社区", "Beta 社区")
        // single() fails if both names or neither appear inside the tapped view, so each call also
        // checks that exactly one banner shows.
        val shown = { banners.single { name -> views(tapped).any { it is TextView && it.text.toString() == name } } }
        for (turn in 1..2) {
            val other = banners.first { it != shown() }
            // Advances the main looper a second per check until the banner has turned to the other
            // community.
            SignedIn.waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); shown() == other }
            tapped.performClick()
            SignedIn.waitFor { opened.size == turn }
            // The event is "@TGS#_" plus the community id. For example, if Beta shows, the
            // expected event is "@TGS#_" + ids[1].
            assertEquals("@TGS#_" + ids[banners.indexOf(other)], opened.last())
        }
        // Cancelled so this receiver takes no events after the checks.
        receiver.cancel()
        // The half-width hot cards (and the banner): each name on one line.
        val names = views(fragment.requireView()).filterIsInstance<TextView>().filter { it.text.toString() in listOf("Alpha 社区", "Beta 社区") }
        // Requires at least two matching TextViews (the banner and a card), each with lineCount 1;
        // the message lists text and line count pairs.
        assertTrue(names.map { it.text to it.lineCount }.toString(), names.size >= 2 && names.all { it.lineCount == 1 })
    }

    @Test
    fun aClosedSearchScreenDoesNotStopTheBannerOpeningItsCommunity() {
        // Only one community exists, so every opened event must carry this id.
        val id = CommunityService(server).createCommunity(9001, "Alpha 社区")
        // The search screen, opened and closed: it took the banner's event while it was open.
        Robolectric.buildActivity(SearchActivity::class.java).setup().pause().stop().destroy()
        // Then more events than the bus holds for one receiver go out, as the app's screens send them.
        repeat(70) { ChannelBus.post(it, "refreshCommunityPermission") }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).apply { get().setTheme(R.style.Theme_GamePlayMatetCN) }.setup().get()
        val fragment = HomeFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        SignedIn.waitFor { "0人在线" in texts(fragment.requireView()) }
        val opened = mutableListOf<String>()
        val receiver = receiveEventHandler<String>("Tourist") { opened += it }
        var tapped: View = views(fragment.requireView()).first { it is TextView && it.text.toString() == "0人在线" }
        while (!tapped.isClickable) tapped = tapped.parent as View
        // The banner is selected at its first turn (and a tap counts once it is not too soon after the last).
        SignedIn.waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); tapped.performClick(); opened.isNotEmpty() }
        receiver.cancel()
        // toSet accepts the same id delivered more than once, but no other id.
        assertEquals(setOf("@TGS#_$id"), opened.toSet())
    }

    @Test
    fun aRefreshThatBringsFewerBannersTurnsThemFromTheFirst() {
        val owner = SignedIn.signUp(server, "13600000031")
        // Stored as the signed-in login, so the communities below are created under this user.
        AppRepository.getInstance().loginDao().insert(owner)
        val communities = CommunityService(server)
        val ids = listOf("Alpha 社区", "Beta 社区", "Gamma 社区").map { communities.createCommunity(owner.user_id, it) }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).apply { get().setTheme(R.style.Theme_GamePlayMatetCN) }.setup().get()
        val fragment = HomeFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        SignedIn.waitFor { texts(fragment.requireView()).contains("Gamma 社区") }
        // The header: the banner that shows.
        val shows = { name: String -> views(fragment.requireView().findViewById(R.id.cl_header)).any { it is TextView && it.text.toString() == name } }
        // The banner turns to the second community, so the third would come next.
        SignedIn.waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); shows("Beta 社区") }

        // The third community is deleted and the tab is pulled to refresh: two banners remain.
        runBlocking { Post<Boolean>(app.UltragroupPaths.ultragroupDeletePath) { param("group_id", ids[2]) }.await() }
        // autoRefresh runs the same refresh a pull does.
        views(fragment.requireView()).filterIsInstance<SmartRefreshLayout>().single().autoRefresh()
        // After the refresh the first banner must show, rather than a third position that no
        // longer exists.
        SignedIn.waitFor { "Gamma 社区" !in texts(fragment.requireView()) && shows("Alpha 社区") }
        // The banner goes on turning over the two.
        SignedIn.waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); shows("Beta 社区") }
        assertTrue(errors.toString(), errors.isEmpty())
    }

    @Test
    fun aFailedRefreshStopsTheSpinner() {
        CommunityService(server).createCommunity(9001, "Alpha 社区")
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).apply { get().setTheme(R.style.Theme_GamePlayMatetCN) }.setup().get()
        val fragment = HomeFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        SignedIn.waitFor { texts(fragment.requireView()).contains("Alpha 社区") }

        var asked = 0
        // Every later request to the community list path fails with 500, and asked counts how
        // often it was called.
        server.route(app.ApiPaths.navCommunityListPath) { asked++; throw BackendServer.Failure(500, "服务繁忙") }
        val refresh = views(fragment.requireView()).filterIsInstance<SmartRefreshLayout>().single()
        refresh.autoRefresh()
        // asked > 0 shows the failing request was made; the spinner must still stop.
        SignedIn.waitFor { asked > 0 && !refresh.isRefreshing }
    }

    @Test
    fun listsTheHotCommunities() {
        val communities = CommunityService(server)
        communities.createCommunity(9001, "Alpha 社区")
        communities.createCommunity(9002, "Beta 社区")

        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_GamePlayMatetCN)
        val activity = controller.setup().get()
        val fragment = HomeFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        var shown = emptyList<String>()
        // The first lambda sleeps 20 ms. The second idles the main looper, rereads the shown texts
        // and reports whether both names are there.
        Wait.until({ Thread.sleep(20) }) {
            shadowOf(Looper.getMainLooper()).idle()
            shown = texts(fragment.requireView())
            shown.contains("Alpha 社区") && shown.contains("Beta 社区")
        }
        // Checked again after the wait, with the shown texts and errors in the message.
        assertTrue("$shown $errors", shown.contains("Alpha 社区") && shown.contains("Beta 社区"))
        assertTrue(errors.toString(), errors.isEmpty())
    }
}
