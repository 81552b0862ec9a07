package com.game.play.mate.ui.profile

import app.MyInfoRoute
import app.backpack.BackpackRepository
import com.drake.net.Post
import com.game.play.mate.model.UserProfileInfo
import com.game.play.mate.net.ApiException
import com.game.play.mate.data.db.entity.UserPropEntity
import com.game.play.mate.model.BaseTotalPageModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The backpack ("user/packback"): categories, props, their detail, using and cancelling, under App. */
@RunWith(RobolectricTestRunner::class)
class BackpackTest : ProfileScreens() {

    /** What my_info says I have in use, as the 我的 tab and cards read it. */
    private fun inUse(): Map<*, *> = runBlocking {
        Post<UserProfileInfo>(MyInfoRoute.getRoute()).await()
    }.useProp.let { mapOf("AvtF" to it.avtF, "Vn" to it.vn) }

    private suspend fun kotlinx.coroutines.CoroutineScope.propsOf(cate: Int) = Post<BaseTotalPageModel<UserPropEntity>>("shop/Backpack/backpack_list") {
        param("page", 1); param("cate_id", cate)
    }.await().content

    private fun refusal(block: suspend () -> Unit): String? = try {
        runBlocking { block() }
        null
    } catch (e: ApiException) {
        e.message
    }

    private fun useFromDetail(name: String, button: String) {
        tap(name)
        waitFor { texts().contains(button) }
        tap(button)
        waitFor { !texts().contains(button) }
    }

    @Test
    fun propsAreUsedOnePerCategoryAndNumbersStayInUse() {
        open("user/packback")
        waitFor { texts().containsAll(listOf("头像框", "靓号", "社区靓号", "新人头像框", "星光头像框")) }
        assertTrue(texts().toString(), texts().containsAll(listOf("头像框", "靓号", "社区靓号", "新人头像框", "星光头像框")))

        useFromDetail("新人头像框", "立即使用")
        assertTrue(inUse()["AvtF"].toString().endsWith("frame_new.png"))
        // Another head frame takes the first one's place.
        useFromDetail("星光头像框", "立即使用")
        assertTrue(inUse()["AvtF"].toString().endsWith("frame_star.png"))
        useFromDetail("星光头像框", "取消使用")
        assertEquals("", inUse()["AvtF"])

        // A pretty number, once used, stays in use; a community number needs a community of one's own.
        tap("靓号")
        val number = "${me.user_id}".repeat(2)
        waitFor { texts().contains(number) }
        useFromDetail(number, "立即使用")
        assertEquals(number, inUse()["Vn"])
        // The detail of a number in use offers nothing more; the server refuses to take it off too.
        tap(number)
        waitFor { texts().contains("使用中") }
        val repository = BackpackRepository()
        val props = runBlocking { listOf(4, 5).flatMap { cate -> propsOf(cate) } }
        assertEquals("靓号使用后无法取消", refusal { repository.cancelUseProp(props[0].id) })
        val other = signUp()
        val theirs = communities.createCommunity(other.user_id, "别人的社区")
        val mine = communities.createCommunity(me.user_id, "我的社区")
        assertEquals("只能绑定自己创建的社区", refusal { repository.useProp(props[1].id, theirs) })
        runBlocking { repository.useProp(props[1].id, mine) }
        assertEquals("我的社区", runBlocking { repository.getBackpackDetail(props[1].id) }.groupInfo?.name)
    }
}
