package com.game.play.mate.ui.community

import app.ApiPaths
import app.data.AppRepository
import com.drake.net.Post
import com.game.play.mate.model.BaseModel
import com.game.play.mate.model.ShareUrlParsing
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import server.CommunityService
import com.tencent.imsdk.v2.V2TIMGroupInfoResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback

/**
 * Under App: an owner edits a channel (name, password) from its long-press menu, a recruiting
 * channel can't be locked, an invite link from 邀请 lets another user join, and a member sets
 * their card name from the manage card.
 */
@RunWith(RobolectricTestRunner::class)
class ChannelShareTest : CommunityTabCase() {
    /** Opens the editor of the owner's voice channel 语音大厅 and turns its password on. */
    private fun editVoiceChannel(phone: String): Int {
        val me = screen.signIn(phone)
        val id = communities.createCommunity(me, "频道社区")
        val channel = communities.addChannel(id, "语音区", 2, "语音大厅")
        screen.openCommunityTab()
        screen.waitFor { "语音大厅" in screen.texts() }
        screen.hold("语音大厅")
        screen.tap("编辑频道")
        assertTrue(screen.top is CommunityEditorChannelActivity)
        return channel
    }

    @Test
    fun anOwnerRenamesAVoiceChannelAndLocksIt() {
        val channel = editVoiceChannel("13900000301")
        screen.type("请输入频道名称", "")
        screen.tap("保存")
        screen.waitFor { ShadowToast.getTextOfLatestToast() == "名称不能为空" }
        assertEquals("语音大厅", communities.channel(channel)["name"])

        screen.type("请输入频道名称", "开黑语音")
        screen.tap("开启密码")
        screen.tap("保存")
        // The password is on but none is set yet.
        assertEquals("请输入6位密码", ShadowToast.getTextOfLatestToast())
        screen.tap("设置密码")
        screen.type("请输入密码", "123456")
        screen.tap("保存")
        screen.waitFor { "123456" in screen.texts() }
        screen.tap("保存")
        screen.waitFor { "开黑语音" in screen.texts() }
        assertTrue(screen.top !is CommunityEditorChannelActivity)
        val saved = communities.channel(channel)
        assertEquals(listOf("开黑语音", 1, "123456"), listOf(saved["name"], saved["is_open_pass"], saved["password"]))
    }

    @Test
    fun aChannelWhereATeamRecruitsCannotBeLocked() {
        val channel = editVoiceChannel("13900000302")
        communities.recruiting = java.util.function.IntPredicate { it == channel }
        screen.tap("开启密码")
        screen.tap("设置密码")
        screen.type("请输入密码", "654321")
        screen.tap("保存")
        screen.waitFor { "654321" in screen.texts() }
        screen.tap("保存")
        screen.waitFor { "频道组队招募进行中，无法设置私密频道" in screen.texts() }
        assertTrue(screen.top is CommunityEditorChannelActivity)
        assertEquals(null, communities.channel(channel)["password"])
        communities.recruiting = java.util.function.IntPredicate { false }
    }

    /** [phone] signs in, owns a community [name] with a channel 大厅, and takes its invite link from the channel's 邀请; the screen closes. */
    private fun ownersInviteLink(phone: String, name: String): Pair<Int, String> {
        // The invite dialog's fast-tap guard (DoubleUtils) keeps the last tap of an earlier test in this JVM, on a clock that starts again.
        com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        val owner = screen.signIn(phone)
        val id = communities.createCommunity(owner, name)
        communities.addChannel(id, "闲聊", 1, "大厅")
        screen.openCommunityTab()
        screen.waitFor { "大厅" in screen.texts() }
        screen.hold("大厅")
        screen.tap("邀请")
        screen.waitFor { screen.texts().any { it.startsWith("https://") } }
        val link = screen.texts().first { it.startsWith("https://") }
        screen.close()
        return id to link
    }

    @Test
    fun anInviteLinkLetsAnotherUserJoin() {
        val (id, link) = ownersInviteLink("13900000303", "链接社区")

        screen = TabScreen(server)
        val guest = screen.signIn("13900000304")
        screen.openCommunityTab()
        screen.tap("添加社区")
        screen.tap("加入社区")
        screen.type("请输入邀请链接或社区ID", link.dropLast(2) + "zz")
        screen.tap("加入")
        screen.waitFor { ShadowToast.getTextOfLatestToast() == "邀请链接已失效" }
        screen.type("请输入邀请链接或社区ID", link)
        screen.tap("加入")
        screen.waitFor { "链接社区" in screen.texts() }
        screen.tap("加入")
        screen.waitFor { "管理" in screen.texts() }
        assertEquals(CommunityService.ROLE_MEMBER, communities.community(id).roleOf(guest))
    }

    @Test
    fun anInviteCardTappedInAChatJoinsThroughTheInviteDialog() = guestAcceptsAnInviteCard("13900000307", "卡片社区", "13900000308") { screen.openCommunityTab() }

    // The main screen on its first tab: the 社区 tab is not made.
    @Test
    fun anInviteAcceptedBeforeTheCommunityTabWasShownStillJoins() = guestAcceptsAnInviteCard("13900000309", "首页社区", "13900000310") { screen.launch() }

    /** An owner's invite link to [name], tapped by [guestPhone] as a chat's invite card once [open] showed the main screen, joins through the invite dialog. */
    private fun guestAcceptsAnInviteCard(ownerPhone: String, name: String, guestPhone: String, open: () -> Unit) {
        // The invite dialog is built on the application context: BasePopup's initializer tracks the top activity.
        razerdp.basepopup.BasePopupSDK::class.java.getDeclaredField("mApplicationContext").apply { isAccessible = true }.set(null, null)
        org.robolectric.Robolectric.setupContentProvider(razerdp.basepopup.BasePopupInitializer::class.java, "com.github.razerdp.com.game.play.mate.BasePopupInitializer")
        val (id, link) = ownersInviteLink(ownerPhone, name)
        // Signing out drops the stored communities (the owner's), as 退出登录 does.
        runBlocking { AppRepository.getInstance().communityInfoDao().deleteCommunity() }

        screen = TabScreen(server)
        val guest = screen.signIn(guestPhone)
        open()
        // What the invite card's 加入 in a chat does (InviteLinkAdapter): HttpLinkService reads the link.
        com.tencent.qcloud.tuicore.TUICore.notifyEvent("Link", "Url", mapOf("url" to link))
        screen.waitFor { "接受邀请" in screen.texts() }
        assertTrue(screen.texts().toString(), name in screen.texts())
        screen.tap("接受邀请")
        screen.waitFor { communities.community(id).roleOf(guest) != null }
        assertEquals(CommunityService.ROLE_MEMBER, communities.community(id).roleOf(guest))
    }

    @Test
    fun theManageCardsInviteGivesAnyMemberALinkToTheCommunityButAChannelsLinkNeedsSharing() {
        val owner = screen.signIn("13900000311")
        val id = communities.createCommunity(owner, "邀请社区")
        val channel = communities.addChannel(id, "文字频道", 1, "大厅")
        screen.openCommunityTab()
        screen.waitFor { "管理" in screen.texts() }
        screen.tap("管理")
        screen.tap("邀请")
        screen.waitFor { screen.texts().any { it.startsWith("https://") } }
        // The link invites to the community itself: no channel.
        val link = screen.texts().first { it.startsWith("https://") }
        val parsed = runBlocking { Post<List<ShareUrlParsing>>(ApiPaths.analysisChannelUrlPath) { param("urls", link) }.await() }.single()
        assertEquals(listOf(1, id, null), listOf(parsed.codeStatus, parsed.group?.id, parsed.channel))
        screen.close()

        // A member gets the community's link too, but not a channel's (no channel_share).
        screen = TabScreen(server)
        communities.addMember(id, screen.signIn("13900000312"), CommunityService.ROLE_MEMBER)
        screen.openCommunityTab()
        screen.waitFor { "管理" in screen.texts() }
        screen.tap("管理")
        screen.tap("邀请")
        screen.waitFor { screen.texts().any { it.startsWith("https://") && it != link } }
        val refused = runCatching { runBlocking { Post<BaseModel<String>>(ApiPaths.makeChannelUrlPath) { param("group_id", id); param("channel_id", channel) }.await() } }
        assertEquals("没有权限", refused.exceptionOrNull()?.message)
    }

    @Test
    fun aMemberSetsTheirCardName() {
        val me = screen.signIn("13900000305")
        val id = communities.createCommunity(9931, "昵称社区")
        communities.addMember(id, me, CommunityService.ROLE_MEMBER)
        server.im("addMember", "@TGS#_$id", "$me")
        screen.openCommunityTab()
        screen.waitFor { "管理" in screen.texts() }
        screen.tap("管理")
        screen.tap("我的社区昵称")
        screen.type("请输入昵称", "一二三四五六七八九十壹")
        screen.tap("保存")
        screen.waitFor { ShadowToast.getTextOfLatestToast() == "昵称不能超过10个字" }
        screen.type("请输入昵称", "阿强")
        screen.tap("保存")
        // (Among the toasts shown: the main screen it returns to may toast again at once.)
        screen.waitFor { ShadowToast.showedToast("设置成功") }
        assertEquals("阿强", communities.community(id).cardNames[me])
    }

    @Test
    fun aMemberTurnsOffMessagesFromMembersAndTheCommunitysNotifications() {
        val me = screen.signIn("13900000306")
        val id = communities.createCommunity(9932, "通知社区")
        communities.addMember(id, me, CommunityService.ROLE_MEMBER)
        server.im("addMember", "@TGS#_$id", "$me")
        screen.openCommunityTab()
        screen.waitFor { "管理" in screen.texts() }
        screen.tap("管理")
        // 隐私设置: members may no longer message me.
        screen.toggle()
        screen.waitFor { me in communities.community(id).noMessages }
        screen.tap("社区通知设置")
        screen.waitFor { "不通知" in screen.texts() }
        screen.tap("不通知")
        var opt = -1
        V2TIMManager.getGroupManager().getGroupsInfo(listOf("@TGS#_$id"), object : V2TIMValueCallback<List<V2TIMGroupInfoResult>> {
            override fun onSuccess(list: List<V2TIMGroupInfoResult>) { opt = list[0].groupInfo.recvOpt }
            override fun onError(code: Int, desc: String?) {}
        })
        screen.waitFor { opt == 2 }
        assertEquals(2, opt)
    }
    /** The chat of channel 大厅 that [screen] opened, as its screen holds it. */
    private fun openedChat() = (screen.top as com.game.play.mate.chat.TUIGroupChatActivity).supportFragmentManager.fragments
        .filterIsInstance<com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIGroupChatFragment>().single()

    @Test
    fun aLinkThatIsNoInviteGoesOutAsACardSayingSoAndEmptiesTheField() {
        val owner = screen.signIn("13900000315")
        communities.addChannel(communities.createCommunity(owner, "链接社区"), "闲聊", 1, "大厅")
        screen.openCommunityTab()
        screen.waitFor { "大厅" in screen.texts() }
        screen.tap("大厅")
        screen.waitFor { screen.top is com.game.play.mate.chat.TUIGroupChatActivity }
        val chat = openedChat()
        screen.type("发消息", "https://goup.firsthost.example/app/channels/1001/101")
        screen.tap("发送")
        screen.waitFor { chat.getMessages().isNotEmpty() }
        // The server says the allowed link invites nowhere (code_status -1: the card's button greys out).
        // (Each App of this JVM registered its send handler: the card may go out more than once.)
        val cards = chat.getMessages().map { app.userdata.CommunityManager.get().getCloudCustomData(it)!!.list.single() }
        assertEquals(listOf(-1), cards.map { it.codeStatus }.distinct())
        assertEquals("", chat.chatView.inputLayout.inputText.text.toString())
    }

    @Test
    fun aChannelsRoleMuteHidesTheInputOfTheRolesMembers() {
        val member = screen.signIn("13900000314")
        val owner = screen.signIn("13900000313")
        val id = communities.createCommunity(owner, "禁言社区")
        val channel = communities.addChannel(id, "闲聊", 1, "大厅")
        communities.addMember(id, member, CommunityService.ROLE_MEMBER)
        server.im("addMember", "@TGS#_$id", "$member")
        screen.openCommunityTab()
        screen.waitFor { "大厅" in screen.texts() }
        screen.hold("大厅")
        screen.tap("编辑频道")
        // 角色禁言: the members' switch.
        screen.top.findViewById<android.view.View>(com.game.play.mate.R.id.switch_member).performClick()
        screen.tap("保存")
        screen.waitFor { communities.channel(channel)["ban_user_group4"] == 1 }
        assertEquals(1, communities.channel(channel)["ban_user_group4"])
        screen.close()
        runBlocking { AppRepository.getInstance().communityInfoDao().deleteCommunity() }

        // The member opens the channel: no input bar, the mute's notice in its place.
        screen = TabScreen(server)
        screen.signIn("13900000314")
        screen.openCommunityTab()
        screen.waitFor { "大厅" in screen.texts() }
        screen.tap("大厅")
        screen.waitFor { "禁言中" in screen.texts() }
        assertTrue(screen.texts().toString(), "禁言中" in screen.texts())
        assertEquals(android.view.View.INVISIBLE, openedChat().chatView.inputLayout.clChatInput.visibility)
    }
}
