package com.game.play.mate.ui.community

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.AppConfig
import app.community.CommunityRepository
import app.userdata.CommunityManager
import com.game.play.mate.data.db.entity.TopicUnreadCountModel
import com.game.play.mate.data.db.entity.UiState
import com.game.play.mate.model.ChannelIdModel
import com.game.play.mate.model.CommunityGroupModel
import com.game.play.mate.model.CommunityInfo
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * State of the Compose community tab: the user's communities, the one selected, and the
 * dialogs and sheets it opens. Server work goes through [CommunityRepository]; each action
 * publishes Loading, then Success or Error (with the failure's message) on its own flow, which
 * the tab's collectors turn into the loading dialog and toasts.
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
    val joinState = MutableStateFlow<UiState<Boolean>>(UiState.Idle)
    val leaveState = MutableStateFlow<UiState<Boolean>>(UiState.Idle)
    val cloneState = MutableStateFlow<UiState<ChannelIdModel>>(UiState.Idle)
    val createCategoryState = MutableStateFlow<UiState<Boolean>>(UiState.Idle)

    /** The user's role in the community shown; -1 after being put out of it. */
    val userRole = mutableIntStateOf(0)

    /** The community whose settings popup is open, or null. */
    val groupSettingsInfo = mutableStateOf<CommunityInfo?>(null)

    val groupEditorOpen = mutableStateOf(false)
    val channelDialogOpen = mutableStateOf(false)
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

    /** Loads the selected community's info into [groupInfoState] and [userRole]. */
    fun loadGroupInfo() {
        viewModelScope.launch {
            communityInfoFlow(selectedCommunityId.value).collect {
                groupInfoState.value = it
                if (it is UiState.Success) userRole.intValue = it.data.roleId
            }
        }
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

    fun joinCommunity(communityId: Int, channelId: Int? = null) {
        viewModelScope.launch {
            joinState.value = UiState.Loading
            joinState.value = try {
                val joined = repository.joinCommunity(communityId, channelId)
                if (joined) CommunityManager.getInstance().updateCommunity(
                    com.game.play.mate.model.CommunityListModel(communityId)
                )
                UiState.Success(joined)
            } catch (e: Exception) {
                UiState.Error(e.message ?: "")
            }
        }
    }

    /** Leaves the selected community and forgets it. */
    fun leaveCommunity() {
        val communityId = selectedCommunityId.value
        viewModelScope.launch {
            leaveState.value = UiState.Loading
            leaveState.value = try {
                val left = repository.leaveCommunity(communityId)
                if (left) CommunityManager.getInstance().removeCommunityById(communityId)
                UiState.Success(left)
            } catch (e: Exception) {
                UiState.Error(e.message ?: "")
            }
        }
    }

    fun cloneChannel(channelId: Int) {
        viewModelScope.launch {
            cloneState.value = UiState.Loading
            cloneState.value = try {
                UiState.Success(repository.cloneTopic(channelId))
            } catch (e: Exception) {
                UiState.Error(e.message ?: "")
            }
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
            createCategoryState.value = UiState.Loading
            createCategoryState.value = try {
                repository.createGroupCategory(communityId, name)
                showCreateGroup.value = false
                UiState.Success(true)
            } catch (e: Exception) {
                UiState.Error(e.message ?: "")
            }
        }
    }

    fun closeGroupEditor() {
        groupEditorOpen.value = false
    }

    fun setUserRole(role: Int) {
        userRole.intValue = role
    }

    fun showGroupSettingsPopup(info: CommunityInfo?) {
        groupSettingsInfo.value = info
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
    fun topicListFlow(communityId: Int): Flow<UiState<List<com.game.play.mate.model.CommunityTopicModel>>> =
        flow<UiState<List<com.game.play.mate.model.CommunityTopicModel>>> {
            emit(UiState.Loading)
            emit(UiState.Success(repository.getTopicChannels(communityId)))
        }.catch { emit(UiState.Error(it.message ?: "")) }
}
