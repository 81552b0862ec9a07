package com.game.play.mate.ui.community

import wf.ImListenerManager
import android.graphics.Typeface
import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isInvisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.binding.FragmentCommunityBinding
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.TimeUtils
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.game.play.mate.R
import com.game.play.mate.SoundHelper as SoundPlayer
import com.game.play.mate.base.BaseFragment
import com.game.play.mate.chat.TUIGroupChatActivity
import com.game.play.mate.data.db.entity.ChannelTeamInfo
import com.game.play.mate.data.db.entity.GameTeamItem
import com.game.play.mate.data.db.entity.UpdateTeamId
import com.game.play.mate.model.BlockCommunityModel
import com.game.play.mate.model.BlockTopicMModel
import com.game.play.mate.model.ChangedChannelModel
import com.game.play.mate.model.ChannelData
import com.game.play.mate.model.ChannelMuteModel
import com.game.play.mate.model.CommunityInfo
import com.game.play.mate.model.CommunityListModel
import com.game.play.mate.model.CommunityOpenRecpEntity
import com.game.play.mate.model.CommunityPrivacyAsy
import com.game.play.mate.model.CommunityTopicInfo
import com.game.play.mate.model.CommunityTopicModel
import com.game.play.mate.model.CreateCommunityModel
import com.game.play.mate.model.KickUser
import com.game.play.mate.model.CaldetecOpt
import com.game.play.mate.model.RoomCount
import com.game.play.mate.model.SortByCateId
import com.game.play.mate.model.TopicChannelModel
import com.game.play.mate.model.TopicInfo
import com.game.play.mate.model.UpdateChannelMemberCountPass
import com.game.play.mate.model.UpdateCommunityVn
import com.game.play.mate.model.VoiceUser
import com.gyf.immersionbar.ImmersionBar
import com.tencent.imsdk.v2.V2TIMGroupAtInfo
import com.tencent.imsdk.v2.V2TIMGroupChangeInfo
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMTopicInfo
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TipsMessageBean
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser
import app.userdata.CommunityManager
import app.userdata.LoadingDialog
import app.userdata.UserManager
import app.userdata.UserInfoRepository as UserSettingManager
import com.therouter.TheRouter
import caldetec.CaldetecOptWaiter
import com.drake.net.utils.scopeNetLife
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import community.pop.JoinTeamPopup
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.ViewSkeletonScreen
import app.common.AppConfig
import app.common.CommunityCache
import app.community.CommunityViewModel
import app.community.CommunityViewModelListener
import community.adapter.AddCommunityAdapter
import community.adapter.CommunityInfoAdapter
import community.adapter.CommunityInfoAdapter2
import community.pop.AddCommunityMenuPopup
import community.pop.CreateCommunityDialog
import community.pop.KickOutDialog

// The binding calls the empty-state layout emptyLayout; this screen reads it as empty.
private val FragmentCommunityBinding.empty get() = emptyLayout

class CommunityGroupFragment :
    BaseFragment<FragmentCommunityBinding>(R.layout.fragment_community),
    CreateCommunityDialog.CommunityCreateListener,
    AddCommunityMenuPopup.MenuListener,
    CommunityInfoAdapter2.CommunityClickListener, CommunityViewModelListener, GroupEventListener,
    JoinTeamPopup.Listener, AddCommunityAdapter.Listener {

    private val listAdapter = CommunityInfoAdapter()
    private val viewModel: CommunityViewModel by viewModels()
    private lateinit var helper: com.chad.library.adapter4.QuickAdapterHelper
    private val topicAdapter = CommunityInfoAdapter2(this)
    private var currentTopicInfo: CommunityTopicInfo? = null
    private val joinAdapter = AddCommunityAdapter(this)
    private var popup: CreateCommunityDialog? = null
    private var menuPopup: AddCommunityMenuPopup? = null

    private var skeletonConfig: ViewSkeletonScreen.Builder? = null

    // Id of a community opened with role 5; it is removed again once the user moves away from it, -1 if none.
    private var pendingGroupId: Int = -1

    private var noticeDialog: KickOutDialog? = null

    private var loadingDialog: ViewSkeletonScreen? = null
    private var teamPopup: JoinTeamPopup? = null
    private val lock: Any = Any()

    override fun onDestroy() {
        ImListenerManager.getInstance().removeGroupListener(this)
        super.onDestroy()
    }

    override fun initData() {
        receiveEvent<TopicChannelModel> {
            topicAdapter.updatePassword(it.getFormatGroupId(), it)
        }
    }

    override fun initView() {
        // Typeface.create with a numeric weight exists only from API 28, so older devices fall
        // back to the BOLD style.
        val typeface =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) Typeface.create(
                Typeface.DEFAULT,
                700,
                false
            )
            else Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        binding.communityNameText.typeface = typeface

        receiveEvent<Int>("MainClickPosition") {
            // Any main tab other than position 1 drops the community that was opened with role 5.
            if (it != 1 && pendingGroupId != -1) removeCommunityById(pendingGroupId)
        }

        receiveEvent<CommunityListModel> {
            val topicInfo = topicAdapter.items.find { item: CommunityTopicInfo ->
                item.communityInfo.id == it.id
            }
            // Only the page already built for this community is updated; a community without a
            // page is ignored.
            topicInfo?.communityInfo?.group = it
        }

        // Swiping is off, so the pager changes page only through setCurrentItem calls in this
        // class.
        binding.pager.isUserInputEnabled = false
        val recyclerView = binding.pager.getChildAt(0)
        if (recyclerView is RecyclerView) {
            // With no item animator, the frequent payload updates on pages do not run change
            // animations.
            recyclerView.itemAnimator = null;
        }
        viewModel.attachListener(this)
        helper =
            com.chad.library.adapter4.QuickAdapterHelper.Builder(listAdapter).build()
        helper.addAfterAdapter(joinAdapter)

        binding.communityList.adapter =
            helper.adapter
        binding.pager.adapter = topicAdapter

        viewModel.communityList.observe(viewLifecycleOwner, ::onCommunityListChanged)
        skeletonConfig = Skeleton.bind(binding.pager)
            .load(R.layout.layout_default_community_skeleton).color(0)
            .shimmer(false)
            .duration(1200)
        viewModel.topicInfo
            .observe(viewLifecycleOwner, ::onTopicInfoLoaded)

        receiveEvent<V2TIMMessage> {
            handleMessage(it)
        }
        ImListenerManager.getInstance().addGroupListener(this)
        binding.createButton.setOnClickListener(::onCreateClick);
        binding.joinButton.setOnClickListener(::onJoinButtonClick)
        listAdapter.setOnItemClickListener { _, _, position -> onCommunityItemClick(position) }
        // The community is loaded only after the join succeeds, from the join callback.
        receiveEvent<Int>("joinCommunity") { groupId ->
            viewModel.joinCommunity(groupId) {
                loadCommunity(groupId)
            }
        }
        receiveEvent<String>("Tourist") {
            onTouristEvent(it)
        }
        receiveEvent<Map<String, Any>>("LinkToCommunity") {
            onLinkToCommunity(it)
        }
        receiveEvent<Any>("JoinGameTeam") {
            onJoinGameTeam(it)
        }
        receiveEvent<Int>("leaveCommunity") {
            removeCommunityById(it)
        }
        // This runs last because the list callback calls loadCommunity, which needs skeletonConfig
        // for the loading dialog.
        viewModel.fetchCommunityList()
    }

    private fun onCreateClick(it: View) {
        showCreateDialog()
    }

    private fun onJoinButtonClick(it: View) {
        TheRouter.build("community/add").navigation()
    }

    private fun onCommunityItemClick(position: Int) {
        // A cached topic info is shown directly; only a cache miss goes through the view model.
        val communityInfo =
            CommunityCache.getCommunityTopic(listAdapter.getItem(position)?.formattedId)
        if (communityInfo != null) showTopicInfo(communityInfo)
        else loadCommunity(listAdapter.getItem(position)?.id)
        // The clicked item was read above, before the pending row is removed, so loading always
        // targets the row the user tapped.
        var selectedPosition = position
        if (pendingGroupId != -1) {
            // the community opened with role 5 is dropped, so the clicked row moves up by one
            selectedPosition = position - 1
            lifecycleScope.launch { CommunityManager.instance.removeCommunityById(pendingGroupId) }
            val model = listAdapter.items.find { item -> item.id == pendingGroupId }
            if (model != null) {
                listAdapter.remove(model)
            }
            binding.empty.isInvisible = listAdapter.items.isNotEmpty()
            val topicInfo = topicAdapter.items.find { item -> item.communityInfo.id == pendingGroupId }
            if (topicInfo != null) {
                topicAdapter.remove(topicInfo)
                CommunityCache.removeCommunityInfo("@TGS#_$pendingGroupId")
            }
            pendingGroupId = -1
        }
        listAdapter.setSelectedPosition(selectedPosition)
        // Every row gets payload 10003, so each row receives a partial bind carrying that payload
        // instead of a full rebind.
        listAdapter.notifyItemRangeChanged(0, listAdapter.itemCount, 10003)
    }

    private fun onTouristEvent(it: String) {
        val info = CommunityCache.getCommunityTopic(it)
        if (info != null) showTopicInfo(info)
        else loadCommunity(AppConfig.parseGroupIndex(it))
        val index = listAdapter.items.indexOfFirst { model: CommunityListModel -> model.formattedId == it }
        // If the community is not in the list, the first row is selected.
        listAdapter.setSelectedPosition(index.takeIf { position -> position != -1 } ?: 0)
        listAdapter.notifyItemRangeChanged(
            0,
            listAdapter.itemCount,
            10003
        )
    }

    private fun onLinkToCommunity(it: Map<String, Any>) {
        // Values are turned into text and parsed; a missing key gives "null", and toInt then
        // throws NumberFormatException.
        val groupId = it["groupId"].toString()
        val topicId = it["channelId"].toString()
        viewModel.joinCommunity(groupId.toInt()) {
            loadCommunity(groupId.toInt())
        }
        // The channel is opened right away; it does not wait for the join callback.
        topicAdapter.openChannel("@TGS#_${groupId}", topicId.toInt())
    }

    private fun onJoinGameTeam(item: Any) {
        if (item is GameTeamItem) {
            //当前社区是否加入
            val joined: CommunityListModel? = listAdapter.items.find { model: CommunityListModel ->
                item.groupId == model.id
            }
            if (joined == null) {
                // The popup is created once and reused, with its team replaced on each call.
                if (teamPopup == null) teamPopup = JoinTeamPopup(requireContext(), this)
                teamPopup?.setTeam(item)
                teamPopup?.showPopupWindow()
            } else {
                // Without a cached entry, the topic id is built locally in the form
                // "@TGS#_<group>@TOPIC#_<channel>_<type>", e.g. group 12, channel 34, type 1 gives
                // "@TGS#_12@TOPIC#_34_1".
                if (CommunityCache.getCommunityTopic("@TGS#_${item.groupId}") == null)
                    viewModel.getTopicInfo(item.channelId) { topicInfo: TopicInfo ->
                        topicInfo.info.topicId =
                            "@TGS#_${item.groupId}@TOPIC#_${item.channelId}_${topicInfo.info.channel_type}"
                        ChannelJoiner.sharedInstance.joinVoiceChannel(topicInfo.info, requireContext(), false)
                    }
                else
                    topicAdapter.showChannelById(
                        "@TGS#_${item.groupId}",
                        item.channelId
                    )
            }
        } else if (item is ChannelTeamInfo) topicAdapter.showChannelById(
            "@TGS#_${item.group_id}",
            item.id
        )
    }

    override fun onJoinTeam(team: GameTeamItem) {
        // The loading dialog is dismissed in onJoinResult whatever the result is.
        LoadingDialog.instance.show(message = "加入社区...")
        viewModel.joinCommunity(team.groupId, team.channelId) { onJoinResult(it) }
    }

    override fun onMenuClick(view: View) {
        if (menuPopup == null) menuPopup = AddCommunityMenuPopup(requireContext(), this)
        menuPopup?.showPopupWindow(view)
    }

    override fun onTopicInfoChanged(groupID: String, topicInfo: V2TIMTopicInfo) {
        super.onTopicInfoChanged(groupID, topicInfo)
        val communityTopicInfo = topicAdapter.items.find {
            it.communityInfo.formattedId == groupID
        }
        val message: TUIMessageBean? = ChatMessageParser.parsePresentMessage(topicInfo.lastMessage)
        communityTopicInfo?.run {
            groupTopicList.forEach { model ->
                if (model is TopicChannelModel && model.topicId == topicInfo.topicID) {
                    this@CommunityGroupFragment.scopeNetLife {
                        viewModel.updateTopicInfo(topicInfo, model, communityInfo.roleId)
                    }

                    // The red point is shown only under V2TIM_RECEIVE_MESSAGE; option 2 is treated
                    // as do-not-disturb.
                    model.topicRedPoint = topicInfo.recvOpt == V2TIMMessage.V2TIM_RECEIVE_MESSAGE
                    model.disturb = 2 == topicInfo.recvOpt
                    model.totalUnReadCount = topicInfo.unreadCount
                    model.name = topicInfo.topicName
                    model.desc = topicInfo.introduction
                    model.notice = topicInfo.notification
                    val customNoticeLayout =
                        TUIChatConfigs.getNoticeLayoutConfig().getCustomNoticeLayout(topicInfo.topicID)
                    customNoticeLayout?.apply {
                        val isEmpty =
                            (TextUtils.equals(topicInfo.notification, "/-empty-/")
                                    || TextUtils.isEmpty(topicInfo.notification))
                        visibility = if (isEmpty) View.GONE else View.VISIBLE
                        findViewById<AppCompatTextView>(R.id.tv_notice)
                            .text = topicInfo.notification
                    }
                }
            }
        }
        // Private topics and channel type "2" never update the unread counts in the list or
        // trigger a sound.
        if (!TextUtils.equals(topicInfo.topicType, "Private") &&
            AppConfig.extractNumericSuffix(topicInfo.topicID) != "2"
        ) {
            // Tips messages never lead to a sound lookup.
            if (message !is TipsMessageBean)
                CaldetecOptWaiter.instance.queryRecvOpt(groupID) { opt: CaldetecOpt? ->
                    handleUnreadOpt(topicInfo, opt)
                }

            listAdapter.items.forEachIndexed { index, communityListModel ->
                if (communityListModel.formattedId == groupID) {
                    communityListModel.channelUnRead.forEach {
                        if (it.channelId == topicInfo.topicID) {
                            // The unread count changes only under normal receiving, while the @
                            // count and the receive option are always copied.
                            if (topicInfo.recvOpt == V2TIMMessage.V2TIM_RECEIVE_MESSAGE)
                                it.setTotalUnReadCount(topicInfo.unreadCount)
                            it.setUnreadAtCount(topicInfo.groupAtInfoList.size)
                            it.setRecvOpt(topicInfo.recvOpt)
                        }
                    }
                    listAdapter.notifyItemChanged(index, 10004)
                }
            }

            // The whole list is broadcast so other screens can refresh their totals.
            sendEvent(listAdapter.items, "CommunityList")
        }
    }

    private fun handleUnreadOpt(c: V2TIMTopicInfo, opt: CaldetecOpt?) {
        // Messages sent by the current user never play a sound.
        if (c.lastMessage != null && c.lastMessage?.sender != UserManager.getInstance().userId.toString()) {
            when (opt?.type) {
                0 -> {
                    // Besides normal receiving, receive option 3 also allows the sound.
                    if (c.recvOpt == V2TIMMessage.V2TIM_RECEIVE_MESSAGE || c.recvOpt == 3)
                        handleUnreadAt(c)
                }

                3 -> {
                    if (c.recvOpt == V2TIMMessage.V2TIM_RECEIVE_MESSAGE || c.recvOpt == 3) {
                        if (c.groupAtInfoList.isNotEmpty()) {
                            val atInfo = c.groupAtInfoList.last()
                            // The sound plays only when the newest @ is the last message itself
                            // and that message is not older than the current second. Timestamps
                            // are in seconds, hence the division, e.g. 12,345 ms becomes 12 s.
                            if (atInfo.seq == c.lastMessage.seq
                                && c.lastMessage.timestamp >= TimeUtils.getNowMills() / 1000
                            ) handleAtMessage(atInfo)
                        }
                    }
                }
            }
        }
    }

    private fun handleAtMessage(atInfo: V2TIMGroupAtInfo) {
        when (atInfo.atType) {
            1 -> isAtNotifyEnabled()

            // @ types 2 and 3 share the @-all sound and its switch.
            2, 3 -> {
                if (isAtAllNotifyEnabled())
                    SoundPlayer.getInstance().play(R.raw.channel_at_all_sound, 1.0f, 1.0f)
            }

            else -> {}
        }
    }

    private fun handleUnreadAt(c: V2TIMTopicInfo) {
        if (c.groupAtInfoList.isNotEmpty()) {
            val atInfo: V2TIMGroupAtInfo = c.groupAtInfoList.last()
            // If the last message names no users, the plain message sound plays and the @ info is
            // not checked.
            if (c.lastMessage.groupAtUserList.isEmpty()) {
                SoundPlayer.getInstance().play(R.raw.channel_message_sound, 1.0f, 1.0f)
                return
            }
            if (atInfo.seq == c.lastMessage.seq) handleAtMessage(atInfo)
        } else if (c.lastMessage != null) {
            isUnreadNotifyEnabled(c)
        }
    }

    /**
     * All three must hold: sound switch on, normal receiving, and at least one unread message.
     */
    private fun isUnreadNotifyEnabled(c: V2TIMTopicInfo) =
        UserSettingManager.getInstance().queryChannelMessageSound(UserManager.getInstance().userId) == 1
                && c.recvOpt == V2TIMMessage.V2TIM_RECEIVE_MESSAGE
                && c.unreadCount > 0


    private fun isAtAllNotifyEnabled() =
        UserSettingManager.getInstance().queryAtAllMessageSound(UserManager.getInstance().userId) == 1

    private fun isAtNotifyEnabled() =
        UserSettingManager.getInstance().queryAtMeMessageSound(UserManager.getInstance().userId) == 1

    // The add menu's "create group" entry.
    override fun onClose() = showCreateDialog()

    override fun showCreateDialog() {
        // The dialog is created once and reused.
        if (popup == null) popup = CreateCommunityDialog(this, this)
        popup?.showPopupWindow()
    }


    override fun onTopicDeleted(groupId: String, topicId: String) {
        super.onTopicDeleted(groupId, topicId)
        topicAdapter.removeChannel(groupId, topicId)
    }

    override fun onGroupLoading(groupID: String) {
        super.onGroupLoading(groupID)
        // The dialog is created lazily from skeletonConfig, which initView sets.
        if (loadingDialog == null) loadingDialog = skeletonConfig?.show()
        loadingDialog?.show()
    }

    override fun onCommunityClick(v: View?, communityId: Int?) {
        viewModel.joinCommunity(communityId) {
            // The join button is hidden only after a successful join.
            v?.visibility = View.GONE
        }
    }

    override fun onSubmit(name: String?, introduction: String?, icon: String?, dialog: CreateCommunityDialog) {
        LoadingDialog.instance.show(message = "创建中...")
        viewModel.createCommunity(name ?: "", introduction ?: "", icon ?: "") { model: CreateCommunityModel? ->
            if (model == null) dialog.showPopupWindow()
        }
    }

    override fun onGroupInfoChanged(groupID: String, changeInfos: List<V2TIMGroupChangeInfo>) {
        super.onGroupInfoChanged(groupID, changeInfos)
        // All changes are collected and sent once, tagged with the group id; the map may be empty.
        val params = hashMapOf<String, Any?>()
        changeInfos.forEach {
            if (it.type == V2TIMGroupChangeInfo.V2TIM_GROUP_INFO_CHANGE_TYPE_NAME) {
                params["groupName"] = it.value
            }
            if (it.type == V2TIMGroupChangeInfo.V2TIM_GROUP_INFO_CHANGE_TYPE_FACE_URL) {
                params["groupFaceUrl"] = it.value
                listAdapter.items.find { communityListModel ->
                    groupID == communityListModel.formattedId
                }?.icon = it.value

            }
            if (it.type == V2TIMGroupChangeInfo.V2TIM_GROUP_INFO_CHANGE_TYPE_INTRODUCTION) {
                params["groupIntroduction"] = it.value
            }
            // receive option changed
            if (it.type == 10) {
                params["receiveOption"] = it.intValue.toString()
                listAdapter.items.forEachIndexed { index, communityListModel ->
                    if (communityListModel.formattedId == groupID) {
                        // Option 2 means do-not-disturb, and it sets the row's disturb flag.
                        if (it.intValue != 2)
                            listAdapter.notifyItemChanged(
                                index,
                                10004
                            )
                        communityListModel.disturb = it.intValue == 2
                    }
                }
                topicAdapter.updateGroupDisturb(groupID, it.intValue)
                // This is sent once per type-10 change, besides the params event after the loop.
                sendEvent(
                    listAdapter.items,
                    "CommunityList"
                )
            }
            if (it.type == V2TIMGroupChangeInfo.V2TIM_GROUP_INFO_CHANGE_TYPE_CUSTOM) {
                if (it.key == "Background") {
                    params["background"] = it.value
                }
            }
        }
        sendEvent(params, groupID)
    }

    override fun onMessageReceived(msg: V2TIMMessage) {
        super.onMessageReceived(msg)
        if (msg.customElem != null) {
            val data: ByteArray = msg.customElem.data
            // The custom data is UTF-8 JSON with "objectName" and "content"; invalid JSON or a
            // non-object makes parse or jsonObject throw.
            val json = String(data, Charsets.UTF_8)
            val m = AppConfig.json.parseToJsonElement(json)
            val objectName =
                m.jsonObject["objectName"]?.jsonPrimitive?.content ?: ""
            val content: JsonElement? = m.jsonObject["content"]
            // Handling is serialized for both entry points: the IM callback and the V2TIMMessage
            // event routed through handleMessage.
            synchronized(lock) {
                when (objectName) {
                    "VoiceChannelExt" -> if (content != null) {
                        val child =
                            AppConfig.json.decodeFromJsonElement<VoiceUser>(
                                content
                            )
                        topicAdapter.updateVoiceUser(
                            AppConfig.findTgsTopic(msg.groupID).orEmpty(),
                            child,
                            msg.groupID
                        )
                    }

                    "ultragroupJoin" -> {
                        // Joining clears the role-5 marker, so switching tabs no longer removes
                        // that community.
                        pendingGroupId = -1
                        scopeNetLife {
                            if (content != null) {
                                val model =
                                    AppConfig.json.decodeFromJsonElement<CommunityListModel>(
                                        content
                                    )
                                listAdapter.add(model)
                            }
                        }
                    }

                    "ultragroup_msg_receive_set" -> if (content != null) {
                        val privacy =
                            AppConfig.json.decodeFromJsonElement<CommunityPrivacyAsy>(
                                content
                            )
                        val extraMap = hashMapOf<String, Any?>()
                        // The flag is sent as text, under the formatted group id as the event tag.
                        extraMap["isReceiveMsg"] = privacy.isReceiveMsg.toString()
                        sendEvent(
                            extraMap,
                            privacy.getFormattedId()
                        )
                    }

                    "ChannelMemberCountUpdate" -> if (content != null) {
                        val child =
                            AppConfig.json.decodeFromJsonElement<RoomCount>(
                                content
                            )
                        topicAdapter.updateRoomUserCount(
                            AppConfig.findTgsTopic(msg.groupID).orEmpty(),
                            child,
                            msg.groupID
                        )
                    }
                }
            }
        }
    }

    override fun onGroupCustomDataChanged(groupId: String, customData: ByteArray) {
        super.onGroupCustomDataChanged(groupId, customData)
        val string = String(customData, Charsets.UTF_8)
        val m = AppConfig.json.parseToJsonElement(string)
        val objectName =
            m.jsonObject["objectName"]?.jsonPrimitive?.content ?: ""
        val it = m.jsonObject["content"]
        when (objectName) {
            "UpdateGameTeamChannelID" -> {
                if (it != null) {
                    val child =
                        AppConfig.json.decodeFromJsonElement<UpdateTeamId>(
                            it
                        )
                    // The database update runs on the IO dispatcher.
                    lifecycleScope.launch(Dispatchers.IO) {
                        TeamChannelIdUpdater(child).update()
                    }
                }
            }

            "busChannelCateChange" -> onChannelCateChange(groupId, it)
            "FrozenGroup" -> onFrozenGroup(it)
            "PermissionChange" -> onPermissionChange(groupId, it)
            "FrozenTopic" -> onFrozenTopic(groupId, it)
            "bindGroupVn" -> {
                if (it != null) {
                    val params = hashMapOf<String, Any?>()
                    val child =
                        AppConfig.json.decodeFromJsonElement<UpdateCommunityVn>(
                            it
                        )
                    params["vn"] = child.vn
                    params["vn_Url"] = child.vnImageUrl
                    sendEvent(
                        params,
                        groupId
                    )
                }
            }
            "channelSort" -> onChannelSort(groupId, it)
            "ExitChannel" -> {
                onExitChannel(groupId, it)
            }
            "channelCateSort" -> onChannelCateSort(groupId, it)
            "ultragroup_msg_is_open_recp" -> {
                if (it != null) {
                    val entity =
                        AppConfig.json.decodeFromJsonElement<CommunityOpenRecpEntity>(
                            it
                        )
                    val params = hashMapOf<String, Any?>()
                    params["is_open_recp"] = entity.isOpenRecp
                    sendEvent(
                        params,
                        groupId
                    )
                }
            }
            "busChannelCreate" -> {
                onTopicChannelCreate(it)
            }
            "busChannelEdit" -> {
                onTopicInfoLoadedFromJson(it)
            }
            "setBanUserGroup" -> if (it != null) {
                val child =
                    AppConfig.json.decodeFromJsonElement<ChannelMuteModel>(
                        it
                    )
                // The short id is parsed from the group id, and the formatted id is passed as
                // well.
                val id = AppConfig.findTgsTopic(groupId).orEmpty()
                topicAdapter.updateChannelMute(id, child, groupId)
            }
            "MicTypeChange" -> if (it != null) {
                val model = AppConfig.json.decodeFromJsonElement<ChangedChannelModel>(
                    it
                )
                topicAdapter.updateMicType(
                    "@TGS#_${model.groupId}",
                    model
                )
            }
            else -> println("Unknown objectName: $objectName")
        }
    }

    private fun onChannelCateChange(groupId: String, it: JsonElement?) {
        it?.also { json ->
            val topicModel =
                AppConfig.json.decodeFromJsonElement<CommunityTopicModel>(
                    json
                )
            when (topicModel.type) {
                // Type 1 adds a category and 2 deletes one; any other value updates it.
                1 -> topicAdapter.addGroup(groupId, topicModel)
                2 -> topicAdapter.removeGroup(groupId, topicModel)
                else -> topicAdapter.renameGroup(groupId, topicModel)
            }
        }
    }

    /**
     * The community is removed from the manager, the list, the pages and the cache. Selection goes
     * back to the first row.
     */
    private fun removeCommunityById(groupId: Int) {
        lifecycleScope.launch { CommunityManager.instance.removeCommunityById(groupId) }
        val model = listAdapter.items.find { item -> item.id == groupId }
        if (model != null) {
            listAdapter.remove(model)
            listAdapter.setSelectedPosition(0)
            listAdapter.notifyItemRangeChanged(0, listAdapter.itemCount, 10003)
        }
        binding.empty.isInvisible = listAdapter.items.isNotEmpty()
        val topicInfo: CommunityTopicInfo? =
            topicAdapter.items.find { item -> item.communityInfo.id == groupId }
        if (topicInfo != null) {
            // The pager first moves to the page of the first remaining row, or page 0, and only
            // then removes the page.
            if (listAdapter.itemCount > 0) {
                val index = topicAdapter.items.indexOfFirst { item ->
                    item.communityInfo.id == listAdapter.getItem(0)?.id
                }.takeIf { position -> position != -1 } ?: 0
                topicAdapter.getItem(index)
                binding.pager.setCurrentItem(index, false)
            }
            topicAdapter.remove(topicInfo)
            CommunityCache.removeCommunityInfo("@TGS#_$groupId")
            // When the last loaded page is gone but rows remain, the first row is loaded.
            if (topicAdapter.items.isEmpty() && listAdapter.items.isNotEmpty()) {
                loadCommunity(listAdapter.getItem(0)?.id)
            }
        }
    }

    private fun onFrozenTopic(groupId: String, it: JsonElement?) {
        it?.also { json ->
            val blockModel = AppConfig.json
                .decodeFromJsonElement<BlockTopicMModel>(json)
            topicAdapter.updateTopicStatus(
                blockModel.formatGroupId,
                blockModel.status,
                blockModel.topicId
            )
            // The chat screen is closed only when the frozen topic belongs to the group currently
            // open.
            if (AppConfig.findTgsTopic(CommunityCache.getCurrentC2CId().orEmpty()) == groupId) {
                ActivityUtils.finishActivity(TUIGroupChatActivity::class.java, true)
            }
        }
    }

    private fun onExitChannel(groupId: String, it: JsonElement?) {
        it?.also { json ->
            val data = AppConfig.json.decodeFromJsonElement<KickUser>(
                json
            )
            if (data.userId == UserManager.getInstance().userId) {
                // Type 4 shows the dialog only when platform_type is not 1, type 5 means removal
                // by an admin, and type 6 also removes the community.
                if (data.type == 4 && data.platform_type != 1) {
                    showKickDialog(
                        "已退出当前语音频道",
                        "你已在其它端加入其它语音频道"
                    )
                } else if (data.type == 5) {
                    showKickDialog(
                        "已被移出语音频道",
                        "你已被管理员移出当前语音频道"
                    )
                } else if (data.type == 6) {
                    onGroupLeft(AppConfig.findTgsTopic(groupId).orEmpty())
                    showKickDialog(
                        "已被移除社区",
                        "您已被管理员移除社区"
                    )
                }
            }
            // The formatted id is set before sending, so receivers get it.
            data.groupFormatId = groupId
            sendEvent(data, "ExitChannel")
            // The event and the adapter update run for every user, not only the current one.
            topicAdapter.removeKickedUser(
                AppConfig.findTgsTopic(groupId).orEmpty(),
                groupId,
                data
            )
        }
    }

    private fun onFrozenGroup(it: JsonElement?) {
        it?.also { json ->
            val blockModel = AppConfig.json
                .decodeFromJsonElement<BlockCommunityModel>(json)
            val topicInfo: CommunityTopicInfo? =
                topicAdapter.items.find { item -> item.communityInfo.id == blockModel.groupId }
            topicInfo?.code = (
                if (blockModel.status == 2)
                    10089 else 0
            )
        }
    }

    private fun onChannelSort(
        groupFormatId: String,
        it: JsonElement?
    ) {
        it?.also { json ->
            topicAdapter.sortChannels(
                groupFormatId,
                AppConfig.json.decodeFromJsonElement<ChannelData>(json)
            )
        }
    }

    private fun onChannelCateSort(
        groupFormatId: String,
        it: JsonElement?
    ) {
        it?.also { json ->
            topicAdapter.sortGroups(
                groupFormatId,
                AppConfig.json.decodeFromJsonElement<SortByCateId>(json)
            )
        }
    }

    private fun onTopicChannelCreate(it: JsonElement?) {
        it?.also { json ->
            AppConfig.json.decodeFromJsonElement<TopicChannelModel>(
                json
            ).apply {
                // The topic id uses the same "@TGS#_<group>@TOPIC#_<id>_<type>" form as when
                // joining a team.
                topicId =
                    "@TGS#_${this.group_id}@TOPIC#_${this.id}_${this.channel_type}"
                topicAdapter.addChannel(this)
            }
        }
    }

    override fun onGroupLeft(groupID: String) {
        removeCommunityById(AppConfig.parseGroupIndex(groupID))
    }

    private fun onPermissionChange(groupId: String, it: JsonElement?) {
        if (it != null) {
            val communityInfo = AppConfig.json.decodeFromJsonElement<CommunityInfo>(
                it
            )
            // The id comes from the push's group id; group and isMsgBlock are copied from the
            // stored entry so the saved record keeps them, and they are null if nothing is stored.
            communityInfo.id = AppConfig.parseGroupIndex(groupId)
            val find = CommunityManager.instance
                .getCommunityInfo(AppConfig.parseGroupIndex(groupId))
            communityInfo.group = find?.group
            communityInfo.isMsgBlock = find?.isMsgBlock
            var position = -1
            // Only the permission slugs of the existing page change, and only if that page is
            // loaded.
            for ((index, item) in topicAdapter.items.withIndex()) {
                if (groupId == item.communityInfo.formattedId) {
                    position = index
                    break
                }
            }
            if (position != -1) {
                topicAdapter.getItem(position)
                    ?.communityInfo?.permissionSlugs = communityInfo.permissionSlugs
                topicAdapter.notifyItemChanged(position, 10003)
            }
            lifecycleScope.launch(Dispatchers.IO) {
                CommunityManager.getInstance().updateCommunityInfo(communityInfo)
            }
        }
    }

    private fun onTopicInfoLoadedFromJson(json: JsonElement?) {
        if (json != null) {
            val it = AppConfig.json
                .decodeFromJsonElement<UpdateChannelMemberCountPass>(json)
            topicAdapter.updateChannelLimits("@TGS#_${it.groupId}", it)
        }
    }

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this)
            .statusBarDarkFont(true).statusBarColor(R.color.white)
            .init()
    }

    private fun handleMessage(message: V2TIMMessage) {
        onMessageReceived(message)
    }

    private fun onJoinResult(b: Boolean) {
        LoadingDialog.instance.dismiss()
    }

    private fun onCommunityListChanged(it: List<CommunityListModel>) {
        listAdapter.submitList(it)
        sendEvent(it, "CommunityList")
        binding.empty.isInvisible = it.isNotEmpty()
        // A non-empty list always loads its first community.
        if (it.isNotEmpty()) loadCommunity(it[0].id)
    }

    private fun onTopicInfoLoaded(info: CommunityTopicInfo) {
        // Role 5 marks this community for removal once the user moves away. Without a group the
        // value becomes 0.
        if (info.communityInfo.roleId == 5) {
            pendingGroupId = info.communityInfo.group?.id ?: 0
        }
        val index = listAdapter.items.indexOfFirst { item ->
            item.formattedId == info.communityInfo.formattedId
        }
        // A community not yet in the list is put at the top and selected.
        if (index == -1) {
            listAdapter.setSelectedPosition(0)
            val group = info.communityInfo.group
            if (group != null) {
                listAdapter.add(0, group)
            }
        } else {
            listAdapter.setSelectedPosition(index)
        }
        listAdapter.notifyItemRangeChanged(0, listAdapter.itemCount, 10003)
        // The page is appended whether or not a page for this community already exists.
        topicAdapter.add(info)
        showTopicInfo(info)
        // The loading dialog is dismissed once the page has been added.
        loadingDialog?.hide()
    }

    private fun showTopicInfo(info: CommunityTopicInfo) {
        binding.empty.isInvisible = listAdapter.items.isNotEmpty()
        currentTopicInfo = info
        topicAdapter.items.forEachIndexed { index, topicInfo ->
            if (topicInfo.communityInfo.id == info.communityInfo.id) {
                topicInfo.communityInfo = info.communityInfo
                topicAdapter.notifyItemChanged(index, 10003)
            }
        }
        if (listAdapter.items.isNotEmpty())
            // The limit equals the page count, so every loaded community stays attached and is not
            // rebuilt when switching.
            binding.pager.offscreenPageLimit = topicAdapter.items.size
        binding.pager.setCurrentItem(
            topicAdapter.items.indexOfFirst { topicInfo ->
                topicInfo.communityInfo.formattedId == info.communityInfo.formattedId
            }.let { if (it == -1) 0 else it }, false
        )
    }

    private fun loadCommunity(id: Int?) {
        if (loadingDialog == null) loadingDialog = skeletonConfig?.show()
        loadingDialog?.show()
        // The dialog is shown before the request, and onTopicInfoLoaded dismisses it.
        viewModel.getCommunityTopicInfo(id)
    }

    private fun showKickDialog(title: String, msg: String) {
        // The dialog is created once; later kicks reuse it with a new title and text.
        if (noticeDialog == null) noticeDialog = KickOutDialog(this)
        noticeDialog?.showTitleAndContent(title, msg)
    }
}
