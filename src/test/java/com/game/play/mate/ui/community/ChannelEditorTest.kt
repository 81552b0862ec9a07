/*
 * Drives the community tab through TabScreen against the shared CommunityService from
 * CommunityTabCase. Each test signs a phone in, seeds a community and channel on the server, opens
 * the tab, then long-presses rows and taps menu entries. Results are checked both on screen and in
 * the server's stored community, since the menus act through server calls. waitFor is used
 * wherever the screen changes only after such a call returns.
 */
package com.game.play.mate.ui.community

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import server.CommunityService

/**
 * The page's long-press menus under App: an owner renames and deletes a category, clones and
 * deletes a channel; a member's menus offer none of that.
 */
@RunWith(RobolectricTestRunner::class)
class ChannelEditorTest : CommunityTabCase() {
    /**
     * Reads category names from the server's record, not the screen, so the assertions check what
     * was saved.
     */
    private fun names(id: Int) = communities.community(id).categories.map { it["name"] }

    @Test
    fun anOwnerRenamesAndDeletesACategoryAndClonesAndDeletesAChannel() {
        val me = screen.signIn("13900000201")
        val id = communities.createCommunity(me, "编辑社区")
        communities.addChannel(id, "闲聊", 1, "公告")
        screen.openCommunityTab()
        // The hold below needs the category row drawn, which happens only once the channel list
        // has loaded.
        screen.waitFor { "公告" in screen.texts() }

        screen.hold("闲聊")
        screen.tap("编辑分组")
        screen.type("请输入分组名称", "")
        screen.tap("保存")
        // An empty name is refused: the editor stays open and the name is kept.
        assertTrue(screen.top is EditorCommunityGroupNameActivity)
        // The server still has the original name, so nothing was sent.
        assertEquals(listOf("闲聊"), names(id))
        screen.type("请输入分组名称", "聊天区")
        screen.tap("保存")
        screen.waitFor { "聊天区" in screen.texts() }
        assertEquals(listOf("聊天区"), names(id))

        screen.hold("公告")
        screen.tap("克隆频道")
        // The clone keeps the source's name, so success shows as a second 公告 row.
        screen.waitFor { screen.texts().count { it == "公告" } == 2 }
        screen.waitFor { ShadowToast.getTextOfLatestToast() == "克隆频道成功" }
        assertEquals("克隆频道成功", ShadowToast.getTextOfLatestToast())

        screen.hold("公告")
        screen.tap("删除频道")
        // This second tap confirms the delete dialog.
        screen.tap("删除")
        screen.waitFor { screen.texts().count { it == "公告" } == 1 }
        assertEquals(1, (communities.community(id).categories.single()["channels"] as List<*>).size)

        // Deleting the category keeps its channel, in no category.
        screen.hold("聊天区")
        screen.tap("删除分组")
        screen.tap("删除")
        screen.waitFor { "聊天区" !in screen.texts() }
        assertTrue(names(id).isEmpty())
        assertEquals("公告", communities.community(id).uncategorized.single()["name"])
        assertTrue("公告" in screen.texts())
    }

    @Test
    fun aMembersMenusOfferNoEditing() {
        val me = screen.signIn("13900000202")
        // The community belongs to user 9902, so the signed-in user has only the member role added
        // next.
        val id = communities.createCommunity(9902, "别人的社区")
        communities.addMember(id, me, CommunityService.ROLE_MEMBER)
        communities.addChannel(id, "闲聊", 1, "公告")
        screen.openCommunityTab()
        screen.waitFor { "公告" in screen.texts() }
        screen.hold("闲聊")
        // The screen's texts are the failure message, and 收起分组 shows that the menu did open.
        assertTrue(screen.texts().toString(), "收起分组" in screen.texts())
        assertFalse("编辑分组" in screen.texts() || "删除分组" in screen.texts())
        // Closes this menu before the channel row is held.
        screen.tap("取消")
        screen.hold("公告")
        assertFalse(screen.texts().toString(), "克隆频道" in screen.texts() || "删除频道" in screen.texts())
    }
}
