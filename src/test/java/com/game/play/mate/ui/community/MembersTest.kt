package com.game.play.mate.ui.community

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import server.CommunityService

/** The owner manages members from the settings screen's 成员管理, under App: role, kick, blacklist. */
@RunWith(RobolectricTestRunner::class)
class MembersTest : CommunityTabCase() {
    @Test
    fun theOwnerPromotesKicksAndBlacklistsMembers() {
        val me = screen.signIn("13900000501")
        val id = communities.createCommunity(me, "成员社区")
        communities.addMember(id, 9906, CommunityService.ROLE_MEMBER)
        communities.addMember(id, 9907, CommunityService.ROLE_MEMBER)
        screen.openCommunityTab()
        screen.waitFor { "管理" in screen.texts() }
        screen.tap("管理")
        screen.tap("社区设置")
        screen.tap("成员管理")
        screen.waitFor { "用户9907" in screen.texts() }

        screen.tap("用户9906")
        assertTrue(screen.top is CommunityMemberInfoActivity)
        screen.tap("成员")
        screen.tap("管理员")
        screen.waitFor { communities.community(id).roleOf(9906) == CommunityService.ROLE_ADMIN }
        assertEquals(CommunityService.ROLE_ADMIN, communities.community(id).roleOf(9906))
        screen.tap("踢出社区")
        screen.waitFor { communities.community(id).roleOf(9906) == null }
        screen.waitFor { ShadowToast.getTextOfLatestToast() == "踢出社区成功" }
        assertEquals("踢出社区成功", ShadowToast.getTextOfLatestToast())
        assertNull(communities.community(id).roleOf(9906))

        screen.waitFor { screen.top is CommunityMemberActivity }
        screen.tap("用户9907")
        screen.tap("拉黑")
        screen.tap("确定")
        assertEquals("请输入拉黑原因", ShadowToast.getTextOfLatestToast())
        screen.type("请输入拉黑原因", "刷屏")
        screen.tap("确定")
        screen.waitFor { communities.community(id).isBlacklisted(9907) }
        assertTrue(communities.community(id).isBlacklisted(9907))
        screen.waitFor { ShadowToast.getTextOfLatestToast() == "拉黑并踢出社区成功" }
        assertEquals("拉黑并踢出社区成功", ShadowToast.getTextOfLatestToast())
    }
}
