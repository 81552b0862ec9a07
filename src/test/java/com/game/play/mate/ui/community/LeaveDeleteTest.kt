/*
 * Drives the community tab as a user would through screen, after seeding accounts and communities
 * on the backend through communities, then checks the result both on screen and in the stored
 * community. One test has a plain member leave from the manage card. The other has the owner
 * delete the community from its settings, where only the exact name is accepted.
 */
package com.game.play.mate.ui.community

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import server.CommunityService

/** Leaving a community from its manage card, and its owner deleting it from its settings, under App. */
@RunWith(RobolectricTestRunner::class)
class LeaveDeleteTest : CommunityTabCase() {
    @Test
    fun aMemberLeavesAndSeesItAsAVisitor() {
        val me = screen.signIn("13900000301")
        // Owned by user 9903, so the signed-in user joins only as a plain member.
        val id = communities.createCommunity(9903, "要离开的社区")
        communities.addMember(id, me, CommunityService.ROLE_MEMBER)
        screen.openCommunityTab()
        screen.waitFor { "管理" in screen.texts() }
        screen.tap("管理")
        screen.tap("离开社区")
        screen.waitFor { "加入" in screen.texts() }
        assertEquals("离开社区成功", ShadowToast.getTextOfLatestToast())
        assertNull(communities.community(id).roleOf(me))
    }

    @Test
    fun theOwnerDeletesItOnlyWithItsExactName() {
        val me = screen.signIn("13900000302")
        val id = communities.createCommunity(me, "要删除的社区")
        screen.openCommunityTab()
        screen.waitFor { "管理" in screen.texts() }
        screen.tap("管理")
        screen.tap("社区设置")
        assertTrue(screen.top is CommunitySettingActivity)
        screen.tap("删除社区")
        // A prefix of the name is not the name: deletion is refused with a toast and the community
        // stays.
        screen.type("请输入社区名称", "要删除")
        screen.tap("删除")
        assertEquals("服务器名称不一致", ShadowToast.getTextOfLatestToast())
        assertNotNull(communities.community(id))

        screen.type("请输入社区名称", "要删除的社区")
        screen.tap("删除")
        screen.waitFor { "还没有加入社区" in screen.texts() }
        assertNull(communities.community(id))
        assertTrue(screen.top !is CommunitySettingActivity)
    }
}
