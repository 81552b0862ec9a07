package com.game.play.mate.ui.community

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import com.drake.net.Post
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ActivityUtils
import com.therouter.TheRouter
import community.pop.ShareChannelDialog
import app.common.AppConfig
import app.community.CommunityRepository
import app.community.CreateCommunityCoroutine
import app.userdata.CommunityManager
import app.userdata.LoadingDialog
import com.game.play.mate.data.db.entity.TopicUnreadCountModel
import com.game.play.mate.data.db.entity.UiState
import com.game.play.mate.model.CategoryModel
import com.game.play.mate.model.ChannelIdModel
import com.game.play.mate.model.CommunityGroupModel
import com.game.play.mate.model.CommunityInfo
import com.game.play.mate.model.CommunityTopicModel
import com.game.play.mate.model.GroupMenuItem
import com.game.play.mate.model.TopicChannelModel
import com.hjq.toast.Toaster
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * State of the Compose community tab: the user's communities, the one selected with its channel
 * categories, and the dialogs and sheets it opens. Server work goes through [CommunityRepository];
 * each action is a flow of Loading, then Success or Error (with the failure's message), handed to
 * the action's collector (JoinCommunityCollector, CreateChannelCollector, ...), which shows the
 * loading dialog and the toasts.
 */
@HiltViewModel
class CommunityModelView @Inject constructor(
    private val repository: CommunityRepository
) : ViewModel() {

    /** Numeric id of the community shown. */
    val selectedCommunityId = MutableStateFlow(0)

    /** IM id ("@TGS#_<id>") of the community last selected; empty when none was chosen. */
    var currentGroupId: String = ""

    /** The user's communities, in the server's order. */
    val communityGroups = mutableStateListOf<CommunityGroupModel>()

    val groupListState = MutableStateFlow<UiState<List<CommunityGroupModel>>>(UiState.Idle)
    val groupInfoState = MutableStateFlow<UiState<CommunityInfo>>(UiState.Idle)

    /** The channel categories of the community shown, each with its channels. */
    val topicState = MutableStateFlow<UiState<List<CommunityTopicModel>>>(UiState.Idle)

    /** The user's role in the community shown (5: a visitor who has not joined); -1 after being put out of it. */
    val userRole = mutableIntStateOf(0)

    /** What the kick-out dialog says (title to text) after the user was put out; null when none. */
    val kickNotice = mutableStateOf<Pair<String, String>?>(null)

    /** The community whose invite popup is open, or null. */
    val groupSettingsInfo = mutableStateOf<CommunityInfo?>(null)

    /** Whether the manage card of the community shown is open. */
    val managerOpen = mutableStateOf(false)

    /** The category whose menu (the group editor) is open, and that menu's items. */
    val groupEditorOpen = mutableStateOf(false)
    val editorTopic = mutableStateOf<CommunityTopicModel?>(null)
    val groupMenuItems = mutableStateOf<List<GroupMenuItem>>(emptyList())

    /** The channel whose menu is open, and that menu's items. */
    val channelDialogOpen = mutableStateOf(false)
    val editorChannel = mutableStateOf<TopicChannelModel?>(null)
    val channelMenuItems = mutableStateOf<List<GroupMenuItem>>(emptyList())

    /** The delete confirmation shown (title, text, what confirming deletes), or null. */
    val deleteRequest = mutableStateOf<DeleteRequest?>(null)

    class DeleteRequest(val title: String, val message: String, val onDelete: () -> Unit)

    private val showCreateGroup = mutableStateOf(false)
    private var groupName = ""

    /** Loads the user's communities; the list collector selects the first and loads it. */
    fun loadGroupList() {
        viewModelScope.launch {
            groupListState.value = UiState.Loading
            groupListState.value = try {
                UiState.Success(repository.getUserCommunityList())
            } catch (e: Exception) {
                UiState.Error(e.message ?: "")
            }
        }
    }

    /** The role and permissions of the user in community [communityId], as one state flow. */
    fun communityInfoFlow(communityId: Int): Flow<UiState<CommunityInfo>> = flow<UiState<CommunityInfo>> {
        emit(UiState.Loading)
        val info = repository.getCommunityInfo(communityId)
        emit(UiState.Success(info))
    }.catch { emit(UiState.Error(it.message ?: "")) }

    /** Loads the selected community's info into [groupInfoState] and [userRole]; none is selected while the id is 0. */
    fun loadGroupInfo() {
        val communityId = selectedCommunityId.value
        if (communityId == 0) return
        viewModelScope.launch {
            communityInfoFlow(communityId).collect(CommunityInfoCollector(groupInfoState, communityId))
            (groupInfoState.value as? UiState.Success)?.let { userRole.intValue = it.data.roleId }
        }
    }

    /** Loads the selected community's channel categories into [topicState]. */
    fun loadTopics() {
        val communityId = selectedCommunityId.value
        if (communityId == 0) return
        viewModelScope.launch { topicListFlow(communityId).collect(TopicListCollector(topicState)) }
    }

    /** Selects the community with IM id [groupId] and loads it. */
    fun selectGroup(groupId: String) {
        currentGroupId = groupId
        selectedCommunityId.value = AppConfig.parseGroupIndex(groupId)
        loadGroupInfo()
    }

    fun setSelectedGroup(groupId: String) = selectGroup(groupId)

    /** Reloads what the manage card lists for the selected community. */
    fun loadSettingItems() = loadGroupInfo()

    /** Puts community [info] on the rail (once) and selects it. */
    private fun showOnRail(info: CommunityInfo) {
        val group = info.group ?: return
        if (communityGroups.none { it.id == group.id }) {
            communityGroups.add(CommunityGroupModel(group.icon, group.id, group.name, group.owner_id))
        }
        selectGroup("@TGS#_${group.id}")
    }

    /** Creates a community; once created, the user (its owner) sees it selected on the rail. */
    fun createCommunity(name: String, icon: String, background: String) {
        viewModelScope.launch {
            try {
                var communityId = 0
                coroutineScope { CreateCommunityCoroutine({ communityId = it.groupId }, name, icon, background) }
                val info = repository.getCommunityInfo(communityId)
                info.id = communityId
                CommunityManager.getInstance().updateCommunityInfo(info)
                showOnRail(info)
                Toaster.show("创建社区成功")
            } catch (e: Exception) {
                Toaster.show(e.message)
            }
            LoadingDialog.instance.dismiss()
        }
    }

    /** Joins community [communityId]; once joined, it is on the rail and shown as a member sees it. */
    fun joinCommunity(communityId: Int, channelId: Int? = null) {
        viewModelScope.launch {
            flow<UiState<Boolean>> {
                emit(UiState.Loading)
                val joined = repository.joinCommunity(communityId, channelId)
                if (joined) {
                    val info = repository.getCommunityInfo(communityId)
                    info.id = communityId
                    CommunityManager.getInstance().updateCommunityInfo(info)
                    showOnRail(info)
                }
                emit(UiState.Success(joined))
            }.catch { emit(UiState.Error(it.message ?: "")) }.collect(JoinCommunityCollector(this@CommunityModelView))
        }
    }

    /** Leaves the selected community and forgets it; it stays shown, as to a visitor. */
    fun leaveCommunity() {
        val communityId = selectedCommunityId.value
        managerOpen.value = false
        viewModelScope.launch {
            flow<UiState<Boolean>> {
                emit(UiState.Loading)
                val left = repository.leaveCommunity(communityId)
                if (left) {
                    CommunityManager.getInstance().removeCommunityById(communityId)
                    communityGroups.removeAll { it.id == communityId }
                }
                emit(UiState.Success(left))
            }.catch { emit(UiState.Error(it.message ?: "")) }.collect(LeaveCommunityCollector(this@CommunityModelView))
        }
    }

    fun cloneChannel(channelId: Int) {
        viewModelScope.launch {
            flow<UiState<ChannelIdModel>> {
                emit(UiState.Loading)
                emit(UiState.Success(repository.cloneTopic(channelId)))
            }.catch { emit(UiState.Error(it.message ?: "")) }.collect(CloneChannelCollector(this@CommunityModelView))
        }
    }

    /** Creates a channel of [channelType] named [name] in category [cateId] (0: none) of the selected community. */
    fun createChannel(channelType: Int, cateId: Int, name: String) {
        val communityId = selectedCommunityId.value
        viewModelScope.launch {
            flow<UiState<ChannelIdModel>> {
                emit(UiState.Loading)
                emit(UiState.Success(repository.createChannel(communityId, name, channelType, cateId)))
            }.catch { emit(UiState.Error(it.message ?: "")) }.collect(CreateChannelCollector)
        }
    }

    fun deleteChannel(channelId: Int) {
        viewModelScope.launch {
            flow<UiState<Boolean>> {
                emit(UiState.Loading)
                emit(UiState.Success(repository.deleteTopic(channelId)))
            }.catch { emit(UiState.Error(it.message ?: "")) }.collect(DeleteChannelCollector)
        }
    }

    fun hideChannelDialog() {
        channelDialogOpen.value = false
    }

    /** Whether the create-category sheet is shown. */
    fun getShowCreateGroupState(): MutableState<Boolean> = showCreateGroup

    fun setGroupName(name: String) {
        groupName = name
    }

    /** Creates category [groupName] in the selected community, then closes the sheet. */
    fun createGroup() {
        val communityId = selectedCommunityId.value
        val name = groupName
        viewModelScope.launch {
            flow<UiState<CategoryModel>> {
                emit(UiState.Loading)
                val created = repository.createGroupCategory(communityId, name)
                showCreateGroup.value = false
                emit(UiState.Success(created))
            }.catch { emit(UiState.Error(it.message ?: "")) }.collect(CreateCategoryStateCollector)
        }
    }

    fun closeGroupEditor() {
        groupEditorOpen.value = false
    }

    fun setUserRole(role: Int) {
        userRole.intValue = role
    }

    /** The manage card's 邀请, as the views tab's card (CommunityAdminDialog) has it: the card closes and the invite popup opens for the community. */
    fun showGroupSettingsPopup(info: CommunityInfo?) {
        groupSettingsInfo.value = info
        managerOpen.value = false
        ShareChannelDialog(ActivityUtils.getTopActivity()).apply { bindCommunityInfo(null, info) }.showPopupWindow()
    }

    /** Marks every message of [topics] read (their unread counts drop to zero). */
    fun clearUnreadForTopics(topics: List<TopicUnreadCountModel>?) {
        topics?.forEach { topic ->
            V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount(
                "group_" + topic.topicId, 0, 0,
                object : V2TIMCallback {
                    override fun onSuccess() {
                        topic.unreadCount = 0
                    }

                    override fun onError(code: Int, desc: String?) {}
                }
            )
        }
    }

    /** The channel categories of community [communityId], each with its channels, as one state flow. */
    fun topicListFlow(communityId: Int): Flow<UiState<List<CommunityTopicModel>>> =
        flow<UiState<List<CommunityTopicModel>>> {
            emit(UiState.Loading)
            emit(UiState.Success(repository.getTopicChannels(communityId)))
        }.catch { emit(UiState.Error(it.message ?: "")) }

    /** The user's role and permission slugs in the community shown. */
    private val info: CommunityInfo?
        get() = (groupInfoState.value as? UiState.Success)?.data

    private fun can(slug: String) = info?.permissionSlugs?.contains(slug) == true

    /**
     * Opens the menu of category [topic]: mark read and fold/unfold for anyone but a visitor, edit
     * and delete with cate_management. The second and third slots follow the category: fold/fold
     * all when it is unfolded, unfold/unfold all when not; with mixed states the opposite "all"
     * action comes just before delete.
     */
    fun openGroupEditor(topic: CommunityTopicModel) {
        val areAllExpanded = topics.filter { it.id > 0 }.map { it.isExpand }.distinct().size <= 1
        val items = mutableListOf(
            GroupMenuItem.MESSAGE_READ, GroupMenuItem.EXPAND_GROUP, GroupMenuItem.EXPAND_ALL_GROUP,
            GroupMenuItem.EDIT_GROUP, GroupMenuItem.DELETE_GROUP
        )
        if (topic.isExpand) {
            items[1] = GroupMenuItem.CLOSE_GROUP
            items[2] = GroupMenuItem.CLOSE_ALL_GROUP
            if (!areAllExpanded) items.add(items.size - 1, GroupMenuItem.EXPAND_ALL_GROUP)
        } else if (!areAllExpanded) {
            items.add(items.size - 1, GroupMenuItem.CLOSE_ALL_GROUP)
        }
        val role = info?.roleId ?: 5
        val shown = items.filter { it.type == 3 && can("cate_management") || role != 5 && it.type == 0 }
        if (shown.isEmpty()) return
        editorTopic.value = topic
        groupMenuItems.value = shown
        groupEditorOpen.value = true
    }

    /**
     * Opens the menu of [channel]: edit, clone and delete with channel_management, invite with
     * channel_share, mark read and notifications on a text channel or hall for anyone but a visitor.
     */
    fun openChannelMenu(channel: TopicChannelModel) {
        val role = info?.roleId ?: 5
        val shown = listOf(
            GroupMenuItem.MESSAGE_READ, GroupMenuItem.EDIT_CHANNEL, GroupMenuItem.CLONE_CHANNEL,
            GroupMenuItem.INVITE, GroupMenuItem.CHANNEL_NOTIFICATION_SETTINGS, GroupMenuItem.DELETE_CHANNEL
        ).filter {
            it.type == 1 && can("channel_management") || it.type == 2 && can("channel_share") ||
                (channel.channel_type == 1 || channel.channel_type == 3) && role != 5 && it.type == 0
        }
        if (shown.isEmpty()) return
        editorChannel.value = channel
        channelMenuItems.value = shown
        channelDialogOpen.value = true
    }

    private fun setExpanded(topic: CommunityTopicModel, expanded: Boolean) {
        topic.isExpand = expanded
        topic.isExpandState.value = expanded
    }

    /** What a category menu entry does. */
    fun onGroupMenuItem(topic: CommunityTopicModel, item: GroupMenuItem) {
        if (item == GroupMenuItem.MESSAGE_READ && topic.channels.none { it.totalUnReadCount > 0 }) return
        closeGroupEditor()
        when (item) {
            GroupMenuItem.MESSAGE_READ -> clearUnreadForTopics(topic.channels.map { TopicUnreadCountModel(it.topicId, it.totalUnReadCount) }.filter { it.unreadCount != 0L })
            GroupMenuItem.EXPAND_GROUP, GroupMenuItem.CLOSE_GROUP -> setExpanded(topic, item == GroupMenuItem.EXPAND_GROUP)
            GroupMenuItem.EXPAND_ALL_GROUP, GroupMenuItem.CLOSE_ALL_GROUP -> topics.filter { it.id > 0 }.forEach { setExpanded(it, item == GroupMenuItem.EXPAND_ALL_GROUP) }
            GroupMenuItem.EDIT_GROUP -> TheRouter.build("community/editorGroup").withString("name", topic.name).withInt("groupId", topic.id).navigation()
            GroupMenuItem.DELETE_GROUP -> deleteRequest.value = DeleteRequest("删除分组", "您确认要删除\"${topic.name}\"分组吗？该操作无法撤回！") {
                scopeNetLife { DeleteCommunityGroupCoroutine({ if (it) Toaster.show("删除分组成功") }, topic.id).run(this) }
            }
            else -> {}
        }
    }

    /** Lets the community's members message me or not (ultragroup_msg_receive_set); [done] once the server took it. */
    fun setReceiveMessages(info: CommunityInfo?, on: Boolean, done: () -> Unit) = scopeNetLife {
        Post<Boolean>(app.UltragroupPaths.getMsgReceiveSetPath()) { param("is_receive_msg", if (on) 1 else 0); param("group_id", info?.id) }.await()
        info?.is_receive_msg = if (on) 1 else 0
        done()
    }

    /** What a channel menu entry does. */
    fun onChannelMenuItem(channel: TopicChannelModel, item: GroupMenuItem) {
        if (item == GroupMenuItem.MESSAGE_READ && channel.totalUnReadCount == 0L) return
        // A clone closes the menu once it is done (CloneChannelCollector).
        if (item != GroupMenuItem.CLONE_CHANNEL) hideChannelDialog()
        val communityInfo = info
        when (item) {
            GroupMenuItem.MESSAGE_READ -> clearUnreadForTopics(listOf(TopicUnreadCountModel(channel.topicId, channel.totalUnReadCount)))
            GroupMenuItem.EDIT_CHANNEL -> TheRouter.build("community/editorChannel").withInt("communityId", selectedCommunityId.value)
                .withObject("channel", channel).navigation()
            GroupMenuItem.CLONE_CHANNEL -> cloneChannel(channel.id)
            GroupMenuItem.INVITE -> ShareChannelDialog(ActivityUtils.getTopActivity()).apply { bindCommunityInfo(channel.id, communityInfo) }.showPopupWindow()
            GroupMenuItem.CHANNEL_NOTIFICATION_SETTINGS -> communityInfo?.group?.let {
                TheRouter.build("community/notify").withString("title", item.title).withString("groupId", communityInfo.formattedId)
                    .withString("topicId", channel.topicId).withObject("community", it).navigation()
            }
            GroupMenuItem.DELETE_CHANNEL -> deleteRequest.value = DeleteRequest("删除频道", "您确认要删除\"${channel.name}\"频道吗？该操作无法撤回！") {
                deleteChannel(channel.id)
            }
            else -> {}
        }
    }

    /** Community [communityId] is gone (deleted): off the rail; the first left is shown, or none. */
    fun removeCommunity(communityId: Int) {
        communityGroups.removeAll { it.id == communityId }
        if (selectedCommunityId.value != communityId) return
        val next = communityGroups.firstOrNull()
        if (next != null) selectGroup(next.formatGroupId)
        else {
            selectedCommunityId.value = 0
            groupInfoState.value = UiState.Idle
            topicState.value = UiState.Idle
        }
    }

    /** The IM topics [topicIds] of group [groupId] are gone: their channels leave the page. */
    fun onChannelsDeleted(groupId: String, topicIds: List<String>) {
        topics.forEach { topic ->
            topic.channels.removeAll { it.topicId in topicIds }
            topic.channelState.removeAll { it.topicId in topicIds }
        }
    }

    /** The categories shown now (empty while none are loaded). */
    private val topics: List<CommunityTopicModel>
        get() = (topicState.value as? UiState.Success)?.data.orEmpty()

    /**
     * The server's "busChannelCreate" for IM group [groupId]: a channel of the community shown
     * joins its category at once (a first channel in no category reloads the list).
     */
    fun onChannelCreated(groupId: String, channel: TopicChannelModel) {
        if (groupId != "@TGS#_${selectedCommunityId.value}") return
        val topic = topics.find { it.id == channel.cate_id }
        if (topic == null) loadTopics()
        else if (topic.channelState.none { it.id == channel.id }) {
            topic.channels.add(channel)
            topic.channelState.add(channel)
        }
    }

    /** The server's "busChannelCateChange" for IM group [groupId]: type 1 adds a category, 2 removes it, else it is renamed. */
    fun onCategoryChanged(groupId: String, topic: CommunityTopicModel) {
        if (groupId != "@TGS#_${selectedCommunityId.value}") return
        val list = topics
        topicState.value = UiState.Success(
            when (topic.type) {
                1 -> if (list.any { it.id == topic.id }) list else list + topic
                // Its channels move to no category: the list is read again.
                2 -> list.filter { it.id != topic.id }.also { loadTopics() }
                else -> list.onEach { if (it.id == topic.id) { it.name = topic.name; it.groupName.value = topic.name } }
            }
        )
    }
}
