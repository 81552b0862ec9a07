package com.game.play.mate.ui.profile

import android.view.View
import app.userdata.UserInfoRepository
import app.profile.UserProfileViewModel
import com.game.play.mate.R
import com.game.play.mate.model.FriendListModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Another user's profile ("user/personal") and about / update, under App. */
@RunWith(RobolectricTestRunner::class)
class OtherProfileTest : ProfileScreens() {

    @Test
    fun anotherUsersProfileShowsThemAndOpensChatAndRemark() {
        val other = signUp()
        server.accounts.userById(other.user_id).nickname = "阿强"
        val page = open("user/personal") { withInt("userId", other.user_id) } as UserPersonalActivity
        waitFor { texts().contains("阿强") }
        assertTrue(texts().toString(), texts().containsAll(listOf("阿强", "ID：${other.user_id}", "私信", "备注")))

        page.binding.remarkText.performClick()
        val remark = shadowOf(app).nextStartedActivity
        assertEquals("com.game.play.mate.ui.notifications.UserControllerActivity", remark.component!!.className)
        assertEquals(other.user_id, remark.getParcelableExtra<FriendListModel>("friend")!!.id)

        page.findViewById<View>(R.id.to_chat).performClick()
        val chat = shadowOf(app).nextStartedActivity
        assertEquals("${other.user_id}", chat.getStringExtra("chatId"))

        // In youth mode no message goes to a user.
        val tab = UserProfileViewModel().also { it.fetchUserProfile() }
        waitFor { tab.otherProfile.value != null }
        runBlocking { UserInfoRepository.getInstance().updateYongMode(me.user_id, 1) }
        page.findViewById<View>(R.id.to_chat).performClick()
        assertEquals("已开启青少年模式，无法给对方私信", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun aboutChecksForAReleaseNewerThanTheInstalledOne() {
        val about = open("user/about")
        val rows = about.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_about)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "已是最新版本" }
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast())

        profiles.publish("1.1", 2, "修复了一些问题", false)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor { texts().contains("修复了一些问题") }
        assertTrue(texts().toString(), texts().containsAll(listOf("修复了一些问题", "立即更新")))
    }
}
