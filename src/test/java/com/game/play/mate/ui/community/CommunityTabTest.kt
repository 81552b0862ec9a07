package com.game.play.mate.ui.community

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.ApiPaths
import app.data.AppRepository
import app.initAppNet
import com.blankj.utilcode.util.Utils
import com.drake.net.NetConfig
import com.drake.net.Post
import com.game.play.mate.R
import com.game.play.mate.model.LoginModel
import kotlinx.coroutines.runBlocking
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
import server.BackendServer
import server.CommunityService

/**
 * The community tab (CommunityGroupFragment) against the backend stand-in: the rail lists the
 * user's communities (plus the add row) and the first one's page opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w360dp-h1600dp")
class CommunityTabTest {

    private lateinit var server: BackendServer
    private val errors = mutableListOf<Throwable>()

    @Before
    fun setUp() {
        server = BackendServer.start(0)
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        initAppNet(app)
        NetConfig.errorHandler = { errors.add(it) }
        val db = AppRepository.getInstance()
        db.loginDao().deleteLogin()
        runBlocking { db.communityInfoDao().deleteCommunity() }
        val phone = "13900000003"
        val login = runBlocking {
            Post<Boolean>(ApiPaths.sendSmsCodePath) { param("phone", phone); param("sms_type", "login") }.await()
            Post<LoginModel>(ApiPaths.smsLoginPath) {
                param("phone", phone)
                param("sms_code", server.accounts.smsCode(phone))
            }.await()
        }
        db.loginDao().insert(login)
        val communities = CommunityService(server)
        communities.createCommunity(login.user_id, "Alpha 社区")
        val beta = communities.createCommunity(9009, "Beta 社区")
        communities.addMember(beta, login.user_id, CommunityService.ROLE_MEMBER)
        communities.createCommunity(9010, "Gamma 社区")
    }

    @After
    fun tearDown() {
        server.stop()
        // The database outlives the test: leave no communities behind for the next one.
        runBlocking { AppRepository.getInstance().communityInfoDao().deleteCommunity() }
        AppRepository.getInstance().loginDao().deleteLogin()
    }

    private fun texts(view: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (view is TextView && view.isShown) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        return out
    }

    @Test
    fun railListsJoinedCommunitiesAndOpensTheFirst() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_GamePlayMatetCN)
        val activity = controller.setup().get()
        val fragment = CommunityGroupFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val rail = fragment.requireView().findViewById<RecyclerView>(R.id.rv_community)
        var shown = emptyList<String>()
        for (i in 0 until 250) {
            shadowOf(Looper.getMainLooper()).idle()
            shown = texts(fragment.requireView())
            if (rail.adapter?.itemCount == 3 && shown.contains("Alpha 社区")) break
            Thread.sleep(20)
        }
        // Two joined communities and the add row; the community the user did not join is absent.
        assertEquals("$shown $errors", 3, rail.adapter?.itemCount)
        assertTrue("$shown $errors", shown.contains("Alpha 社区"))
        assertTrue("$shown", !shown.contains("Gamma 社区"))
        assertTrue(errors.toString(), errors.isEmpty())
    }
}
