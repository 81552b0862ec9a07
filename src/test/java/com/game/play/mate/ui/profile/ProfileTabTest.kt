package com.game.play.mate.ui.profile

import android.app.Application
import android.os.Looper
import app.ApiPaths
import app.data.AppRepository
import app.initAppNet
import app.profile.UserProfileViewModel
import app.userdata.UserInfoRepository
import com.blankj.utilcode.util.Utils
import com.drake.net.Post
import com.game.play.mate.model.LoginModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.BackendServer

/**
 * The 我的 tab's profile job: on a first start (no stored profile) my profile is fetched from the
 * server (my/user/my_info), stored, and handed to the tab. The tab itself needs the Hilt graph (its
 * shimmer name asks Hilt for its view model), which the test class path does not have yet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileTabTest {

    private lateinit var server: BackendServer
    private var userId = 0

    @Before
    fun setUp() {
        server = BackendServer.start(0)
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        initAppNet(app)
        val db = AppRepository.getInstance()
        db.loginDao().deleteLogin()
        val phone = "13900000002"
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

    @Test
    fun firstOpenFetchesStoresAndShowsMyProfile() {
        // UserInfoFragment's view model: the 我的 tab shows what otherProfile holds.
        val vm = UserProfileViewModel()
        vm.fetchUserProfile()
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (vm.otherProfile.value != null) return@repeat
            Thread.sleep(20)
        }

        assertEquals(userId, vm.otherProfile.value?.id)
        val stored = runBlocking { UserInfoRepository.getInstance().queryUserInfo(userId) }
        assertEquals(userId, stored?.id)
    }
}
