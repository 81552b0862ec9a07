/*
 * Robolectric tests that run the activity centre, the invite page and the wallet against the test
 * backend through the ProfileScreens helpers. Each test opens a screen by route or through
 * MainActivity's bottom menu, waits on shown texts, taps by text, and then checks toasts, the
 * clipboard or account records on the server. The invite test reads its code off the invite page
 * and signs up a new account with it, so the count and the list it checks depend on that order.
 */
package com.game.play.mate.ui.profile

import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClipboardUtils
import com.game.play.mate.MainActivity
import com.game.play.mate.R
import com.game.play.mate.ui.profile.activity.InviteUserActivity
import com.game.play.mate.ui.profile.wallet.WalletActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The activity centre and invitations, and the wallet (its purchases stay unpaid), under App. */
@RunWith(RobolectricTestRunner::class)
class ActivityAndWalletTest : ProfileScreens() {

    @Test
    fun activityCentreOpensTheInvitePageWhichListsWhoSignedUpWithMyCode() {
        open("activity/center")
        waitFor { texts().contains("邀请好友") }
        assertTrue(texts().toString(), texts().containsAll(listOf("邀请好友", "进行中", "周末组队赛", "未开启")))
        // This entry is listed as not open, so a tap gives only a toast.
        tap("周末组队赛")
        assertEquals("活动未开启", ShadowToast.getTextOfLatestToast())

        tap("邀请好友")
        // The cast fails if the tap started any screen other than the invite page.
        val invite = openStarted() as InviteUserActivity
        // The code and the list are two requests: wait for both answers.
        waitFor { texts().any { it.startsWith("我的邀请码：") } && texts().contains("已邀请0位好友") }
        // Only the bare code is kept, so it can be compared with the clipboard and passed to
        // signUp.
        val code = texts().first { it.startsWith("我的邀请码：") }.removePrefix("我的邀请码：")
        assertTrue(texts().toString(), texts().contains("已邀请0位好友"))
        invite.findViewById<android.view.View>(R.id.iv_share).performClick()
        assertEquals(code, ClipboardUtils.getText().toString())

        // Someone signs up with the code; someone else without it.
        val friend = signUp(shareCode = code)
        // The second account has no code, so the expected count is 1, not 2.
        signUp()
        server.accounts.userById(friend.user_id).nickname = "新朋友"
        // The page is opened anew so that it fetches the list again; the first page still shows
        // its earlier answer of 0.
        val again = open("invite/user")
        waitFor { texts().contains("新朋友") }
        assertTrue(texts().toString(), texts().containsAll(listOf("我的邀请码：$code", "已邀请1位好友", "新朋友")))
        assertEquals(again.javaClass, InviteUserActivity::class.java)
    }

    @Test
    fun walletOpensFromMyCardAndAPurchaseStaysUnpaid() {
        val main = open(MainActivity::class.java)
        // Position 4 is the fifth bottom-menu item, the tab that holds tv_recharge.
        main.findViewById<RecyclerView>(R.id.rv_bottom_menu).findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        waitFor { find<android.view.View>(R.id.tv_recharge)?.isShown == true }
        find<android.view.View>(R.id.tv_recharge)!!.performClick()
        val wallet = openStarted() as WalletActivity
        waitFor { texts().contains("1000金币") }

        tap("立即充值")
        // With no amount selected, the button gives a toast and nothing else.
        assertEquals("请选择充值金额", ShadowToast.getTextOfLatestToast())
        tap("1000金币")
        // Choosing 1000 coins puts its price in the button's label, so the next tap must use the
        // new text.
        assertTrue(texts().contains("立即充值 ¥10"))
        tap("立即充值 ¥10")
        assertEquals("支付未完成，1000金币未到账", ShadowToast.getTextOfLatestToast())
        // After the unpaid purchase the wallet's gold list is still shown.
        assertTrue(wallet.findViewById<android.view.View>(R.id.rv_gold).isShown)
    }
}
