package com.game.play.mate.ui.notifications

import android.content.Intent
import app.ApiPaths
import com.game.play.mate.R
import com.game.play.mate.model.BaseTotalPageModel
import com.game.play.mate.model.FriendListModel
import com.game.play.mate.model.UserInfoModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Friends under App: requests from the add-friend screen, the friends page (全部/请求/黑名单), remarks, reports and system messages. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class FriendsTest : AppUserTest() {

    @Test
    fun aRequestIsAcceptedOnTheFriendsPageThenBlacklistedAndTakenBack() {
        val a = signIn("13900000302")
        val b = signIn("13900000301")
        // B asks A on the add-friend screen (add mode: no friend handed over); an empty field and B's own ID are refused.
        val add = open(Intent(app, UserControllerActivity::class.java))
        tap("发送好友请求")
        assertEquals("请输入用户昵称或ID添加好友", ShadowToast.getTextOfLatestToast())
        type("请输入用户昵称或ID", b)
        tap("发送好友请求")
        assertFalse(add.isFinishing)
        type("请输入用户昵称或ID", a)
        tap("发送好友请求")
        waitFor { ShadowToast.getTextOfLatestToast() == "发送成功" }
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast())
        assertTrue(add.isFinishing)
        add.finish()

        signIn("13900000302")
        launchMain(3)
        tap("好友")
        waitFor { shown().contains("好友请求 1") }
        assertTrue(shown().contains("好友请求 1"))
        tap("请求")
        waitFor { shown().contains("user0301") }
        assertTrue(shown().contains("user0301"))
        tap("iv_apply")
        waitFor { shown().contains("这里没有待处理的朋友请求。") }
        assertTrue(shown().contains("这里没有待处理的朋友请求。"))
        tap("全部")
        waitFor { shown().contains("user0301") }
        assertTrue(shown().contains("user0301"))
        type("et_friend_search", "nobody")
        waitFor { !shown().contains("user0301") }
        assertFalse(shown().contains("user0301"))
        type("et_friend_search", "0301")
        waitFor { shown().contains("user0301") }
        assertTrue(shown().contains("user0301"))

        // The row's menu blacklists B: the friend list drops B, the blacklist shows B until taken off it.
        hold("user0301")
        tap("加入黑名单")
        tap("确定")
        waitFor { !shown().contains("user0301") }
        assertFalse(shown().contains("user0301"))
        tap("黑名单")
        waitFor { shown().contains("user0301") }
        assertTrue(shown().contains("user0301"))
        hold("user0301")
        tap("移出黑名单")
        waitFor { ShadowToast.getTextOfLatestToast() == "移出黑名单成功" }
        assertEquals("移出黑名单成功", ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<FriendListModel>(), post<BaseTotalPageModel<FriendListModel>>(ApiPaths.myBlackListPath, "page" to 1).content)
        tap("全部")
        waitFor { shown().contains("user0301") }
        assertTrue(shown().contains("user0301"))
    }

    @Test
    fun aRemarkAReportAndTheSystemMessagesThatFollow() {
        val a = signIn("13900000312")
        val b = signIn("13900000311")
        post<Boolean>(ApiPaths.sendFriendApplyPath, "search" to a)
        signIn("13900000312")
        val apply = post<BaseTotalPageModel<com.game.play.mate.model.ApplyFriendModel>>(ApiPaths.getFriendApplyListPath, "page" to 1).content.single()
        post<Boolean>(ApiPaths.friendApplyDealPath, "apply_id" to apply.applyId, "status" to 1)

        // The remark screen (a friend handed over) needs a remark, then saves it for this user only.
        val friend = FriendListModel(id = b.toInt()).apply { nickname = "user0311" }
        val remark = open(Intent(app, UserControllerActivity::class.java).putExtra("friend", friend))
        tap("确认")
        assertEquals("请输入要添加的备注", ShadowToast.getTextOfLatestToast())
        type("user0311", "阿明")
        tap("确认")
        waitFor { remark.isFinishing }
        assertTrue(remark.isFinishing)
        assertEquals("阿明", post<UserInfoModel>(ApiPaths.getUserInfoPath(), "user_id" to b).friendRemark)

        // The report screen reports once a reason is picked and described (its button is off till then).
        val report = open(Intent(app, ReportUserActivity::class.java).putExtra("userId", b.toInt()))
        tap("tv_option_reason")
        tap("其他原因")
        assertFalse(find("举报").isEnabled)
        type("请描述举报原因", "冒充客服")
        tap("举报")
        waitFor { ShadowToast.getTextOfLatestToast() == "举报成功" }
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast())
        assertTrue(report.isFinishing)

        // The server's notice heads the conversation list and opens the system messages.
        launchMain(3)
        waitFor { shown().containsAll(listOf("系统消息", "举报已受理", "新")) }
        assertTrue(shown().containsAll(listOf("系统消息", "举报已受理", "新")))
        tap("系统消息")
        openStarted()
        waitFor { shown().any { it.startsWith("你对 user0311 的举报（其他原因）已收到") } }
        assertTrue(shown().toString(), shown().any { it.startsWith("你对 user0311 的举报（其他原因）已收到") })
    }

    @Test
    fun aPendingFriendRequestIsCountedBesideItsTitleAndLightsTheMessagesTabsDotUntilAnswered() {
        val a = signIn("13900000322")
        signIn("13900000321")
        post<Boolean>(ApiPaths.sendFriendApplyPath, "search" to a)
        signIn("13900000322")
        val main = launchMain(0)
        val row = main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_bottom_menu).findViewHolderForAdapterPosition(3)!!.itemView
        val dot = androidx.databinding.DataBindingUtil.getBinding<app.binding.ItemMainBottomMenuBinding>(row)!!.newMessageTotalUnread
        assertTrue(dot.isShown)

        // On the 消息 tab the count stands beside its own title, in the titles' row.
        row.performClick()
        settle()
        fun box(v: android.view.View) = android.graphics.Rect().also { v.getGlobalVisibleRect(it) }
        val title = box(find("好友"))
        val count = box(main.findViewById(R.id.new_friend_total_unread))
        assertTrue("$title $count", count.centerY() in title.top..title.bottom && count.left >= title.centerX() && count.right <= title.right)

        // Answered (on another screen): back on the main screen the dot goes.
        val apply = post<BaseTotalPageModel<com.game.play.mate.model.ApplyFriendModel>>(ApiPaths.getFriendApplyListPath, "page" to 1).content.single()
        post<Boolean>(ApiPaths.friendApplyDealPath, "apply_id" to apply.applyId, "status" to 1)
        opened.single { it.get() === main }.pause().resume()
        settle()
        assertFalse(dot.isShown)
    }
}
