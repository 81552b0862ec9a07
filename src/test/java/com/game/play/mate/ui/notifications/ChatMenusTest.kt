/*
 * Tests the 更多 menu in a one-to-one chat's title bar and the long-press menu on a message, using
 * AppUserTest's sign-in, window search and settle helpers. Each test signs B in first and A last,
 * so A is the app's user, then opens A's chat with B through openChat. The first test blacklists B
 * from the title menu and checks this through the blacklist API. It then reopens the chat,
 * long-presses B's message and reports it, and a reason must be picked first. The second test
 * reports B from the title menu with only a typed reason.
 */
package com.game.play.mate.ui.notifications

import android.content.Intent
import app.ApiPaths
import app.SignedIn
import com.drake.net.Post
import com.tencent.imsdk.v2.IMCloud
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIBaseChatFragment
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** A one-to-one chat's title-bar menu (ChatMoreMenuExtension) and message menu (ChatPopMenuExtension) under App. */
@RunWith(RobolectricTestRunner::class)
class ChatMenusTest : AppUserTest() {
    /**
     * Builds the chat activity directly with chatId and chatType 1 and adds its controller to
     * opened, so tearDown destroys it. single() throws unless the activity holds exactly one
     * fragment.
     */
    private fun openChat(with: String): TUIBaseChatFragment {
        val controller = Robolectric.buildActivity(TUIC2CChatActivity::class.java,
            Intent(app, TUIC2CChatActivity::class.java).putExtra("chatId", with).putExtra("chatName", "B").putExtra("chatType", 1)).setup()
        opened.add(controller)
        settle()
        return controller.get().supportFragmentManager.fragments.single() as TUIBaseChatFragment
    }

    @Test
    fun theTitleBarMenuBlacklistsAndTheMessageMenuReports() {
        // The sign-in order matters: the last call makes A the current user, and B already exists
        // on the backend to be chatted with.
        val b = signIn("13900000202")
        val a = signIn("13900000201")
        // B's text to A is in the chat's history, so it is row 0 once the chat is reopened.
        IMCloud.sendText(b, a, null, "广告广告", null)
        val chat = openChat(b)

        // 更多: B is no friend yet, so the menu offers adding; blacklisting asks first.
        chat.chatView.titleBar.rightTitle.performClick()
        // The menu shows in its own window, so texts are gathered from every window, not just the
        // activity's.
        waitFor { windows().flatMap { texts(it) }.containsAll(listOf("user0202", "添加好友", "加入黑名单", "举报")) }
        assertTrue(windows().flatMap { texts(it) }.containsAll(listOf("user0202", "添加好友", "加入黑名单", "举报")))
        tap("加入黑名单")
        tap("确定")
        // Blacklisted, the chat closes.
        waitFor { chat.activity?.isFinishing != false }
        val blacklist = runBlocking { Post<com.game.play.mate.model.BaseTotalPageModel<com.game.play.mate.model.FriendListModel>>(ApiPaths.myBlackListPath) { param("page", 1) }.await() }
        // The blacklist is read as A, and it must hold exactly B; b is parsed to Int to match the
        // model's numeric ids.
        assertEquals(listOf(b.toInt()), blacklist.content.map { it.id })

        // A long press on B's message offers quote, delete and report; the report needs a reason.
        val reopened = openChat(b)
        // msgContentFrame is the part of the row that takes the long press.
        val row = (reopened.chatView.messageLayout.findViewHolderForAdapterPosition(0) as com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageBaseHolder<*>).msgContentFrame
        row.performLongClick()
        val menu = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu()
        val items = (0 until menu.menu.size()).map { menu.menu.getItem(it) }
        // (Each App of this JVM registered its extension: the same entries may come more than once.)
        assertEquals(listOf("引用", "删除", "举报"), items.map { it.title.toString() }.distinct())
        // The item is chosen by calling the menu's own click listener with the 举报 entry.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(items.first { it.title == "举报" })
        settle()
        tap("提交")
        // Submitting before any reason is chosen must be refused with this toast.
        assertEquals("请选择或输入举报原因", ShadowToast.getTextOfLatestToast())
        tap("垃圾广告")
        tap("提交")
        // The report goes to the backend, so the success toast is awaited before it is checked.
        waitFor { ShadowToast.getTextOfLatestToast() == "举报成功" }
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast())
    }
    @Test
    fun aUserReportTakesATypedReasonWithNoReasonPicked() {
        val b = signIn("13900000204")
        signIn("13900000203")
        openChat(b).chatView.titleBar.rightTitle.performClick()
        // The menu has shown once 添加好友 appears, and only then is 举报 tapped.
        SignedIn.waitFor { "添加好友" in shown() }
        tap("举报")
        SignedIn.waitFor { "提交" in shown() }
        // The reason is typed into the field found by its hint or id 其他原因, with no preset reason
        // picked.
        type("其他原因", "冒充客服")
        tap("提交")
        SignedIn.waitFor { ShadowToast.getTextOfLatestToast() == "举报成功" }
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast())
    }
}
