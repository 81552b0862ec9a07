/*
 * Drives CommunityViewModel against a BackendServer started for each test, with a fresh account
 * signed in over the SMS-code routes and its login row put in Room first. Every request failure
 * reaches the errors list through NetConfig.errorHandler, so a test can tell a failed call from a
 * callback that never ran. Each test acts through the view model and waits on the main looper
 * until its callback, LiveData or Room row shows up. It then checks both the CommunityService
 * state on the server and the community_info rows.
 */
package app.community

import android.app.Application
import android.os.Looper
import app.ApiPaths
import app.Wait
import app.data.AppRepository
import app.initAppNet
import com.blankj.utilcode.util.Utils
import com.drake.net.NetConfig
import com.drake.net.Post
import com.drake.net.exception.ResponseException
import com.game.play.mate.model.LoginModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.BackendServer
import server.CommunityService

/**
 * CommunityViewModel's join and list jobs against the backend stand-in: the community lands in
 * community_info through CommunityManager/CommunityInfoDao, with the role the server gave.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommunityJoinTest {

    private lateinit var server: BackendServer
    private lateinit var communities: CommunityService
    private var userId = 0
    /**
     * Filled by NetConfig.errorHandler; success tests assert it stays empty, and the
     * missing-community test expects exactly one entry.
     */
    private val errors = mutableListOf<Throwable>()

    @Before
    fun setUp() {
        server = BackendServer.start(0)
        communities = CommunityService(server)
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        initAppNet(app)
        // Assigned after initAppNet, so any handler that call installs is replaced by this
        // collecting one.
        NetConfig.errorHandler = { errors.add(it) }
        val db = AppRepository.getInstance()
        // Room's instance outlives each test, so the login and community tables are emptied before
        // the checks on getCommunityInfoById.
        db.loginDao().deleteLogin()
        runBlocking { db.communityInfoDao().deleteCommunity() }
        // Signs in as a fresh account, as the login screen does.
        val phone = "13900000001"
        // The code sent by the first request is read back from server.accounts, then passed to the
        // login route, which returns the LoginModel.
        val login = runBlocking {
            Post<Boolean>(ApiPaths.sendSmsCodePath) { param("phone", phone); param("sms_type", "login") }.await()
            Post<LoginModel>(ApiPaths.smsLoginPath) {
                param("phone", phone)
                param("sms_code", server.accounts.smsCode(phone))
            }.await()
        }
        db.loginDao().insert(login)
        userId = login.user_id
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /**
     * Each round drains the main looper and sleeps 20 ms before testing done again, for as long as
     * Wait.until allows; the result is not checked, so the asserts that follow show any timeout.
     */
    private fun waitFor(done: () -> Boolean) {
        Wait.until({ shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }, done)
    }

    @Test
    fun joiningStoresTheCommunityAndListingStoresTheRole() {
        // The first argument is 9999 rather than userId, so the signed-in user comes to this
        // community only by joining.
        val id = communities.createCommunity(9999, "Mates")
        val vm = CommunityViewModel()

        var joined: Boolean? = null
        vm.joinCommunity(id) { joined = it }
        // The callback and the Room row may land at different times, so both are awaited before
        // asserting.
        waitFor { joined != null && AppRepository.getInstance().communityInfoDao().getCommunityInfoById(id) != null }

        assertEquals(true, joined)
        assertEquals(CommunityService.ROLE_MEMBER, communities.community(id).roleOf(userId))
        assertEquals(id, AppRepository.getInstance().communityInfoDao().getCommunityInfoById(id)?.id)

        // The list reply carries the role and permission slugs that the Room row is checked for
        // below; for a member, allow_link is present and channel_management is not.
        vm.fetchCommunityList()
        waitFor { vm.communityList.value != null }

        assertEquals(listOf(id), vm.communityList.value!!.map { it.id })
        val stored = AppRepository.getInstance().communityInfoDao().getCommunityInfoById(id)!!
        assertEquals(CommunityService.ROLE_MEMBER, stored.roleId)
        assertEquals("Mates", stored.group?.name)
        assertTrue(stored.permissionSlugs.contains("allow_link"))
        assertFalse(stored.permissionSlugs.contains("channel_management"))
        assertTrue(errors.isEmpty())
    }

    @Test
    fun joiningAMissingCommunityStoresNothing() {
        val vm = CommunityViewModel()
        var joined: Boolean? = null
        // 424242 is an id no createCommunity call in this test produced.
        vm.joinCommunity(424242) { joined = it }
        // Only the error is awaited, because the callback is never called here, which is why
        // joined stays null.
        waitFor { errors.isNotEmpty() }

        assertNull(joined)
        assertTrue(errors.single() is ResponseException)
        assertEquals("社区不存在", errors.single().message)
        assertNull(AppRepository.getInstance().communityInfoDao().getCommunityInfoById(424242))
    }

    @Test
    fun ownerBlacklistsAMemberAndTakesThemOffAgain() {
        // Created with the signed-in user's id, so the blacklist and removal below are done as
        // that user.
        val id = communities.createCommunity(userId, "Owners")
        communities.addMember(id, 777, CommunityService.ROLE_MEMBER)
        val vm = CommunityViewModel()

        var blacked: Boolean? = null
        vm.blackAndRemoveMember(id, 777, "spam") { blacked = it }
        waitFor { blacked != null }
        assertEquals(true, blacked)
        // blackAndRemoveMember both takes 777 out of the community, leaving no role, and puts them
        // on the blacklist with the remark.
        assertNull(communities.community(id).roleOf(777))

        vm.fetchCommunityBlackList(1, id)
        waitFor { vm.blackList.value != null }
        val page = vm.blackList.value!!
        assertEquals(1, page.totalElements)
        assertEquals(777, page.content.single().id)
        assertEquals("spam", page.content.single().blackRemark)

        var removed: Boolean? = null
        // With the member and community ids, this takes 777 off the blacklist, as the
        // isBlacklisted check shows.
        vm.updateGroupStatus(777, id) { removed = it }
        waitFor { removed != null }
        assertEquals(true, removed)
        assertFalse(communities.community(id).isBlacklisted(777))
        assertTrue(errors.isEmpty())
    }
}
