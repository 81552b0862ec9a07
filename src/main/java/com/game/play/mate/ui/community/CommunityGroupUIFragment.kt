package com.game.play.mate.ui.community

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.drake.channel.receiveEvent
import com.game.play.mate.data.db.entity.ChannelTeamInfo
import com.game.play.mate.data.db.entity.GameTeamItem
import com.game.play.mate.data.db.entity.UiState
import com.game.play.mate.data.db.entity.UpdateTeamId
import com.game.play.mate.model.CommunityTopicModel
import com.game.play.mate.model.TopicChannelModel
import app.common.AppConfig
import app.community.CommunityComposables
import app.community.CommunityViewModel
import app.community.mutesRole
import app.userdata.LoadingDialog
import community.pop.AddCommunityMenuPopup
import community.pop.CreateCommunityDialog
import community.pop.JoinTeamPopup
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import wf.ImListenerManager

/**
 * The 社区 tab. Its add button opens the add menu, whose create entry opens the create dialog; a
 * voice channel's "JoinVoiceChannel" goes to ChannelJoiner; the server's group custom data about
 * channels reaches the view model while the tab lives.
 */
@AndroidEntryPoint
class CommunityGroupUIFragment : Hilt_CommunityGroupUIFragment(), AddCommunityMenuPopup.MenuListener,
    CreateCommunityDialog.CommunityCreateListener, GroupEventListener, JoinTeamPopup.Listener {

    private val viewModel: CommunityModelView by viewModels()

    /** The views tab's model, for a team's channel (getTopicInfo). */
    private val teamModel: CommunityViewModel by viewModels()

    /** A team's join that came before the tab was made (MainActivity hands it on). */
    var teamBeforeTab: Any? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is a ComposeView built from the shared CommunityComposables lambda, not an
        // inflated layout.
        return ComposeView(requireContext()).apply {
            setContent(CommunityComposables.topBarLambda)
        }
    }

    private var menuPopup: AddCommunityMenuPopup? = null
    private var createDialog: CreateCommunityDialog? = null

    /** Opens the add menu under [anchor]; it is created once and reused. */
    fun showAddMenu(anchor: View) {
        if (menuPopup == null) menuPopup = AddCommunityMenuPopup(requireContext(), this)
        menuPopup?.showPopupWindow(anchor)
    }

    // The add menu's "create community" entry.
    override fun onClose() {
        if (createDialog == null) createDialog = CreateCommunityDialog(this, this)
        createDialog?.showPopupWindow()
    }

    override fun onSubmit(title: String?, iconUrl: String?, coverUrl: String?, dialog: CreateCommunityDialog) {
        LoadingDialog.instance.show(message = "创建中...")
        viewModel.createCommunity(title ?: "", iconUrl ?: "", coverUrl ?: "")
    }

    override fun onGroupCustomDataChanged(groupID: String, customData: ByteArray) {
        val json = AppConfig.json.parseToJsonElement(String(customData, Charsets.UTF_8)).jsonObject
        val content = json["content"] ?: return
        when (json["objectName"]?.jsonPrimitive?.content) {
            "busChannelCreate" -> viewModel.onChannelCreated(groupID, AppConfig.json.decodeFromJsonElement<TopicChannelModel>(content))
            "busChannelCateChange" -> viewModel.onCategoryChanged(groupID, AppConfig.json.decodeFromJsonElement<CommunityTopicModel>(content))
            // A channel was edited (name, category, limits): the page reads its channels again.
            "busChannelEdit" -> if (groupID == "@TGS#_${viewModel.selectedCommunityId.value}") viewModel.loadTopics()
            // The community's game-team channel changed: the stored community takes it, as the views tab does.
            "UpdateGameTeamChannelID" -> lifecycleScope.launch(Dispatchers.IO) { TeamChannelIdUpdater(AppConfig.json.decodeFromJsonElement<UpdateTeamId>(content)).update() }
        }
    }

    /**
     * A team's row (组队 tab) or card (加入组队), as the views tab's onJoinGameTeam: a team of a
     * community not joined asks first (JoinTeamPopup); otherwise the team's voice channel is
     * opened or joined. Whether it is joined is read from the tab's list, once it came.
     */
    private fun onJoinGameTeam(item: Any) = lifecycleScope.launch {
        val listed = (viewModel.groupListState.first { it is UiState.Success } as UiState.Success).data
        if (item is GameTeamItem && (listed + viewModel.communityGroups).none { it.id == item.groupId })
            JoinTeamPopup(requireContext(), this@CommunityGroupUIFragment).apply { setTeam(item) }.showPopupWindow()
        else {
            val (groupId, channelId) = if (item is GameTeamItem) item.groupId to item.channelId else (item as ChannelTeamInfo).group_id to item.id
            teamModel.getTopicInfo(channelId) { topicInfo ->
                topicInfo.info.topicId = "@TGS#_${groupId}@TOPIC#_${channelId}_${topicInfo.info.channel_type}"
                ChannelJoiner.sharedInstance.joinVoiceChannel(topicInfo.info, requireContext(), false)
            }
        }
    }

    override fun onJoinTeam(team: GameTeamItem) = viewModel.joinCommunity(team.groupId, team.channelId)

    override fun onTopicsDeleted(groupID: String, topicIDList: MutableList<String>) = viewModel.onChannelsDeleted(groupID, topicIDList)

    override fun onGroupLeft(groupID: String) {
    }

    override fun onDestroyView() {
        ImListenerManager.getInstance().removeGroupListener(this)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ImListenerManager.getInstance().addGroupListener(this)
        // A community asked for before the tab was made ("Tourist", see MainActivity).
        arguments?.getString("Tourist")?.let { viewModel.selectedCommunityId.value = AppConfig.parseGroupIndex(it) }
        // The owner deleted a community (its settings screen): it leaves the tab.
        viewLifecycleOwner.receiveEvent<Int>("deleteCommunity") { viewModel.removeCommunity(it) }
        // A voice or hall channel row asks to be entered, as the views tab's rows do.
        viewLifecycleOwner.receiveEvent<TopicChannelModel>("JoinVoiceChannel") {
            val role = app.userdata.CommunityManager.getInstance().getCommunityInfo(it.group_id)?.roleId
            ChannelJoiner.sharedInstance.joinVoiceChannel(it, requireContext(), it.mutesRole(role))
        }
        // A shared link's join (JoinCommunityDialog, HttpLinkService) joins here, as the views tab does.
        viewLifecycleOwner.receiveEvent<Int>("joinCommunity") { viewModel.joinCommunity(it) }
        viewLifecycleOwner.receiveEvent<Map<String, Any>>("LinkToCommunity") {
        }
        viewLifecycleOwner.receiveEvent<Any>("JoinGameTeam") {
            when (it) {
                is GameTeamItem, is ChannelTeamInfo -> {
                    onJoinGameTeam(it)
                }
            }
        }
        teamBeforeTab?.let(::onJoinGameTeam)
        teamBeforeTab = null

        // Any main position other than 1 re-selects the stored group. An empty id means no group
        // was chosen, so nothing is re-selected.
        viewLifecycleOwner.receiveEvent<Int>("MainClickPosition") {
            if (it != 1) {
                if (viewModel.currentGroupId.isNotEmpty()) {
                    viewModel.selectGroup(viewModel.currentGroupId)
                }
            }
        }

        viewLifecycleOwner.receiveEvent<String>("Tourist") {
            // The "Tourist" payload arrives as a string, and its parsed group index replaces the
            // selected community.
            viewModel.selectedCommunityId.value = AppConfig.parseGroupIndex(it)
        }
    }
}
