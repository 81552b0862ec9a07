/*
 * Walks the owner of a seeded community through a channel's member list and the settings' member
 * tools, checking each action against the stored community on the backend. The account to be
 * blacklisted signs in first and the owner last, since each signIn replaces the stored login. The
 * test then searches the channel's member list, promotes and kicks user 9906, blacklists the other
 * member with a required reason, and reads and searches the blacklist. The tall screen qualifier
 * gives the lists room for more rows.
 */
package com.game.play.mate.ui.community

import app.UltragroupPaths
import com.drake.net.Post
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import server.CommunityService

/** The owner manages members from the settings screen's 成员管理, under App: role, kick, blacklist. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class MembersTest : CommunityTabCase() {
    @Test
    fun theOwnerPromotesKicksAndBlacklistsMembers() {
        // Only creates the account; the next signIn leaves the owner as the stored login.
        val blocked = screen.signIn("13900000503")
        val me = screen.signIn("13900000501")
        val id = communities.createCommunity(me, "成员社区")
        communities.addMember(id, 9906, CommunityService.ROLE_MEMBER)
        communities.addMember(id, blocked, CommunityService.ROLE_MEMBER)
        communities.addChannel(id, "闲聊", 1, "大厅")
        screen.openCommunityTab()
        // Their own row in a channel's member list opens their profile editor, with 我的 never shown.
        screen.tap("大厅")
        screen.top.findViewById<android.view.View>(com.game.play.mate.R.id.iv_community_menu3).performClick()
        // A search that leaves one member of a group heads that group again: its row shows the title.
        screen.waitFor { "用户9906" in screen.texts() }
        screen.type("搜索", "0503")
        screen.waitFor { "用户9906" !in screen.texts() }
        assertTrue(screen.texts().toString(), "社区成员" in screen.texts())
        screen.type("搜索", "")
        screen.tap("user0501")
        screen.waitFor { "ID：$me" in screen.texts() }
        // Finishes the top screen three times, settling after each so the finished one is
        // destroyed and the one below resumes, until the tab is back.
        repeat(3) { screen.top.finish(); screen.settle() }
        screen.waitFor { "管理" in screen.texts() }
        screen.tap("管理")
        screen.tap("社区设置")
        screen.tap("成员管理")
        screen.waitFor { "user0503" in screen.texts() }

        screen.tap("用户9906")
        assertTrue(screen.top is CommunityMemberInfoActivity)
        screen.tap("成员")
        screen.tap("管理员")
        // The role change reaches the backend asynchronously, so the stored role is polled before
        // it is asserted.
        screen.waitFor { communities.community(id).roleOf(9906) == CommunityService.ROLE_ADMIN }
        assertEquals(CommunityService.ROLE_ADMIN, communities.community(id).roleOf(9906))
        screen.tap("踢出社区")
        screen.waitFor { communities.community(id).roleOf(9906) == null }
        screen.waitFor { ShadowToast.getTextOfLatestToast() == "踢出社区成功" }
        assertEquals("踢出社区成功", ShadowToast.getTextOfLatestToast())
        assertNull(communities.community(id).roleOf(9906))

        // The kick leaves the member list on top again, where the next member is tapped.
        screen.waitFor { screen.top is CommunityMemberActivity }
        screen.tap("user0503")
        screen.tap("拉黑")
        screen.tap("确定")
        // An empty reason is refused with a toast; the reason is then typed and confirmed again.
        assertEquals("请输入拉黑原因", ShadowToast.getTextOfLatestToast())
        screen.type("请输入拉黑原因", "刷屏")
        screen.tap("确定")
        screen.waitFor { communities.community(id).isBlacklisted(blocked) }
        assertTrue(communities.community(id).isBlacklisted(blocked))
        screen.waitFor { ShadowToast.getTextOfLatestToast() == "拉黑并踢出社区成功" }
        assertEquals("拉黑并踢出社区成功", ShadowToast.getTextOfLatestToast())

        // The settings' 黑名单 lists them by their nickname, and its search finds them by it.
        runBlocking { Post<Boolean>(UltragroupPaths.memberBlackAddPath) { param("group_id", id); param("to_user_id", 9906); param("black_remark", "广告") }.await() }
        screen.waitFor { screen.top is CommunityMemberActivity }
        screen.top.finish()
        screen.settle()
        screen.tap("黑名单")
        // Both blacklisted users must be listed: the one blacklisted in the app and 9906, added by
        // the request above.
        screen.waitFor { "ID:$blocked" in screen.texts() && "ID:9906" in screen.texts() }
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("user0503", "ID:$blocked")))
        screen.top.findViewById<android.widget.EditText>(com.game.play.mate.R.id.et_input_search).setText("0503")
        screen.waitFor { "ID:9906" !in screen.texts() }
        // Filtering the texts down to the nickname and the ID labels checks that only the matching
        // row remains, with its nickname before its ID.
        assertEquals(listOf("user0503", "ID:$blocked"), screen.texts().filter { it == "user0503" || it.startsWith("ID:") })
        // ...and by their ID; 移出 shows when they were blacklisted.
        screen.top.findViewById<android.widget.EditText>(com.game.play.mate.R.id.et_input_search).setText("")
        screen.waitFor { "ID:9906" in screen.texts() }
        screen.top.findViewById<android.widget.EditText>(com.game.play.mate.R.id.et_input_search).setText("$blocked")
        screen.waitFor { "ID:9906" !in screen.texts() && "ID:$blocked" in screen.texts() }
        screen.tap("移出")
        screen.waitFor { "拉黑时间" in screen.texts() }
        // The time is the text that follows its label in screen order, and it must have the form
        // yyyy-MM-dd HH:mm:ss.
        val time = screen.texts().let { it[it.indexOf("拉黑时间") + 1] }
        assertTrue(time, Regex("""\d{4}-\d\d-\d\d \d\d:\d\d:\d\d""").matches(time))
    }
}
