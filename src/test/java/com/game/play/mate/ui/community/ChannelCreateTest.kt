package com.game.play.mate.ui.community

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.ApiPaths
import app.community.CommunityRepository
import app.data.AppRepository
import com.blankj.utilcode.util.Utils
import com.drake.net.Post
import com.game.play.mate.R
import com.game.play.mate.data.db.entity.UiState
import com.game.play.mate.model.ChannelIdModel
import com.game.play.mate.model.CommunityTopicModel
import com.game.play.mate.model.TopicChannelModel
import com.game.play.mate.model.LoginModel
import community.adapter.CommunityInfoAdapter2
import community.adapter.GroupTopicItemAdapter
import kotlinx.coroutines.runBlocking
import org.junit.After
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
import server.BackendServer
import server.CommunityService
import java.time.Duration

/**
 * An owner adds a channel category (the community tab's view model) and a channel in it (the
 * page adapter's create request) under App; the tab's page then lists the channel. A plain
 * member may not add a category.
 */
@RunWith(RobolectricTestRunner::class)
class ChannelCreateTest {
    companion object {
        private lateinit var server: BackendServer
        private lateinit var communities: CommunityService

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            System.setProperty("app.channel", "local")
            server = BackendServer.start(0)
            communities = CommunityService(server)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            server.stop()
            System.clearProperty("app.channel")
        }
    }

    private var userId = 0

    @Before
    fun signIn() {
        Utils.init(RuntimeEnvironment.getApplication())
        val phone = "13900000088"
        val login = runBlocking {
            Post<Boolean>(ApiPaths.sendSmsCodePath) { param("phone", phone); param("sms_type", "login") }.await()
            Post<LoginModel>(ApiPaths.smsLoginPath) { param("phone", phone); param("sms_code", server.accounts.smsCode(phone)) }.await()
        }
        val db = AppRepository.getInstance()
        db.loginDao().deleteLogin()
        runBlocking { db.communityInfoDao().deleteCommunity() }
        db.loginDao().insert(login)
        userId = login.user_id
    }

    @After
    fun signOut() {
        runBlocking { AppRepository.getInstance().communityInfoDao().deleteCommunity() }
        AppRepository.getInstance().loginDao().deleteLogin()
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /** Creates category [name] in [communityId] through the tab's view model; its final state. */
    private fun createCategory(communityId: Int, name: String): UiState<Boolean> {
        val model = CommunityModelView(CommunityRepository())
        model.selectedCommunityId.value = communityId
        model.setGroupName(name)
        model.createGroup()
        waitFor { model.createCategoryState.value.let { it is UiState.Success || it is UiState.Error } }
        return model.createCategoryState.value
    }

    @Test
    fun ownerCreatesChannelAndThePageListsIt() {
        val own = communities.createCommunity(userId, "Delta 社区")
        val other = communities.createCommunity(9011, "Epsilon 社区")
        communities.addMember(other, userId, CommunityService.ROLE_MEMBER)

        // A member is refused; nothing is added to that community.
        assertTrue(createCategory(other, "闲聊") is UiState.Error)
        assertEquals(0, communities.community(other).categories.size)

        assertTrue(createCategory(own, "开黑") is UiState.Success)
        val cateId = communities.community(own).categories[0]["id"] as Int
        var created: ChannelIdModel? = null
        CommunityInfoAdapter2 { _, _ -> }.createChannelRequest(own, 1, cateId, "开黑大厅") { created = it }
        waitFor { created != null }
        assertTrue(created!!.channelId > 0)

        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.Theme_GamePlayMatetCN) }.setup()
        val fragment = CommunityGroupFragment()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The page's row list: the category header, then its channel.
        var rows = emptyList<Any>()
        waitFor {
            val list = fragment.requireView().findViewById<RecyclerView>(R.id.rv_topic)
            rows = (list?.adapter as? GroupTopicItemAdapter)?.items.orEmpty()
            rows.size == 2
        }
        assertEquals("开黑", (rows[0] as CommunityTopicModel).name)
        val channel = rows[1] as TopicChannelModel
        assertEquals("开黑大厅", channel.name)
        assertEquals(created!!.channelId, channel.id)
        controller.pause().stop().destroy()
    }
}
