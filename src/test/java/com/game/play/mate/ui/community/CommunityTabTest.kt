package com.game.play.mate.ui.community

import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import com.game.play.mate.R
import com.game.play.mate.chat.TUIGroupChatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import server.CommunityService

/**
 * The 社区 tab under App, as its user meets it: creating a community from the add menu, joining
 * one by its id, the page's channel rows, and an owner adding a category and a channel.
 */
@RunWith(RobolectricTestRunner::class)
class CommunityTabTest : CommunityTabCase() {
    private fun ownedBy(userId: Int) = (1001..1100).mapNotNull { communities.community(it) }.filter { it.ownerId == userId }

    @Test
    fun theAddMenuCreatesACommunityOwnedByTheUser() {
        val me = screen.signIn("13900000101")
        screen.openCommunityTab()
        screen.tap("添加社区")
        screen.tap("创建社区")
        // The name is required.
        screen.type("请输入社区名称", "")
        screen.tap("同意")
        screen.tap("创建")
        assertEquals("请输入社区名称", ShadowToast.getTextOfLatestToast())
        assertTrue(ownedBy(me).isEmpty())

        screen.type("请输入社区名称", "开黑社区")
        screen.tap("创建")
        screen.waitFor { "开黑社区" in screen.texts() }
        val created = ownedBy(me).single()
        assertEquals("开黑社区", created.name)
        assertEquals(CommunityService.ROLE_OWNER, created.roleOf(me))
        // Its owner sees it on the rail and opens its manage card, with no leave button.
        screen.tap("管理")
        screen.waitFor { "创建新频道" in screen.texts() }
        assertTrue(screen.texts().toString(), "创建新频道" in screen.texts() && "离开社区" !in screen.texts())
    }

    @Test
    fun aCommunityIdFromTheJoinScreenShowsItToAVisitorWhoJoins() {
        val other = communities.createCommunity(9901, "王者营地")
        val me = screen.signIn("13900000102")
        screen.openCommunityTab()
        screen.tap("添加社区")
        screen.tap("加入社区")
        screen.type("请输入邀请链接或社区ID", "王者")
        screen.tap("加入")
        assertEquals("请输入正确的邀请链接或社区Id", ShadowToast.getTextOfLatestToast())
        screen.type("请输入邀请链接或社区ID", "$other")
        screen.tap("加入")
        screen.waitFor { screen.texts().count { it == "王者营地" } == 1 }
        assertNull(communities.community(other).roleOf(me))

        // A visitor sees its name and the join button; joining puts it on the rail.
        screen.tap("加入")
        screen.waitFor { "管理" in screen.texts() }
        assertEquals(CommunityService.ROLE_MEMBER, communities.community(other).roleOf(me))
        screen.waitFor { screen.texts().count { it == "王者营地" } == 2 }
        assertTrue(screen.texts().count { it == "王者营地" } == 2)
    }

    /** The view [id] in any window on screen (popups included). */
    private fun onScreen(id: Int): View? {
        fun find(v: View): View? = if (v.id == id && v.isShown) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val g = WindowManagerGlobal.getInstance()
        return g.viewRootNames.firstNotNullOfOrNull { find(g.getRootView(it)) }
    }

    @Test
    fun aTextChannelOpensItsChatAndAVoiceChannelAsksToBeEntered() {
        val me = screen.signIn("13900000103")
        val id = communities.createCommunity(me, "语音社区")
        communities.addChannel(id, "闲聊", 1, "大厅")
        communities.addChannel(id, "闲聊", 2, "开黑语音")
        screen.openCommunityTab()
        screen.waitFor { "开黑语音" in screen.texts() }
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("闲聊", "大厅", "开黑语音")))

        screen.tap("开黑语音")
        screen.waitFor { onScreen(R.id.btn_join_voice_channel) != null }
        assertTrue(onScreen(R.id.btn_join_voice_channel) != null)

        screen.tap("大厅")
        assertTrue(screen.top is TUIGroupChatActivity)
    }

    @Test
    fun anOwnerAddsACategoryAndAChannelThatShowAtOnce() {
        val me = screen.signIn("13900000104")
        val id = communities.createCommunity(me, "频道社区")
        screen.openCommunityTab()
        screen.waitFor { "管理" in screen.texts() }

        screen.tap("管理")
        screen.tap("创建新分组")
        screen.type("请输入分组名称", "开黑区")
        screen.tap("确定")
        screen.waitFor { "开黑区" in screen.texts() }
        assertEquals("开黑区", communities.community(id).categories.single()["name"])

        // A channel needs a name; the sheet's default type is a text channel, in no category.
        screen.tap("管理")
        screen.tap("创建新频道")
        screen.tap("创建")
        assertEquals("名称不能为空", ShadowToast.getTextOfLatestToast())
        screen.tap("管理")
        screen.tap("创建新频道")
        screen.type("请输入频道名称", "公告")
        screen.tap("创建")
        screen.waitFor { "公告" in screen.texts() }
        assertEquals("公告", communities.community(id).uncategorized.single()["name"])
    }
}
