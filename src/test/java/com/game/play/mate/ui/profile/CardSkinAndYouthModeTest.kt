/*
 * Robolectric tests for invite card skins and youth mode, built on the ProfileScreens helpers with
 * a freshly signed-up user. The skin test taps through the list and its preview, first as a plain
 * member and then after the server grants VIP, and checks the stored choice with a new
 * TorroRixRepository. The youth mode test enters passwords with enterPassword and reads the stored
 * mode through UserInfoRepository: 1 when on, 0 when off.
 */
package com.game.play.mate.ui.profile

import app.profile.UserProfileViewModel
import app.torrorix.TorroRixRepository
import app.userdata.UserInfoRepository
import com.game.play.mate.R
import com.game.play.mate.widget.VerificationCodeEditText
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Invite card skins ("app/torroRix") and youth mode ("app/yongMode"), under App. */
@RunWith(RobolectricTestRunner::class)
class CardSkinAndYouthModeTest : ProfileScreens() {

    @Test
    fun skinsAreForVipMembersAndTheChoiceIsKept() {
        open("app/torroRix")
        waitFor { texts().containsAll(listOf("默认皮肤", "星空", "青柠")) }
        assertTrue(texts().toString(), texts().containsAll(listOf("邀请卡片", "默认皮肤", "星空", "青柠")))

        // A member who is not VIP is told to open a membership elsewhere.
        tap("星空")
        // Tapping a skin opens its preview before any use is attempted.
        waitFor { texts().contains("卡片皮肤预览") }
        tap("立即使用")
        waitFor { texts().contains("邀请卡片换肤") }
        assertTrue(texts().toString(), texts().contains("邀请卡片换肤"))

        // A VIP member's choice is kept: the list marks it when the screen opens again.
        profiles.grantVip(me.user_id)
        // Reopening the screen makes it read the VIP status the server now holds.
        open("app/torroRix")
        tap("青柠")
        waitFor { texts().contains("卡片皮肤预览") }
        tap("立即使用")
        waitFor { ShadowToast.getTextOfLatestToast() == "使用成功" }
        assertEquals("使用成功", ShadowToast.getTextOfLatestToast())
        // A new repository reads the skins from the server, not from the open screen, and exactly
        // one skin, id 2, must come back checked.
        val again = TorroRixRepository()
        assertEquals(listOf(2), runBlocking { again.loadVipCardSkins() }.filter { it.isChecked == 1 }.map { it.id })
    }

    /**
     * The whole code is set in one call, then confirmed; the 500 ms idle lets the next dialog or
     * toast appear before the caller goes on.
     */
    private fun enterPassword(code: String) {
        waitFor { find<VerificationCodeEditText>(R.id.code_edit_text) != null }
        find<VerificationCodeEditText>(R.id.code_edit_text)!!.setText(code)
        tap("确定")
        idle(500)
    }

    @Test
    fun youthModeIsSetWithAPasswordGivenTwiceAndClearedWithIt() {
        // The profile is fetched through the view model, and its arrival awaited, before the youth
        // mode screen opens.
        val tab = UserProfileViewModel().also { it.fetchUserProfile() }
        waitFor { tab.otherProfile.value != null }
        open("app/yongMode")
        waitFor { texts().contains("开启") }
        assertTrue(texts().toString(), texts().containsAll(listOf("青少年模式", "无法观看屏幕共享", "开启")))

        // Two different entries: nothing is set.
        tap("开启")
        enterPassword("123456")
        // The second entry is the confirmation; since it differs, the toast below is the only
        // result.
        enterPassword("654321")
        assertEquals("两次输入密码不一致", ShadowToast.getTextOfLatestToast())

        // A failed attempt starts again from 开启.
        tap("开启")
        enterPassword("123456")
        enterPassword("123456")
        waitFor { texts().contains("青少年模式已开启") }
        assertTrue(texts().contains("关闭"))
        assertEquals(1, UserInfoRepository.getInstance().getYongMode(me.user_id))

        // Turning it off takes the same password.
        tap("关闭")
        // A wrong password leaves the mode on, so 关闭 is still there to tap again.
        enterPassword("111111")
        waitFor { ShadowToast.getTextOfLatestToast() == "密码错误" }
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast())
        tap("关闭")
        enterPassword("123456")
        waitFor { texts().contains("开启") }
        // After the right password the stored mode goes back to 0.
        assertEquals(0, UserInfoRepository.getInstance().getYongMode(me.user_id))
    }
}
