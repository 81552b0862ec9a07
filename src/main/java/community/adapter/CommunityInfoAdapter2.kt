package community.adapter

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner
import ext.setOnItemClickThrottled as setOnItemClickDebounced
import app.binding.ItemCommunityTopicGroupBinding
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.game.play.mate.R
import com.game.play.mate.model.ChangedChannelModel
import com.game.play.mate.model.ChannelData
import com.game.play.mate.model.ChannelIdModel
import com.game.play.mate.model.ChannelMuteModel
import com.game.play.mate.model.CommunityInfo
import com.game.play.mate.model.CommunityTopicInfo
import com.game.play.mate.model.CommunityTopicModel
import com.game.play.mate.model.GroupMenuItem
import com.game.play.mate.model.KickUser
import com.game.play.mate.model.RoomCount
import com.game.play.mate.model.SortByCateId
import com.game.play.mate.model.TopicChannelModel
import com.game.play.mate.model.UpdateChannelCountMessage
import com.game.play.mate.model.UpdateChannelMemberCountPass
import com.game.play.mate.model.VoiceUser
import com.game.play.mate.model.impl.SortableItem
import com.game.play.mate.ui.community.CommunityCallback
import com.game.play.mate.ui.community.ChannelJoiner as JoinVoiceHelper
import com.hjq.toast.Toaster
import com.therouter.TheRouter
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuicore.util.SPUtils
import com.tencent.qcloud.tuikit.timcommon.util.NameCardManager
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs
import com.tencent.qcloud.tuikit.tuichat.config.classicui.TUIChatConfigClassic
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils
import app.common.CommunityCache
import app.common.DimenUtils
import community.pop.ChannelDescPopup
import community.pop.CommunityAdminDialog
import community.pop.DeleteTipDialog
import community.pop.GroupMenuPopup
import community.pop.ShareChannelDialog
import razerdp.basepopup.BasePopupWindow
import com.drake.net.utils.scopeNet as launchNetScope
import com.drake.spannable.span.GlideImageSpan as RemoteImageSpan
import com.drake.spannable.addSpan
import app.userdata.CommunityManager
import viewholder.BindingViewHolder
import kotlinx.coroutines.Job

/**
 * Outer list with one row per community. Each row hosts its own GroupTopicItemAdapter, a flat list
 * of group headers (CommunityTopicModel) each followed by its visible channels
 * (TopicChannelModel). The update methods below reach a row's rows only through groupAdapters.
 */
class CommunityInfoAdapter2(val listener: CommunityClickListener
) : BaseQuickAdapter<CommunityTopicInfo, BindingViewHolder<ItemCommunityTopicGroupBinding>>(),
    CommunityCallback {
    fun interface CommunityClickListener {
        fun onCommunityClick(view: View?, communityId: Int?)
    }

    /**
     * 频道长按菜单
     */
    var menuPopup: GroupMenuPopup? = null
    var channelPopup: CommunityAdminDialog? = null
    /**
     * Keyed by communityInfo.formattedId. The update methods look adapters up by the groupId
     * string they receive, so callers must pass that same formattedId or the call does nothing.
     */
    val groupAdapters : HashMap<String?,GroupTopicItemAdapter> = hashMapOf()
    private val rowReceivers = HashMap<BindingViewHolder<ItemCommunityTopicGroupBinding>, Job>()

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ItemCommunityTopicGroupBinding> = BindingViewHolder(R.layout.item_community_topic_group, parent)

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemCommunityTopicGroupBinding>,
        position: Int,
        topicInfo: CommunityTopicInfo?
    ) {
        holder.binding.clJoinCommunity.setOnClickListener { v: View? ->
            val communityInfo = topicInfo?.communityInfo
            val group = communityInfo?.group
            listener.onCommunityClick(v, group?.id)
        }
        // 是否显示加入按钮
        holder.binding.clJoinCommunity.setVisibility(if (topicInfo?.communityInfo?.roleId == 5) View.VISIBLE else View.GONE)
        // roleId 1 deletes the whole community. Every other role leaves it.
        holder.binding.tvLeaveCommunity.setOnClickListener { v: View? ->
            if (topicInfo?.communityInfo != null && topicInfo.communityInfo!!.roleId == 1) {
                requestDeleteCommunity(topicInfo.communityInfo?.id)
            } else {
                onCommunityJoined(topicInfo?.communityInfo)
            }
        }
        holder.binding.tvToHome.setOnClickListener { v: View? ->
            sendEvent(0, "toHome")
        }
        holder.binding.tvCommunityId.setOnClickListener { v: View? ->
            val group = topicInfo?.communityInfo?.group
            if (!TextUtils.isEmpty(group?.vn)) {
                ClipboardUtils.copyText(group?.vn)
            } else {
                ClipboardUtils.copyText(group?.id?.toString())
            }
            Toaster.show("复制成功")
        }
        // 是否显示ID
        if (!TextUtils.isEmpty(topicInfo?.communityInfo?.group?.vn)) {
            holder.binding.tvId.setVisibility(View.GONE)
            // When a vn is present, the ID text is replaced by a remote image span of 81.7 x 19 dp
            // and the plain-ID label is hidden. A null image URL is passed on as 0.
            holder.binding.tvCommunityId.text = "".addSpan("image", RemoteImageSpan(holder.binding.tvCommunityId, topicInfo?.communityInfo?.group?.vnImageUrl ?: 0)
            .setDrawableSize(DimenUtils.dpToPx(81.7), DimenUtils.dpToPx(19)))
        } else {
            holder.binding.tvId.setVisibility(View.VISIBLE)
            holder.binding.tvCommunityId.text = topicInfo?.communityInfo?.group?.id.toString()
        }
        // roleId 5 is the only value that shows the join button and hides the popup entry.
        holder.binding.viewCommunityPop.setVisibility(if (topicInfo?.communityInfo?.roleId == 5) View.INVISIBLE else View.VISIBLE)
        val permissionSlugs = topicInfo?.communityInfo?.permissionSlugs
        // Hidden only when a permission list exists and lacks "community_id_view". A null list
        // keeps it shown. INVISIBLE keeps the layout space.
        holder.binding.clTvCommunityId.setVisibility(if (permissionSlugs != null && !permissionSlugs.contains("community_id_view")) View.INVISIBLE else View.VISIBLE)
        holder.binding.topicInfo = topicInfo
        holder.binding.executePendingBindings()
        // 点击事件 弹窗
        holder.binding.viewCommunityPop.setOnClickListener { view: View? ->
            if (channelPopup == null) {
                channelPopup = CommunityAdminDialog(context, this)
            }
            channelPopup?.bindCommunity(topicInfo?.communityInfo?.group, topicInfo?.communityInfo)
            channelPopup?.showPopupWindow()
        }
        // The adapter context must be a LifecycleOwner or this cast throws. The receiver below is
        // tied to that lifecycle.
        val owner = context as LifecycleOwner
        // 按社群ID接收事件后刷新当前条目
        rowReceivers.remove(holder)?.cancel()
        rowReceivers[holder] = owner.receiveEvent<Any>(topicInfo?.communityInfo?.group?.formattedId) {
            holder.binding.topicInfo = topicInfo
            holder.binding.executePendingBindings()
        }
        val officialType = topicInfo?.communityInfo?.group?.official_type
        if (officialType == 1) {
            holder.binding.ivOfficialType.setImageResource(R.mipmap.ic_auth_blue)
        } else if (officialType == 2) {
            holder.binding.ivOfficialType.setImageResource(R.mipmap.ic_auth_green)
        } else {
            holder.binding.ivOfficialType.setImageResource(0)
        }
        val groupAdapter = GroupTopicItemAdapter()
        // Every bind builds a fresh inner adapter and overwrites the map entry, so the update
        // methods always reach the adapter that is currently attached to a row.
        groupAdapters.put(topicInfo?.communityInfo?.formattedId, groupAdapter)
        holder.binding.rvTopic.adapter = groupAdapter
        groupAdapter.submitList(topicInfo?.groupTopicList)
        // Pressing a header toggles it: an expanded header goes through onTopicReported, which
        // collapses it, and a collapsed one goes through onTopicEdited, which expands it. Header
        // rows then fall through to the title-bar wiring below.
        groupAdapter.setOnItemClickDebounced { _, _, p1 ->
            val group = groupAdapter.getItem(p1)
            if (group is CommunityTopicModel){
                if (group.isExpand){
                    onTopicReported(topicInfo?.communityInfo, group)
                }else{
                    onTopicEdited(topicInfo?.communityInfo, group)
                }
            }
            // The chat title-bar buttons come from the shared TUIChatConfigs layout. They are
            // rebound on every press, so they act on the last channel opened. iv_community_menu2
            // must exist in that layout or the !! throws.
            val customTitleLayout = TUIChatConfigs.getTitleLayoutConfig().customTitleLayout
            val ivJoinGroupMenu3 = customTitleLayout.findViewById<AppCompatImageView>(R.id.iv_community_menu3)
            val ivJoinGroupMenu2 = customTitleLayout.findViewById<AppCompatImageView>(R.id.iv_community_menu2)
            ivJoinGroupMenu2!!.setVisibility(if (topicInfo?.communityInfo?.permissionSlugs?.contains("channel_share")==true) View.VISIBLE else View.GONE)
            ivJoinGroupMenu2.setOnClickListener { v ->
                if (group is TopicChannelModel) {
                    onMemberRemoved(group.id, topicInfo?.communityInfo)
                }
            }
            val ivJoinGroupMenu1 = customTitleLayout.findViewById<AppCompatImageView>(R.id.iv_community_menu1)
            if (group is TopicChannelModel) {
                ivJoinGroupMenu3.setOnClickListener {
                    TheRouter.build(if (group.channel_type == 3) "topic/memberList" else "community/memberList")
                        .withInt("groupId", topicInfo?.communityInfo?.id ?: 0)
                        .withString("topicId", group.topicId)
                        .withInt("channelId", group.id)
                        .withString("topicName", group.name)
                        .navigation()
                }
                ivJoinGroupMenu1.setOnClickListener {
                    val descPopup = ChannelDescPopup(ActivityUtils.getTopActivity())
                    descPopup.setDescription(group.desc)
                    descPopup.showPopupWindow()
                }
                // Mute follows the caller's role: 2 reads adminMute, 3 guestMute, 4 memberMute.
                // Any other role is never muted here.
                var groupMute = false
                if (topicInfo?.communityInfo?.roleId == 2){
                    groupMute = group.adminMute == 1
                }else if (topicInfo?.communityInfo?.roleId == 3){
                    groupMute = group.guestMute == 1
                }else if (topicInfo?.communityInfo?.roleId == 4){
                    groupMute = group.memberMute == 1
                }
                // Status 2 stops the open after the title buttons are rebound but before the group
                // name is stored or any screen starts.
                if (group.status==2){
                    Toaster.show("当前频道已被封禁")
                    return@setOnItemClickDebounced
                }
                SPUtils.getInstance().put("groupName", topicInfo?.communityInfo?.group?.name, true)
                // Type 1 opens the group chat screen. Type 2 and every other value join through
                // JoinVoiceHelper.
                if (group.channel_type == 2) {
                    JoinVoiceHelper.getInstance().joinVoiceChannel(group, this.context, groupMute)
                } else if (group.channel_type == 1) {
                    if (!TextUtils.isEmpty(group.notice)) {
                        val noticeView = inflateNoticeView()
                        // A notice equal to "/-empty-/" still registers the view as the chat's top
                        // view but keeps it hidden. A null or empty notice registers nothing.
                        noticeView.visibility = if (TextUtils.equals(group.notice,"/-empty-/")) View.GONE else View.VISIBLE
                        val tvNotice = noticeView.findViewById<AppCompatTextView>(R.id.tv_notice)
                        tvNotice.text = group.notice
                        TUIChatConfigClassic.setCustomTopView(group.topicId, noticeView)
                    }
                    val bundle = Bundle()
                    bundle.putString("chatId", group.topicId)
                    bundle.putString("groupName", topicInfo?.communityInfo?.group?.name)
                    bundle.putString("chatName", group.name)
                    bundle.putInt("chatType", 2)
                    bundle.putInt("group_role", topicInfo?.communityInfo?.roleId ?: 0)
                    bundle.putBoolean("group_role_mute_value", groupMute)
                    NameCardManager.getInstance().putGroupId(topicInfo?.communityInfo?.formattedId)
                    CommunityCache.setC2CId(group.topicId)
                    TUICore.startActivity("TUIGroupChatActivity", bundle)
                } else {
                    JoinVoiceHelper.getInstance().joinVoiceChannel(group, this.context, groupMute)
                }
            }
        }
        // Both menus are requested, but each returns early unless the pressed row is of its own
        // type, so only one popup shows.
        groupAdapter.setOnItemLongClickListener { _, _, p1 ->
            showGroupMenu(topicInfo, p1, groupAdapter)
            showChannelMenu(topicInfo, p1, groupAdapter)
            true
        }
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemCommunityTopicGroupBinding>,
        position: Int,
        topicInfo: CommunityTopicInfo?,
        payloads: List<Any>
    ) {
        payloads.forEach { f ->
            // 局部刷新弹窗入口与ID显示
            if ((f as Int) == 10003) {
                holder.binding.viewCommunityPop.setVisibility(if (topicInfo?.communityInfo?.roleId == 5) View.INVISIBLE else View.VISIBLE)
                val permissionSlugs = topicInfo?.communityInfo?.permissionSlugs
                holder.binding.clTvCommunityId.setVisibility(if (permissionSlugs != null && !permissionSlugs.contains("community_id_view")) View.INVISIBLE else View.VISIBLE)
            }
        }
    }

    override fun onCommunityInfoChanged(newInfo: CommunityInfo?) {
        // 获取群组未读消息
        val channelUnRead = newInfo?.group?.channelUnRead
        channelUnRead?.forEach {
            if (it.totalUnReadCount > 0L){
                onReadMessage(it.channelId)
            }
        }
    }

    override fun onReadMessage(topicId: String?) {
        val conversationID = TUIChatUtils.getConversationIdByChatId(topicId, true)
        V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount(conversationID, 0, 0, null)
    }

    override fun onTopicReported(communityInfo: CommunityInfo?, communityTopicModel: CommunityTopicModel?) {
        var topPosition = 0
        // Both this collapse and the expand below assume the rows right after a header are exactly
        // its channels. If the header is not found, the position stays 0.
        val groupAdapter = groupAdapters.get(communityInfo?.formattedId)
        groupAdapter?.items?.forEachIndexed { index, group ->
            if (group is CommunityTopicModel){
                if (communityTopicModel != null && group.id == communityTopicModel.id){
                    topPosition = index
                }
            }
        }
        if (communityTopicModel != null && groupAdapter != null) {
            communityTopicModel.isExpand = false
            // Header at 3 with 4 channels removes rows 4..7. With no channels the range 4..3 is
            // empty.
            groupAdapter.removeAtRange(IntRange(topPosition + 1, communityTopicModel.channels.size + topPosition))
            groupAdapter.notifyItemChanged(topPosition, 10004)
            groupAdapter.notifyItemRangeChanged(topPosition + 1, communityTopicModel.channels.size)
        }
    }

    override fun onMemberRemoved(userId: Int?, communityInfo: CommunityInfo?) {
        KeyboardUtils.hideSoftInput(ActivityUtils.getTopActivity())
        val shareChannelDialog = ShareChannelDialog(ActivityUtils.getTopActivity())
        shareChannelDialog.bindCommunityInfo(userId,communityInfo)
        shareChannelDialog.showPopupWindow()
    }

    override fun onCommunityAction(communityInfo: CommunityInfo?, status: Int, roleId: Int?, memo: String?) {
        // Arguments are forwarded by position: status becomes the channel type, roleId the cate id
        // and memo the name. The result is ignored.
        createChannelRequest(communityInfo?.id, status, roleId, memo) { }
    }

    override fun onCommunityIdClicked(communityId: Int?) {
        requestCommunityData(communityId)
    }

    override fun onTopicEdited(communityInfo: CommunityInfo?, communityTopicModel: CommunityTopicModel?) {
        var topPosition = 0
        val groupAdapter = groupAdapters.get(communityInfo?.formattedId)
        groupAdapter?.items?.forEachIndexed { index, group ->
            if (group is CommunityTopicModel){
                if (communityTopicModel != null && group.id == communityTopicModel.id){
                    topPosition = index
                }
            }
        }
        if (communityTopicModel != null) {
            groupAdapter?.let {
                communityTopicModel.isExpand = true
                // Header at 3 with 4 channels inserts them as rows 4..7, directly under the
                // header.
                groupAdapter.addAll(topPosition + 1, communityTopicModel.channels)
                groupAdapter.notifyItemChanged(topPosition, 10004)
                groupAdapter.notifyItemRangeChanged(topPosition+1,communityTopicModel.channels.size)
            }
        }
    }

    override fun onTopicShared(communityInfo: CommunityInfo?, communityTopicModel: CommunityTopicModel?) {
        val groupAdapter = groupAdapters.get(communityInfo?.formattedId) ?: return
        var count = 0
        // Iterates a snapshot, so indexes are positions from before any insertion. count shifts
        // each insert past the channels already added above it. Collapsed headers at 0 and 1 with
        // 2 channels each insert at 1, then at 1 + 2 + 1 = 4.
        groupAdapter.items.toList().forEachIndexed { index, group ->
            if (group is CommunityTopicModel){
                if (!group.isExpand){
                    group.isExpand = true
                    groupAdapter.notifyItemChanged(index, 10004)
                    groupAdapter.addAll(index+count+1, group.channels)
                    count += group.channels.size
                }
            }
        }
        groupAdapter.notifyItemRangeChanged(0, groupAdapter.items.size)
    }

    // Nothing on the community page reports these two; the interface's defaults are empty too.
    override fun onMemberRenamed(communityId: Int?, name: String?) {}

    override fun onMessageSent(communityId: Int?, name: String?) {}

    override fun onInviteSent(qrCode: String?, shareInfo: CommunityInfo?) {
        requestUpdateCommunity(shareInfo?.id, qrCode)
    }

    override fun onMemberNameChanged(communityId: Int?, communityTopicModel: String?) {
        var tipDialog: DeleteTipDialog? = null
        val deleteTipDialog = DeleteTipDialog(context, object : DeleteTipDialog.DeleteListener {
            override fun onDelete() {
                requestDeleteGroup(communityId) { }
            }
        })
        tipDialog = deleteTipDialog
        deleteTipDialog.setTitleAndContent("删除分组","您确认要删除\"$communityTopicModel\"分组吗？该操作无法撤回！")
        tipDialog?.showPopupWindow()
        tipDialog?.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {
                tipDialog = null
            }
        })
    }

    fun onDeleteChannel(channelId: Int?, channelName: String?) {
        var tipDialog: DeleteTipDialog? = null
        val deleteTipDialog = DeleteTipDialog(context, object : DeleteTipDialog.DeleteListener {
            override fun onDelete() {
                requestDeleteChannel(channelId)
            }
        })
        tipDialog = deleteTipDialog
        deleteTipDialog.setTitleAndContent("删除频道","您确认要删除\"$channelName\"频道吗？该操作无法撤回！")
        tipDialog?.showPopupWindow()
        tipDialog?.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {
                tipDialog = null
            }
        })
    }

    fun onEditGroup(groupId: Int?, groupName: String?) {
        TheRouter.build("community/editorGroup")
            .withString("name", groupName)
            .withInt("groupId", groupId ?: 0)
            .navigation()
    }

    override fun onCommunityJoined(communityInfo: CommunityInfo?) {
        onCommunityInfoChanged(communityInfo)
        // Unread counts of the community's channels are cleared before the leave request. The
        // leave event and toast fire only when the server reports success.
        requestLeaveCommunity(communityInfo?.id) { _ ->
            sendEvent(communityInfo?.id ?: 0, "leaveCommunity")
            Toaster.show("离开社群成功")
        }
    }

    override fun onTopicLiked(model: CommunityTopicModel?) {
        model?.channels?.forEach {
            if (it.totalUnReadCount > 0L) {
                onReadMessage(it.topicId)
            }
        }
    }

    override fun onTopicDeleted(communityInfo: CommunityInfo?, model: CommunityTopicModel?) {
        val groupAdapter = groupAdapters.get(communityInfo?.formattedId) ?: return
        // Walks from the bottom so that removing one header's channels does not shift the
        // positions of headers still to be handled.
        val list = groupAdapter.items.toList()
        // 倒序收起，避免移除后下标错位
        list.asReversed().forEachIndexed { i, item ->
            val index = list.lastIndex - i
            if (item is CommunityTopicModel) {
                // This return leaves the whole method. Headers above an id-0 header stay as they
                // are, and the final range refresh is skipped.
                if (item.id == 0) {
                    return
                }
                val wasExpanded = item.isExpand
                item.isExpand = false
                groupAdapter.notifyItemChanged(index, 10004)
                val start = index + 1
                val end = index + item.channels.size
                // Removes only when the header was expanded, has channels and they all lie inside
                // the current list.
                if (wasExpanded && start <= end && end < groupAdapter.items.size) {
                    groupAdapter.removeAtRange(IntRange(start, end))
                }
            }
        }
        groupAdapter.notifyItemRangeChanged(0, groupAdapter.items.size)
    }

    override fun onTopicChannelSelected(channelModel: TopicChannelModel?, communityId: Int?) {
        TheRouter.build("community/editorChannel")
            .withInt("communityId", communityId ?: 0)
            .withObject("channel", channelModel ?: return)
            .navigation()
    }

    fun requestCommunityData(cId: Int?) = launchNetScope {
        getCommunityData(cId ?: 0)
    }

    fun requestUpdateCommunity(cId: Int?, qrCode: String?) = launchNetScope {
        updateCommunity(cId ?: 0, qrCode)
    }

    fun createChannelRequest(
        communityId: Int?,
        channelType: Int?,
        cateId: Int?,
        name: String?,
        onSuccess: (channelIdModel: ChannelIdModel) -> Unit
    ) = launchNetScope {
        // A null id, type or cate is sent as 0.
        onSuccess(createChannel(communityId ?: 0, channelType ?: 0, cateId ?: 0, name))
    }

    // 删除社群
    fun requestDeleteCommunity(cId: Int?) = launchNetScope {
        deleteCommunity(cId ?: 0)
    }

    private fun requestDeleteChannel(cId: Int?) = launchNetScope {
        deleteChannel(cId ?: 0)
    }

    private fun requestDeleteGroup(cId: Int?, onFinish: (Boolean) -> Unit) = launchNetScope {
        onFinish(deleteGroup(cId ?: 0))
    }

    fun requestLeaveCommunity(cId: Int?, onFinish: (Boolean) -> Unit) = launchNetScope {
        val result = leaveCommunity(cId ?: 0)
        // A false result never reaches onFinish, so callers get no failure callback.
        if (result) onFinish(result)
    }

    /**
     * 时间更新房间数
     */
    fun updateRoomUserCount(groupId: String, roomCount: RoomCount,topicId:String){
        val groupAdapter = groupAdapters.get(groupId)
        val topicChannel = groupAdapter?.items?.filterIsInstance<TopicChannelModel>()?.find {
            it.topicId == topicId
        } ?: return
        topicChannel.roomUserCont = roomCount.roomUserCount
        // Payload 10003 asks the inner rows for a partial refresh. Every row gets it, not only the
        // changed channel.
        groupAdapter.notifyItemRangeChanged(0, groupAdapter.itemCount, 10003)
    }

    /**
     * 社群下语音频道
     */
    fun updateVoiceUser(groupId: String, voiceUser: VoiceUser,topicId:String){
        val groupAdapter = groupAdapters.get(groupId)
        val topicChannel = groupAdapter?.items?.filterIsInstance<TopicChannelModel>()?.find {
            it.topicId == topicId
        } ?: return
        topicChannel.members.find {
            it.userId == voiceUser.userId
        }.also { find ->
            when(voiceUser.type){
                // Type 1 adds the user unless already present and type 2 removes them. Any other
                // type leaves the list unchanged but still refreshes.
                1 -> {
                    if (find == null){
                        topicChannel.members.add(voiceUser)
                    }
                }
                2 -> {
                    if (find != null){
                        topicChannel.members.remove(find)
                    }
                }
            }
        }
        groupAdapter.notifyItemRangeChanged(0, groupAdapter.itemCount, 10003)
    }

    fun updateMemberFromMessage(groupId: String, updateFromMessage: UpdateChannelCountMessage){
        val groupAdapter = groupAdapters.get(groupId)
        val topicChannel = groupAdapter?.items?.filterIsInstance<TopicChannelModel>()?.find {
            it.id == updateFromMessage.topic_id
        }
        topicChannel?.members?.find {
            it.userId == updateFromMessage.user_id
        }.also { find ->
            when(updateFromMessage.type){
                // Unlike updateVoiceUser, every type other than 1 removes the user here.
                1 -> {
                    if (find == null){
                        topicChannel?.members?.add(VoiceUser(userId = updateFromMessage.user_id))
                    }
                }
                else -> {
                    if (find != null){
                        topicChannel?.members?.remove(find)
                    }
                }
            }
        }
        groupAdapter?.notifyItemRangeChanged(0, groupAdapter.itemCount, 10003)
    }

    fun removeKickedUser(groupId: String, topicId: String, kickUser: KickUser){
        val groupAdapter = groupAdapters.get(groupId)
        val topicChannel = groupAdapter?.items?.filterIsInstance<TopicChannelModel>()?.find {
            it.topicId == topicId
        }
        topicChannel?.members?.find {
            it.userId == kickUser.userId
        }.also { find ->
            if (find != null){
                topicChannel?.members?.remove(find)
            }
        }
        groupAdapter?.notifyItemRangeChanged(0, groupAdapter.itemCount, 10003)
    }

    /**
     * 频道静音
     */
    fun updateChannelMute(groupId: String, channelMute: ChannelMuteModel, topicId:String){
        groupAdapters.get(groupId)?.items?.filterIsInstance<TopicChannelModel>()?.find {
          it.topicId == topicId
        }?.let {
            // banUserGroup must hold at least three entries: 0 admin, 1 guest, 2 member. No
            // refresh is posted, so the new flags apply on the next open.
            it.adminMute = channelMute.banUserGroup.get(0)
            it.guestMute = channelMute.banUserGroup.get(1)
            it.memberMute = channelMute.banUserGroup.get(2)
        }
    }

    /**
     * 频道密码
     */
    fun updatePassword(groupId: String, topicChannelModel: TopicChannelModel){
        // Only the model changes. No row refresh follows.
        groupAdapters.get(groupId)?.items?.filterIsInstance<TopicChannelModel>()?.find {
            it.topicId ==topicChannelModel.topicId
        }?.password = topicChannelModel.password
    }

    /**
     * 频道最大人数/俺加入群需要验证
     */
    fun updateChannelLimits(groupId: String,updateTopic: UpdateChannelMemberCountPass){
        val groupAdapter = groupAdapters.get(groupId)
        val topicChannel = groupAdapter?.items?.filterIsInstance<TopicChannelModel>()?.find {
          it.id ==updateTopic.channelId
        } ?: return
        // A send-limit change alone posts no refresh. Member-limit and password-flag changes each
        // post one.
        updateTopic.msg_send_limit?.let {
            topicChannel.msgSendLimit = it
        }
        updateTopic.memberLimit?.let {
            topicChannel.member_limit = it
            groupAdapter.notifyItemRangeChanged(0, groupAdapter.itemCount, 10003)
        }
        updateTopic.isOpenPass?.let {
            topicChannel.is_open_pass = it
            groupAdapter.notifyItemRangeChanged(0, groupAdapter.itemCount, 10003)
        }
    }

    fun updateChannelStatus(groupId: String, status: Int,channelId:Int) {
        groupAdapters.get(groupId)?.items?.filterIsInstance<TopicChannelModel>()?.find {
              it.id == channelId
        }?.status = status
    }

    /** Status of the channel whose IM topic is [topicId] (2 = frozen), as FrozenTopic reports it. */
    fun updateTopicStatus(groupId: String, status: Int, topicId: String) {
        groupAdapters.get(groupId)?.items?.filterIsInstance<TopicChannelModel>()?.find {
            it.topicId == topicId
        }?.status = status
    }

    fun updateGroupDisturb(groupId: String, status: Int) {
        groupAdapters.get(groupId)?.items?.filterIsInstance<TopicChannelModel>()?.forEach {
            // Status 2 turns disturb on for every channel of the community. Any other value turns
            // it off.
            it.groupDisturb = (status == 2)
        }
    }
    /**
     * 更新麦克风使用权限
     */
    fun updateMicType(groupId: String, changedChannelModel: ChangedChannelModel) {
        groupAdapters.get(groupId)?.items?.filterIsInstance<TopicChannelModel>()?.find {
            it.id == changedChannelModel.channelId
        }?.micType = changedChannelModel.micType
    }

    /**
     * 创建分组
     */
    fun addGroup(groupID: String, group: CommunityTopicModel){
        // New groups always go to the end of the flat list.
        groupAdapters.get(groupID)?.add(groupAdapters.get(groupID)?.itemCount ?: 0,group)
    }
    /**
     * 修改分组
     */
    fun renameGroup(groupID: String, group: CommunityTopicModel) {
        groupAdapters.get(groupID)?.items?.filterIsInstance<CommunityTopicModel>()?.firstOrNull {
            it.id == group.id
        }?.let {
            it.name = group.name
        }
    }
    /**
     * 删除分组
     */
    fun removeGroup(groupID: String, group: CommunityTopicModel) {
        groupAdapters.get(groupID)?.items?.firstOrNull {
            it is CommunityTopicModel && it.id == group.id
        }?.let {
        groupAdapters.get(groupID)?.remove(it)
        }
    }
    /**
     * 删除频道
     */
    fun removeChannel(groupId:String,topicId: String) {
        // The channel is removed from every header's channel list as well as from the flat rows,
        // so a later expand or re-sort cannot bring it back.
        val groupAdapter = groupAdapters.get(groupId)?: return
        val topicChannel = groupAdapter.items.filterIsInstance<TopicChannelModel>().find {
            it.topicId == topicId
        }
        val removeList = mutableListOf<TopicChannelModel>()
        groupAdapter.items.filterIsInstance<CommunityTopicModel>().forEach {
            it.channels.forEach { channel ->
                if (channel.topicId == topicId) {
                    removeList.add(channel)
                }
            }
            it.channels.removeAll(removeList)
        }
        topicChannel?.let {
            groupAdapter.remove(it)
        }
    }

    /**
     * 移动频道
     */
    fun sortChannels(groupID:String,sortChannel: ChannelData) {
        // channel_ids maps cate id to its ordered channel ids. Categories are reassigned first,
        // then the list is rebuilt in that order.
        val groupAdapter = groupAdapters.get(groupID) ?: return
        val items = groupAdapter.items
        val splitCateIds = splitCateIds(sortChannel.channel_ids)
        val destIndex = splitCateIds.first
        val cateIndex = splitCateIds.second
        assignCateIds(items, sortChannel.channel_ids)
        submitGroups(groupAdapter, items, destIndex, cateIndex)
    }

    fun addChannel(topicChannel: TopicChannelModel) {
        topicChannel.chatContent = "欢迎来到"+topicChannel.name
        val groupAdapter = groupAdapters[topicChannel.getFormatGroupId()] ?: return
        // Inserts after the last channel of the same category. With none found it goes right after
        // its own header, or after the first row when that header is absent. The channel is also
        // added to its header's list so collapse and expand stay in step; a collapsed header only
        // gets it in that list.
        val groupIndex = groupAdapter.items.indexOfFirst { it is CommunityTopicModel && it.id == topicChannel.cate_id }
        val index = groupAdapter.items.indexOfLast {
            it is TopicChannelModel && it.cate_id == topicChannel.cate_id
        }.let {
            if (it == -1) maxOf(groupIndex, 0) else it
        }
        if (groupIndex != -1) {
            val group = groupAdapter.getItem(groupIndex) as? CommunityTopicModel
            group?.channels?.add(topicChannel)
            if (group?.isExpand == false) return
        }
        groupAdapter.add(index + 1, topicChannel)
    }

    fun showChannelById(formatGroupID: String, channelId: Int) {
        val groupAdapter = groupAdapters[formatGroupID]
        val foundChannel = groupAdapter?.items?.filterIsInstance<TopicChannelModel>()?.find {
            it.id == channelId
        } ?: return
        JoinVoiceHelper.getInstance().joinVoiceChannel(foundChannel, context, false)
    }

    fun openChannel(formatGroupID: String, channelId: Int) {
        val groupAdapter = groupAdapters[formatGroupID]
        val channel = groupAdapter?.items?.filterIsInstance<TopicChannelModel>()?.find {
            it.id == channelId
        } ?: return
        if (channel.status == 2) {
            Toaster.show("当前频道已被封禁")
            return
        }
        if (channel.channel_type == 2) {
            JoinVoiceHelper.getInstance().joinVoiceChannel(channel, context, false)
        } else if (channel.channel_type == 1) {
            if (!TextUtils.isEmpty(channel.notice)) {
                val noticeView = inflateNoticeView()
                noticeView.visibility = if (TextUtils.equals(channel.notice, "/-empty-/")) View.GONE else View.VISIBLE
                val tvNotice = noticeView.findViewById<AppCompatTextView>(R.id.tv_notice)
                tvNotice.text = channel.notice
                TUIChatConfigClassic.setCustomTopView(channel.topicId, noticeView)
            }
            val bundle = Bundle()
            bundle.putString("chatId", channel.topicId)
            bundle.putString("chatName", channel.name)
            bundle.putInt("chatType", 2)
            bundle.putBoolean("group_role_mute_value", false)
            NameCardManager.getInstance().putGroupId(formatGroupID)
            CommunityCache.setC2CId(channel.topicId)
            TUICore.startActivity("TUIGroupChatActivity", bundle)
        } else {
            JoinVoiceHelper.getInstance().joinVoiceChannel(channel, context, false)
        }
    }

    /**
     * 分组长按菜单
     */
    fun showGroupMenu(
        topicInfo: CommunityTopicInfo?,
        position: Int,
        groupTopicItemAdapter: GroupTopicItemAdapter
    ) {
        val listData = groupTopicItemAdapter.getItem(position)
        val groupData = listData as? CommunityTopicModel ?: return
        if (topicInfo == null) return
        val communityInfo = topicInfo.communityInfo ?: return
        var groupUnreadCount = 0L
        groupData.channels.forEach {
            groupUnreadCount += it.totalUnReadCount
        }
        val groupsWithId = topicInfo.topicList.filter {
            it.id > 0
        }

        // True when every header with id > 0 shares the same expand state, or when there are no
        // such headers. It does not check that they are expanded.
        val areAllExpanded = groupsWithId.map { it.isExpand }.distinct().size <= 1
        val availableItems = mutableListOf(
            GroupMenuItem.MESSAGE_READ,
            GroupMenuItem.EXPAND_GROUP,
            GroupMenuItem.EXPAND_ALL_GROUP,
            GroupMenuItem.EDIT_GROUP,
            GroupMenuItem.DELETE_GROUP
        )
        // The second and third slots follow the pressed header: close/close-all when it is
        // expanded, expand/expand-all when not. With mixed states the opposite "all" action is
        // added just before DELETE_GROUP. Expanded and mixed gives READ, CLOSE, CLOSE_ALL, EDIT,
        // EXPAND_ALL, DELETE.
        if (groupData.isExpand) {
            availableItems[1] = GroupMenuItem.CLOSE_GROUP
            availableItems[2] = GroupMenuItem.CLOSE_ALL_GROUP
            if (!areAllExpanded) {
                availableItems.add(
                    availableItems.size - 1,
                    GroupMenuItem.EXPAND_ALL_GROUP
                )
            }
        } else {
            if (!areAllExpanded) {
                availableItems.add(
                    availableItems.size - 1,
                    GroupMenuItem.CLOSE_ALL_GROUP
                )
            }
            availableItems[1] = GroupMenuItem.EXPAND_GROUP
            availableItems[2] = GroupMenuItem.EXPAND_ALL_GROUP
        }
        val userRoleId = communityInfo.roleId
        val hasPermission =
            CommunityManager.getInstance().hasPermission(communityInfo.id, "cate_management") == true
        // Type 3 entries need cate_management. Type 0 entries are shown to every role except 5.
        // Other types never appear in the group menu.
        val menuItems = availableItems.filter { item ->
            item.type == 3 && hasPermission || userRoleId != 5 && item.type == 0
        }
        if (menuItems.isNotEmpty()) {
            showMenu(
                communityInfo,
                groupData,
                null,
                groupUnreadCount,
                menuItems
            )
        }
    }

    /**
     * 频道长按菜单
     */
    fun showChannelMenu(
        topicInfo: CommunityTopicInfo?,
        position: Int,
        groupTopicItemAdapter: GroupTopicItemAdapter
    ) {
        val channelData = groupTopicItemAdapter.getItem(position)
        val channelItem = channelData as? TopicChannelModel ?: return
        if (topicInfo == null) return
        val communityInfo = topicInfo.communityInfo ?: return
        val availableItems = listOf(
            GroupMenuItem.MESSAGE_READ,
            GroupMenuItem.EDIT_CHANNEL,
            GroupMenuItem.CLONE_CHANNEL,
            GroupMenuItem.INVITE,
            GroupMenuItem.CHANNEL_NOTIFICATION_SETTINGS,
            GroupMenuItem.DELETE_CHANNEL
        )
        val hasInvitePermission =
            CommunityManager.getInstance().hasPermission(communityInfo.id, "channel_management") == true
        val hasSharePermission =
            CommunityManager.getInstance().hasPermission(communityInfo.id, "channel_share") == true
        // Type 1 needs channel_management and type 2 needs channel_share. Type 0 needs a channel
        // of type 1 or 3 and a role other than 5.
        val filteredItems = availableItems.filter { item ->
            item.type == 1 && hasInvitePermission
                    || hasSharePermission && item.type == 2
                    || (channelItem.channel_type == 1 || channelItem.channel_type == 3)
                    && communityInfo.roleId != 5
                    && item.type == 0
        }
        if (filteredItems.isNotEmpty()) {
            showMenu(
                communityInfo,
                null,
                channelItem,
                channelItem.totalUnReadCount,
                filteredItems
            )
        }
    }

    /**
     * Returns -1 when the id is absent.
     */
    private fun indexOfId(i: Int, list: List<Int>): Int {
        return if (list.contains(i)) {
            list.indexOf(i)
        } else -1
    }

    /**
     * Channels that appear in no list keep their current cate_id. If an id is listed under two
     * categories, the later one wins.
     */
    fun assignCateIds(list: List<Any>, map: Map<Int, List<Int>>) {
        val menuIndex = LinkedHashMap<Int, Int>()
        map.forEach { (key, value) ->
            value.forEach { channelId ->
                menuIndex[channelId] = key
            }
        }
        list.filterIsInstance<TopicChannelModel>().forEach { channel ->
            val cateId = menuIndex[channel.id]
            if (cateId != null) {
                channel.cate_id = cateId
            }
        }
    }

    /**
     * The second map gives each channel's position inside its own category. {1: [10, 11], 2: [12]}
     * yields 10→0, 11→1, 12→0.
     */
    fun splitCateIds(cateIds: Map<Int, List<Int>>): Pair<Map<Int, Int>, Map<Int, Int>> {
        val menuCateIds = LinkedHashMap<Int, Int>()
        val menuIndex = LinkedHashMap<Int, Int>()
        cateIds.forEach { (key, value) ->
            menuCateIds[key] = key
            value.forEachIndexed { index, channelId ->
                menuIndex[channelId] = index
            }
        }
        return menuCateIds to menuIndex
    }

    /**
     * Rebuilds the flat list as each header followed by its channels, which are shown only while
     * it is expanded. Channels whose cate_id matches no header are dropped. groupOrder is not read.
     */
    fun submitGroups(
        groupTopicItemAdapter: GroupTopicItemAdapter,
        items: List<Any>,
        groupOrder: Map<Int, Int>,
        channelOrder: Map<Int, Int>
    ) {
        val mergedItems = mutableListOf<Any>()
        val groups = items.filterIsInstance<CommunityTopicModel>()
        groups.forEach { group ->
            mergedItems.add(group)
            group.channels.clear()
            val channels = items.filterIsInstance<TopicChannelModel>().filter {
                it.cate_id == group.id
            }.sortedBy {
                // Channels missing from channelOrder have a null key and sort before the ordered
                // ones.
                channelOrder[it.id]
            }
            group.channels.addAll(channels)
            if (group.isExpand) mergedItems.addAll(group.channels)
        }
        groupTopicItemAdapter.submitList(mergedItems.toMutableList())
    }

    fun inflateNoticeView(): View {
        return View.inflate(
            context,
            R.layout.community_notice,
            null
        )
    }

    fun sortGroups(
        groupID: String,
        sortByCateId: SortByCateId
    ) {
        val groupAdapter = groupAdapters.get(groupID)
        val sortableItems = groupAdapter?.items?.mapNotNull { item ->
            when (item) {
                is CommunityTopicModel -> item
                is TopicChannelModel -> item
                else -> null
            }
        }?.toMutableList()
        // Both row types must implement SortableItem or the cast throws. Items whose sortId is not
        // in cateIds sort before the listed ones and keep their relative order.
        sortableItems?.sortWith { o1, o2 ->
            val left = indexOfId((o1 as SortableItem).sortId, sortByCateId.cateIds)
            val right = indexOfId((o2 as SortableItem).sortId, sortByCateId.cateIds)
            left.compareTo(right)
        }
        groupAdapter?.submitList(sortableItems)
    }

    fun showMenu(
        communityInfo: CommunityInfo?,
        group: CommunityTopicModel? = null,
        channel: TopicChannelModel? = null,
        groupUnreadCount: Long? = null,
        menuItems: List<GroupMenuItem>
    ) {
        // A single popup is created lazily and reused, receiving new data on each long-press.
        // channelPopup above is reused the same way.
        if (menuPopup == null) {
            menuPopup = GroupMenuPopup(context, this)
        }
        menuPopup?.setMenuData(
            communityInfo,
            groupUnreadCount,
            group,
            channel,
            menuItems
        )
        menuPopup?.showPopupWindow()
    }
}
