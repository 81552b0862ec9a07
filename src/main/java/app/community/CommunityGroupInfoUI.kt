@file:OptIn(ExperimentalFoundationApi::class, ExperimentalMaterial3Api::class)

package app.community

import android.os.Bundle
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.game.play.mate.model.GroupMenuItem
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentManager
import androidx.hilt.navigation.compose.hiltViewModel
import app.common.CommunityCache
import app.community.ui.CreateGroupCateState
import com.game.play.mate.R
import com.game.play.mate.data.db.entity.UiState
import com.game.play.mate.model.CommunityGroupModel
import com.game.play.mate.model.CommunityInfo
import com.game.play.mate.model.CommunityTopicModel
import com.game.play.mate.model.TopicChannelModel
import com.game.play.mate.ui.community.CommunityGroupUIFragment
import com.game.play.mate.ui.community.CommunityModelView
import com.game.play.mate.ui.community.GroupListCollector
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuikit.timcommon.util.NameCardManager
import com.therouter.TheRouter
import community.pop.CreateTopicChannelDialog

/**
 * Body of the community tab (CommunityComposables.innerPaddingLambda): the rail of the user's
 * communities on the left ("社区" title, the communities, the add button), and on the right the
 * selected community's name with its join button (to a visitor) or its manage card, and its
 * channel categories with their channels. A text channel opens the group chat; a voice channel is
 * announced on the "JoinVoiceChannel" event, which the tab hands to ChannelJoiner. The first
 * commit carries only the pieces around this body, not the body itself.
 */
@Composable
fun CommunityGroupInfoUI(innerPadding: PaddingValues, model: CommunityModelView = hiltViewModel()) {
    val selectedIdState = model.selectedCommunityId.collectAsState()
    val selectedId by selectedIdState
    val infoState by model.groupInfoState.collectAsState()
    val topicState by model.topicState.collectAsState()
    val view = LocalView.current

    LaunchedEffect(Unit) {
        if (model.communityGroups.isEmpty()) {
            // A community chosen before the list came (a visitor's) stays the one shown.
            val chosen = model.selectedCommunityId.value
            model.loadGroupList()
            model.groupListState.collect {
                if (chosen != 0 && it is UiState.Success) model.communityGroups.addAll(it.data)
                else GroupListCollector(model).emit(it)
            }
        }
    }
    LaunchedEffect(selectedId) {
        // A community chosen elsewhere (a visitor's "Tourist" event) is loaded here too.
        if ((infoState as? UiState.Success)?.data?.id != selectedId) model.loadGroupInfo()
        model.loadTopics()
    }

    Row(modifier = Modifier.fillMaxSize()) {
        LazyColumn(
            modifier = Modifier
                .width(72.dp)
                .fillMaxHeight()
                .background(Color(0xFFF7F7F7)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            item(content = CommunityComposables.communityTitleLambda)
            items(model.communityGroups.size, key = { model.communityGroups[it].id }, itemContent = renderItem(model.communityGroups))
            item {
                // The add button opens the add menu (join a community, create one, add a friend).
                Box(modifier = Modifier.clickable { FragmentManager.findFragment<CommunityGroupUIFragment>(view).showAddMenu(view) }) {
                    CommunityComposables.addCommunityLambda(this@item)
                }
            }
        }
        Column(modifier = Modifier.weight(1f).fillMaxHeight().background(Color.White)) {
            val info = (infoState as? UiState.Success)?.data?.takeIf { it.id == selectedId }
            Row(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(
                    info?.group?.name ?: "",
                    modifier = Modifier.weight(1f),
                    color = Color(0xFF333333),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                if (info != null && info.roleId == 5) {
                    Button(
                        onClick = { model.joinCommunity(selectedId) },
                        colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF0BD58A), contentColor = Color.White),
                        contentPadding = PaddingValues(horizontal = 12.dp),
                        content = CommunityComposables.joinButtonLambda
                    )
                } else if (info != null) {
                    Box(modifier = Modifier.semantics { contentDescription = "管理" }.clickable {
                        CommunityActionCallback(model).invokeAction()
                        model.managerOpen.value = true
                    }) {
                        CommunityComposables.moreMenuIconLambda()
                    }
                }
            }
            if (model.communityGroups.isEmpty() && info == null) {
                Text(
                    "还没有加入社区",
                    modifier = Modifier.padding(16.dp),
                    color = Color(0xFF999999),
                    fontSize = 14.sp
                )
            }
            val topics = (topicState as? UiState.Success)?.data.orEmpty()
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                topics.forEach { topic ->
                    // Channels in no category (category 0) stand first, under no header.
                    if (topic.id != 0) {
                        stickyHeader(key = "cate_${topic.id}") { CommunityTopicHeaderItem(topic).RenderHeader(this, 0) }
                    }
                    if (topic.id == 0 || topic.isExpandState.value) {
                        items(topic.channelState.size, key = { "channel_${topic.channelState[it].id}" }) {
                            CommunityTopicItem(topic, selectedIdState).RenderTopicItem(this, it)
                        }
                    }
                }
            }
        }
    }

    CreateGroupCateState(model)
    if (model.managerOpen.value) {
        CommunityManagerDialog(model, (infoState as? UiState.Success)?.data)
    }
    if (model.groupEditorOpen.value) GroupEditorDialog(model)
    if (model.channelDialogOpen.value) ChannelEditorDialog(model)
    model.deleteRequest.value?.let { DeleteDialog(model, it) }
    val kick = model.kickNotice.value
    if (kick != null && model.userRole.intValue != -1) KickOutDialog(kick.first, model, kick.second)
}

/** The category menu (the group editor) as a bottom sheet, on a white card. */
@Composable
fun GroupEditorDialog(model: CommunityModelView) {
    ModalBottomSheet(onDismissRequest = { model.closeGroupEditor() }, containerColor = Color.White, dragHandle = null) {
        GroupEditorCardContent(model.editorTopic.value, model, model.groupMenuItems)(this)
    }
}

/** The channel menu: the channel's name, its entries, then 取消, as the group editor lays them out. */
@Composable
fun ChannelEditorDialog(model: CommunityModelView) {
    val channel = model.editorChannel.value
    ModalBottomSheet(onDismissRequest = { model.hideChannelDialog() }, containerColor = Color.White, dragHandle = null) {
        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(channel?.name.toString(), modifier = Modifier.padding(vertical = 16.dp), color = Color(0xFF999999), fontSize = 12.sp)
            model.channelMenuItems.value.forEachIndexed { index, item ->
                MenuItemRow(item.title, if (index == 1) 6.dp else 0.5.dp, menuItemColor(item, channel?.totalUnReadCount ?: 0L)) {
                    model.onChannelMenuItem(channel ?: return@MenuItemRow, item)
                }
            }
            Spacer(Modifier.height(6.dp).fillMaxWidth().background(Color(0xFFF7F7F7)))
            Box(modifier = Modifier.fillMaxWidth().height(60.dp).clickable { model.hideChannelDialog() }, contentAlignment = Alignment.Center) {
                Text("取消", color = Color(0xFF333333), fontSize = 15.sp)
            }
        }
    }
}

/** The items of a menu as State (the group editor's card reads them so). */
fun getMenuList(menuItems: State<List<GroupMenuItem>>): List<GroupMenuItem> = menuItems.value

/** "Mark as read" with nothing unread is grey; every other entry is dark. */
private fun menuItemColor(item: GroupMenuItem, unread: Long) =
    if (item == GroupMenuItem.MESSAGE_READ && unread == 0L) Color(0xFF999999) else Color(0xFF333333)

/** One entry of the category menu, [space] below the one before it. */
@Composable
fun GroupMenuItemRepeat(
    topic: CommunityTopicModel?,
    item: GroupMenuItem,
    space: Dp,
    color: Color = menuItemColor(item, topic?.channels?.sumOf { it.totalUnReadCount } ?: 0L),
    modifier: Modifier = Modifier
) {
    val model: CommunityModelView = hiltViewModel()
    MenuItemRow(item.title, space, color, modifier) { model.onGroupMenuItem(topic ?: return@MenuItemRow, item) }
}

@Composable
private fun MenuItemRow(title: String, space: Dp, color: Color, modifier: Modifier = Modifier, onClick: () -> Unit) {
    Spacer(Modifier.height(space).fillMaxWidth().background(Color(0xFFF7F7F7)))
    Box(modifier = modifier.fillMaxWidth().height(52.dp).clickable(onClick = onClick), contentAlignment = Alignment.Center) {
        Text(title, color = color, fontSize = 15.sp)
    }
}

/** The delete confirmation on a white card: 取消 closes it, 删除 deletes and closes it. */
@Composable
fun DeleteDialog(model: CommunityModelView, request: CommunityModelView.DeleteRequest) {
    Dialog(onDismissRequest = { model.deleteRequest.value = null }) {
        Card(shape = RoundedCornerShape(12.dp), colors = CardDefaults.cardColors(containerColor = Color.White)) {
            DeleteDialogCard(
                request.title, request.message,
                onConfirm = { model.deleteRequest.value = null },
                onDismiss = { model.deleteRequest.value = null; request.onDelete() }
            )(this)
        }
    }
}

/** Tells the user they were put out of the community shown; 我知道了 closes it. */
@Composable
fun KickOutDialog(title: String, model: CommunityModelView, description: String) {
    Dialog(onDismissRequest = { model.setUserRole(-1) }) {
        Card(shape = RoundedCornerShape(12.dp), colors = CardDefaults.cardColors(containerColor = Color.White)) {
            KickOutDialogContent(title, model, description)(this)
        }
    }
}

/** The community [group] on the rail: its initial, green when it is the one shown. */
@Composable
fun CommunityItem(group: CommunityGroupModel, model: CommunityModelView = hiltViewModel()) {
    val selectedId by model.selectedCommunityId.collectAsState()
    val selected = group.id == selectedId
    Box(
        modifier = Modifier
            .padding(vertical = 6.dp)
            .size(48.dp)
            .clip(RoundedCornerShape(if (selected) 14.dp else 24.dp))
            .background(if (selected) Color(0xFF0BD58A) else Color(0xFFDDDDDD))
            .semantics { contentDescription = group.name }
            .clickable { model.selectGroup(group.formatGroupId) },
        contentAlignment = Alignment.Center
    ) {
        Text(group.name.take(1), color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)
    }
}

/** The id of the community shown, read where a channel row is composed. */
fun getCurrentIdState(groupId: State<Int>): Int = groupId.value

/** A category's header: its name and an arrow; a tap folds or unfolds its channels. */
@Composable
fun CommunityChannelGroupCateRepeat(model: CommunityTopicModel) {
    var expanded by model.isExpandState
    val tab: CommunityModelView = hiltViewModel()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .combinedClickable(onLongClick = { tab.openGroupEditor(model) }) { expanded = !expanded; model.isExpand = expanded }
            .padding(start = 16.dp, end = 16.dp, top = 12.dp, bottom = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.mipmap.ic_down_arrow_black),
            contentDescription = null,
            modifier = Modifier.size(10.dp).rotate(if (expanded) 0f else -90f)
        )
        Spacer(modifier = Modifier.width(4.dp))
        Text(model.groupName.value, color = Color(0xFF999999), fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}

/** A channel's row: its type's icon and its name; a tap enters it. */
@Composable
fun CommunityChannelStateRepeat(topic: CommunityTopicModel, channel: TopicChannelModel, model: CommunityModelView = hiltViewModel()) {
    val info = (model.groupInfoState.collectAsState().value as? UiState.Success)?.data
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .combinedClickable(
                onLongClick = { model.openChannelMenu(channel) },
                onClick = { bindChatTitleMenu(info, channel); openChannel(info?.group?.name, channel.group_id ?: 0, info?.roleId ?: 0, channel) }
            )
            .padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(
                when (channel.channel_type) {
                    2 -> R.mipmap.ic_channel_voice
                    3 -> R.mipmap.ic_channel_hall
                    else -> R.mipmap.ic_channel_text
                }
            ),
            contentDescription = null,
            modifier = Modifier.size(16.dp)
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            channel.topicName.value,
            color = Color(0xFF333333),
            fontSize = 15.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}

/**
 * The channel chat's title-bar menu (TUIChatConfigs' custom title layout, community_title_bar_menu),
 * bound to [channel] as the views tab's rows bind it: its description, share (channel_share) and
 * member list.
 */
private fun bindChatTitleMenu(info: CommunityInfo?, channel: TopicChannelModel) {
    val config = com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs.getTitleLayoutConfig()
    val menu = config.customTitleLayout ?: app.binding.CommunityTitleBarMenuBinding.inflate(
        android.view.LayoutInflater.from(com.blankj.utilcode.util.Utils.getApp())).root.also { config.customTitleLayout = it }
    val top = { com.blankj.utilcode.util.ActivityUtils.getTopActivity() }
    menu.findViewById<android.view.View>(R.id.iv_community_menu1).setOnClickListener {
        community.pop.ChannelDescPopup(top()).apply { setDescription(channel.desc) }.showPopupWindow()
    }
    menu.findViewById<android.view.View>(R.id.iv_community_menu2).apply {
        visibility = if (info?.permissionSlugs?.contains("channel_share") == true) android.view.View.VISIBLE else android.view.View.GONE
        setOnClickListener { community.pop.ShareChannelDialog(top()).apply { bindCommunityInfo(channel.id, info) }.showPopupWindow() }
    }
    menu.findViewById<android.view.View>(R.id.iv_community_menu3).setOnClickListener {
        TheRouter.build(if (channel.channel_type == 3) "topic/memberList" else "community/memberList").withInt("groupId", info?.id ?: 0)
            .withString("topicId", channel.topicId).withInt("channelId", channel.id).withString("topicName", channel.name).navigation()
    }
}

/** Whether the channel mutes role [roleId] (2 admins, 3 guests, 4 members), as the views tab's rows read it. */
fun TopicChannelModel.mutesRole(roleId: Int?): Boolean = when (roleId) { 2 -> adminMute; 3 -> guestMute; 4 -> memberMute; else -> 0 } == 1

/** Type 1 opens the group chat of the channel's topic, as the XML tab's rows do; others go to voice. */
private fun openChannel(groupName: String?, communityId: Int, roleId: Int, channel: TopicChannelModel) {
    if (channel.channel_type == 1) {
        val bundle = Bundle()
        bundle.putString("chatId", channel.topicId)
        bundle.putString("groupName", groupName)
        bundle.putString("chatName", channel.name)
        bundle.putInt("chatType", 2)
        bundle.putInt("group_role", roleId)
        bundle.putBoolean("group_role_mute_value", channel.mutesRole(roleId))
        NameCardManager.getInstance().putGroupId("@TGS#_$communityId")
        CommunityCache.setC2CId(channel.topicId)
        TUICore.startActivity("TUIGroupChatActivity", bundle)
    } else {
        com.drake.channel.sendEvent(channel, "JoinVoiceChannel")
    }
}

/** The manage card of the community shown, as a bottom sheet. */
@Composable
fun CommunityManagerDialog(model: CommunityModelView, info: CommunityInfo?) {
    val unread = model.communityGroups.find { it.id == info?.id }?.topicUnreadCountState?.value
    ModalBottomSheet(
        onDismissRequest = { model.managerOpen.value = false },
        containerColor = Color(0xFFF7F7F7),
        dragHandle = null
    ) {
        CommunityManagerDialogContent(info, unread?.sumOf { it.unreadCount } ?: 0L, model, unread).RenderCard(this)
    }
}

/** The manage card's entries a role may use, in this order: each slug with its title. */
private val adminMenuItems = listOf(
    "community_setting" to "社区设置",
    "cate_management" to "创建新分组",
    "channel_management" to "创建新频道",
    "community_notify" to "社区通知设置",
)

/**
 * The manage card's admin block: the entries whose permission slug the user holds in the
 * community (owners and admins always have the settings), stacked into one rounded block.
 */
@Composable
fun ShowAdminMenuEntry(info: CommunityInfo?, model: CommunityModelView = hiltViewModel()) {
    val context = LocalContext.current
    val slugs = info?.permissionSlugs.orEmpty() + if ((info?.roleId ?: 5) < 4) listOf("community_setting") else emptyList()
    val entries = adminMenuItems.filter { it.first in slugs }
    entries.forEachIndexed { index, (slug, title) ->
        val top = if (index == 0) 12.dp else 0.dp
        val bottom = if (index == entries.lastIndex) 12.dp else 0.dp
        Button(
            onClick = {
                model.managerOpen.value = false
                when (slug) {
                    "cate_management" -> model.getShowCreateGroupState().value = true
                    "channel_management" -> CreateTopicChannelDialog(context, TabCommunityCallback(model)).apply {
                        setCommunityInfo(info)
                        showPopupWindow()
                    }
                    "community_notify" -> TheRouter.build("community/notify").withString("title", "社区设置通知")
                        .withObject("community", info?.group ?: return@Button).navigation()
                    else -> TheRouter.build("community/setting").withObject("community", info?.group ?: return@Button).navigation()
                }
            },
            modifier = Modifier.fillMaxWidth().height(48.dp),
            colors = ButtonDefaults.buttonColors(containerColor = Color.White, contentColor = Color.Black),
            shape = RoundedCornerShape(top, top, bottom, bottom),
            contentPadding = PaddingValues(start = 16.dp, end = 16.dp)
        ) {
            Text(title, modifier = Modifier.weight(1f), fontWeight = FontWeight.Normal)
            Image(painter = painterResource(R.mipmap.ic_right_more), contentDescription = null)
        }
    }
}

/** The privacy switch of the manage card ("允许社区成员向你发送私信"): the community info's is_receive_msg, set through ultragroup_msg_receive_set. */
@Composable
fun SwitchButtonEntry() {
    val model: CommunityModelView = hiltViewModel()
    val info = (model.groupInfoState.collectAsState().value as? UiState.Success)?.data
    var checked by rememberSaveable(info?.id) { mutableStateOf(info?.is_receive_msg != 0) }
    Switch(
        checked = checked,
        onCheckedChange = { on -> model.setReceiveMessages(info, on) { checked = on } },
        colors = SwitchDefaults.colors(checkedTrackColor = Color(0xFF0BD58A))
    )
}

/** The tab's side of the create-channel sheet (CreateTopicChannelDialog): it hands on only the create action. */
class TabCommunityCallback(private val model: CommunityModelView) : com.game.play.mate.ui.community.CommunityCallback {
    /** [action] is the channel type, [messageId] the category (null: none), [message] the name. */
    override fun onCommunityAction(communityInfo: CommunityInfo?, action: Int, messageId: Int?, message: String?) =
        model.createChannel(action, messageId ?: 0, message ?: "")

    override fun onCommunityIdClicked(communityId: Int?) = Unit
    override fun onCommunityInfoChanged(result: CommunityInfo?) = Unit
    override fun onCommunityJoined(result: CommunityInfo?) = Unit
    override fun onInviteSent(email: String?, result: CommunityInfo?) = Unit
    override fun onMemberNameChanged(communityId: Int?, name: String?) = Unit
    override fun onMemberRemoved(memberId: Int?, result: CommunityInfo?) = Unit
    override fun onMemberRenamed(communityId: Int?, name: String?) = Unit
    override fun onReadMessage(result: String?) = Unit
    override fun onMessageSent(communityId: Int?, name: String?) = Unit
    override fun onTopicChannelSelected(selectedChannel: TopicChannelModel?, communityId: Int?) = Unit
    override fun onTopicDeleted(communityInfo: CommunityInfo?, updatedTopic: CommunityTopicModel?) = Unit
    override fun onTopicEdited(communityInfo: CommunityInfo?, updatedTopic: CommunityTopicModel?) = Unit
    override fun onTopicLiked(result: CommunityTopicModel?) = Unit
    override fun onTopicReported(communityInfo: CommunityInfo?, updatedTopic: CommunityTopicModel?) = Unit
    override fun onTopicShared(communityInfo: CommunityInfo?, updatedTopic: CommunityTopicModel?) = Unit
}
