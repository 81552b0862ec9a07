package com.game.play.mate.data

import android.app.Application
import app.data.AppRepository
import app.userdata.UserManager
import com.game.play.mate.model.CommunityInfo
import com.game.play.mate.model.CommunityListModel
import com.game.play.mate.model.LoginModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DatabaseTest {

    @Test
    fun communityStoredWithItsGroupReadsBack() = runBlocking {
        val dao = AppRepository.getInstance().communityInfoDao()
        val group = CommunityListModel(id = 7, name = "Raid night")
        dao.insertCommunityInfo(CommunityInfo(id = 7, group = group, roleId = 1, permissionSlugs = listOf("kick", "mute")))

        val stored = dao.getCommunityInfoById(7)!!
        assertEquals("Raid night", stored.group?.name)
        assertEquals(listOf("kick", "mute"), stored.permissionSlugs)
        assertEquals(listOf(7), dao.getCommunityListOwner().map { it.id })

        dao.updateGroupField(7) { it.name = "Raid day" }
        assertEquals("Raid day", dao.getCommunityInfoById(7)?.group?.name)
        dao.deleteCommunityById(7)
        assertNull(dao.getCommunityInfoById(7))
    }

    @Test
    fun loginRowIsTheSignedInUserUntilCleared() {
        UserManager.getInstance().clear()
        assertEquals(0, UserManager.getInstance().userId)
        AppRepository.getInstance().loginDao().insert(LoginModel(user_id = 42, nickname = "mate", access_token = "t"))
        val users = UserManager.getInstance()
        assertEquals(42, users.userId)
        users.saveNickName("mate2")
        assertEquals("mate2", AppRepository.getInstance().loginDao().queryLogin()?.nickname)

        users.clear()
        assertEquals(0, users.userId)
        assertNull(AppRepository.getInstance().loginDao().queryLogin())
    }
}
