/*
 * Reaches a community's settings through the tab, as its owner or as an admin, and checks the
 * settings screens against the stored community. ownerOnSettings seeds a community owned by the
 * signed-in user with one channel, 公告, and stops on the settings screen. The tests then edit the
 * basic info, pick the default and game-team channels, grant a member permission, and open the
 * permission screen by route as an admin.
 */
package com.game.play.mate.ui.community

import app.userdata.CommunityManager
import com.therouter.TheRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import server.CommunityService

/** A community's settings under App: its info, and the permissions of its roles. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest : CommunityTabCase() {
    /** The owner of a new community, on its settings screen. */
    private fun ownerOnSettings(phone: String, name: String): Int {
        val me = screen.signIn(phone)
        val id = communities.createCommunity(me, name)
        // The community's only category then holds one channel, which later tests find with
        // single() and pick as 公告.
        communities.addChannel(id, "闲聊", 1, "公告")
        screen.openCommunityTab()
        screen.waitFor { "管理" in screen.texts() }
        screen.tap("管理")
        screen.tap("社区设置")
        return id
    }

    @Test
    fun theOwnerRenamesTheCommunityAndPicksItsDefaultChannel() {
        val id = ownerOnSettings("13900000401", "旧名字")
        screen.tap("基本信息")
        assertTrue(screen.top is CommunityInfoActivity)
        // An empty name is not saved: the info screen stays open and the stored name is unchanged.
        screen.type("请输入社区名称", "")
        screen.tap("保存")
        assertTrue(screen.top is CommunityInfoActivity)
        assertEquals("旧名字", communities.community(id).name)

        screen.type("请输入社区名称", "新名字")
        screen.type("请输入社区简介", "一起开黑")
        screen.tap("未设置")
        screen.tap("公告")
        screen.tap("保存")
        screen.waitFor { screen.top !is CommunityInfoActivity }
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
        val community = communities.community(id)
        assertEquals("新名字", community.name)
        assertEquals("一起开黑", community.desc)
        // The default channel must be the id of the single seeded channel.
        assertEquals(communities.community(id).categories.single().let { (it["channels"] as List<*>).single() as Map<*, *> }["id"], community.defaultChannelId)
    }

    @Test
    fun aNewGameTeamChannelReachesTheStoredCommunityAtOnce() {
        val id = ownerOnSettings("13900000404", "组队社区")
        val channel = (communities.community(id).categories.single()["channels"] as List<*>).single() as Map<*, *>
        screen.tap("基本信息")
        // The second 未设置 is the game-team channel's.
        screen.tapNth("未设置", 2)
        screen.tap("公告")
        screen.tap("保存")
        // The server's UpdateGameTeamChannelID reaches the tab, which stores it (the recruit screen reads it there).
        screen.waitFor { CommunityManager.getInstance().getCommunityInfo(id)?.group?.game_team_channel_id == channel["id"] }
        assertEquals(channel["id"], CommunityManager.getInstance().getCommunityInfo(id)?.group?.game_team_channel_id)
    }

    @Test
    fun theOwnerGivesMembersAPermission() {
        val id = ownerOnSettings("13900000402", "权限社区")
        val guest = 9904
        communities.addMember(id, guest, CommunityService.ROLE_MEMBER)
        screen.tap("权限设置")
        // The owner sees all three roles, in this order.
        assertEquals(listOf("管理员", "嘉宾", "成员"), screen.texts().filter { it in listOf("管理员", "嘉宾", "成员") })
        screen.tap("成员")
        screen.waitFor { "管理黑名单" in screen.texts() }
        assertTrue(!communities.community(id).can(guest, "black_management"))
        // 管理黑名单 is the fourth permission listed.
        screen.tapNth("启用", 4)
        screen.waitFor { communities.community(id).can(guest, "black_management") }
        assertTrue(communities.community(id).can(guest, "black_management"))
        // allow_link also holds for the member after the toggle.
        assertTrue(communities.community(id).can(guest, "allow_link"))
    }

    @Test
    fun anAdminOpensThePermissionsOfTheRoleTheyTap() {
        val me = screen.signIn("13900000403")
        // Owned by 9905, so the signed-in user is only an admin, which limits the roles they see.
        val id = communities.createCommunity(9905, "管理员社区")
        communities.addMember(id, me, CommunityService.ROLE_ADMIN)
        screen.openCommunityTab()
        screen.waitFor { "管理" in screen.texts() }
        // The permission screen is opened by its route with the community id, and settle picks up
        // the started activity.
        TheRouter.build("community/permission").withInt("communityId", id).navigation()
        screen.settle()
        // An admin sees only the roles below theirs; the first row is 嘉宾 (role 3).
        assertEquals(listOf("嘉宾", "成员"), screen.texts().filter { it in listOf("管理员", "嘉宾", "成员") })
        screen.tap("嘉宾")
        screen.waitFor { "管理黑名单" in screen.texts() }
        assertEquals("嘉宾", (screen.top as CommunityPermissionActivity).supportActionBar?.title)
        // Tapping 嘉宾 opens the screen titled for that role, with roleId 3.
        assertEquals(3, (screen.top as CommunityPermissionActivity).roleId)
    }
}
