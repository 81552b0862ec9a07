package com.game.play.mate.ui.profile

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Another user's profile ("user/personal") and about / update, under App. */
@RunWith(RobolectricTestRunner::class)
// Drawn as the start draws it (native graphics, the start's screen): a picture test reads its pixels.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class OtherProfileTest : ProfileScreens() {

    @Test
    fun anotherUsersProfileShowsThemAndOpensChatAndRemark() {
        val other = signUp()
        server.accounts.userById(other.user_id).nickname = "阿强"
        val page = open("user/personal") { withInt("userId", other.user_id) } as UserPersonalActivity
        waitFor { texts().contains("阿强") }
        assertTrue(texts().toString(), texts().containsAll(listOf("阿强", "ID：${other.user_id}", "私信", "备注")))

        // Drawn: the white back arrow stands on a header that is not white, and the screen is
        // filled down to its bottom (no black block).
        val decor = page.window.decorView
        val shot = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888).also { decor.draw(Canvas(it)) }
        val bar = IntArray(2).also { page.findViewById<View>(R.id.toolbar).getLocationInWindow(it) }
        assertTrue(shot.getPixel(bar[0] + 2, bar[1] + 2) != Color.WHITE)
        assertTrue(shot.getPixel(decor.width / 2, decor.height * 7 / 8) != Color.BLACK)
        // With no remark yet, the remark row has a size and reads as what a tap does.
        val remarkRow = page.binding.remarkText
        assertTrue(remarkRow.text.isEmpty() && remarkRow.hint.isNotEmpty() && remarkRow.width > 0 && remarkRow.height > 0)
        remarkRow.performClick()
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
