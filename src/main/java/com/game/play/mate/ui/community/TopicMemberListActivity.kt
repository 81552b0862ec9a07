/*
 * Shows a paged list of a topic's members and lets the viewer act on a chosen member. The route
 * parameters groupId, channelId, topicName and topicId drive every request. The page counter is
 * shared by the first load, pull-to-refresh, trailing load-more and the observer that consumes
 * each result. Clicking a member fetches that user's info and opens a dialog whose permission
 * choices call back into onPermissionSelected; the blacklist choice goes through a popup to
 * onBlacklistConfirmed. A bus subscription closes the screen when a matching topic event arrives.
 */
package com.game.play.mate.ui.community

import community.adapter.CommunityOfMemberAdapter
import android.annotation.SuppressLint
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import app.binding.ActivityTopicMemberListBinding
import com.drake.net.scope.AndroidScope as ActivityLifecycleGuard
import app.bus.ChannelBus
import ext.setOnItemClickThrottled as onItemClick
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter4.QuickAdapterHelper
import com.game.play.mate.R
import com.game.play.mate.base.BaseActivity
import com.game.play.mate.model.CommunityInfo
import com.game.play.mate.model.CommunityMemberModel
import com.game.play.mate.model.UserInfoModel
import com.game.play.mate.model.VoiceUser
import com.hjq.toast.Toaster
import com.therouter.router.Autowired
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.consumeEach
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.chad.library.adapter4.loadState.LoadState
import community.pop.BlackManagementPopup
import community.pop.UserInfoExDialog
import com.therouter.TheRouter
import app.userdata.CommunityManager
import app.userdata.UserManager
import app.community.MemberViewModel

/** 社区话题成员列表 */
class TopicMemberListActivity :
    BaseActivity<ActivityTopicMemberListBinding>(R.layout.activity_topic_member_list),
    BlackManagementPopup.BlackManagementListener, UserInfoExDialog.PermissionSelectListener {

    @Autowired
    @JvmField
    var groupId: Int? = null

    @Autowired
    @JvmField
    var topicName: String? = null

    @Autowired
    @JvmField
    var channelId: Int? = null

    @Autowired
    @JvmField
    var topicId: String? = null
    private val viewModel: MemberViewModel by viewModels()

    private val adapter: CommunityOfMemberAdapter = CommunityOfMemberAdapter()

    /**
     * Next page to request. It is reset to 1 on refresh and advanced by one after each page the
     * observer receives.
     */
    private var page: Int = 1

    /**
     * Wraps adapter with a trailing load-more footer; the list shows this helper's adapter, not
     * the raw one.
     */
    lateinit var _helper: QuickAdapterHelper

    /**
     * Member picked in the most recently shown menu, or 0 when the clicked item had no model.
     * onBlacklistConfirmed reads it, so showMemberMenu must run before the popup confirms.
     */
    private var selectedUserId: Int = 0

    override fun initData() {
    }

    @SuppressLint("SuspiciousIndentation")
    override fun initView() {
        adapter.onItemClick { _, _, position ->
            val model = adapter.getItem(position)
            // Tapping your own entry opens your profile editor instead of the member menu.
            if (model != null && model.id == UserManager.getInstance().getUserId()) {
                TheRouter.build("editor/userInfo").navigation()
                return@onItemClick
            }

            // 当前群组信息
            val groupInfo = CommunityManager.getInstance().getCommunityInfo(groupId)
            // The menu opens only after the target user's info arrives, so the dialog can reflect
            // their current mute status.
            viewModel.getTargetUser(
                model?.id?.toString(),
                groupId?.toString()
            ) { userInfoModel ->
                showMemberMenu(model, groupInfo, userInfoModel)
            }
        }
        supportActionBar?.setTitle(topicName)
        viewModel.getTopicMemberList(groupId, channelId, page)
        _helper = QuickAdapterHelper.Builder(adapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    viewModel.getTopicMemberList(groupId, channelId, page)
                }

                override fun onFailRetry() {
                }
            }).build()

        binding.userList.adapter = _helper.adapter


        // Page 1 replaces the list and ends the refresh spinner; later pages are appended.
        viewModel.memberPageData.observe(this) {
            if (it.page == 1) {
                binding.refreshLayout.finishRefresh()
                adapter.submitList(it.content)
            } else {
                adapter.addAll(it.content)
            }
            // The end of the list is judged from the local counter before it advances. With
            // totalPages 3, page is 3 when page 3 arrives, so loading stops; when page 2 arrives
            // it is 2, and the footer can still load.
            _helper.trailingLoadState = LoadState.NotLoading(page >= it.totalPages)
            page++
        }
        // Resetting page first makes the result take the replace branch in the observer.
        binding.refreshLayout.setOnRefreshListener { page = 1;viewModel.getTopicMemberList(groupId, channelId, page) }
        val tags = arrayOf("finishActivity")
        // 收到与当前 topicId 相同的 finishActivity 事件时关闭页面，ON_DESTROY 时停止接收
        ActivityLifecycleGuard(this, Lifecycle.Event.ON_DESTROY).launch {
            ChannelBus.getChannel().openSubscription().consumeEach { busEvent ->
                if (busEvent.event is String) {
                    // tags is never empty here, so only events tagged finishActivity whose String
                    // payload equals topicId close the screen. The guard cancels this subscription
                    // on ON_DESTROY.
                    if (tags.isEmpty() || tags.contains(busEvent.tag)) {
                        val value = busEvent.event as String
                        if (topicId == value) {
                            finish()
                        }
                    }
                }
            }
        }


    }

    override fun onPermissionSelected(
        type: String?,
        user: VoiceUser?
    ) {
        when (type) {
            // 踢出社区
            "community_member_remove" -> {
                viewModel.kickOutCommunity(user?.groupId, user?.userId) {
                    Toaster.show("踢出社区成功")
                }
            }
            // 踢出频道
            "kick_user" -> {
                viewModel.kickOutChannel(user?.userId, user?.channel_id) {
                    Toaster.show("踢出成功")
                }
            }
            // 禁言
            "forbid_management" -> {
                // Toggles mute: a user whose status is 1 is sent 0, and anyone else, including a
                // null user, is sent 1.
                if (user != null && user.banSpeakStatus == 1) {
                    viewModel.disableEnableUserMsg(
                        user.userId,
                        user.groupId, 0
                    ) {
                    }
                } else {
                    viewModel.disableEnableUserMsg(
                        user?.userId,
                        user?.groupId, 1
                    ) {
                    }
                }
            }
            // 拉黑并踢出社区
            "black_management" -> {

                // 打开拉黑弹窗
                val context = ActivityUtils.getTopActivity()
                // Confirming this popup reaches onBlacklistConfirmed with the entered reason.
                val blackManagementPopup = BlackManagementPopup(
                    context = context,
                    listener = this
                )
                blackManagementPopup.showPopupWindow()
            }
        }
    }


    override fun onBlacklistConfirmed(reason: String?) {
        // Uses the screen's groupId and the member stored by showMemberMenu, not the VoiceUser
        // handed to the dialog.
        viewModel.addCommunityBlack(
            groupId,
            selectedUserId,
            reason
        ) {
            Toaster.show("拉黑并踢出社区成功")
        }
    }

    /**
     * 显示成员操作菜单
     */
    private fun showMemberMenu(
        communityMember: CommunityMemberModel?,
        groupInfo: CommunityInfo?,
        userInfo: UserInfoModel
    ) {
        val activity = ActivityUtils.getTopActivity()
        val dialog = UserInfoExDialog(activity, true, null, this)

        // groupId comes from the cached community info rather than the route parameter, while
        // channel_id is the route's channelId.
        val voiceUser = VoiceUser(
            userId = communityMember?.id ?: 0,
            banSpeakStatus = userInfo.banSpeakStatus
        ).also {
            it.groupId = groupInfo?.group?.id
            it.channel_id = channelId
        }
        selectedUserId = communityMember?.id?:0
        dialog.bindUser(cmtInfo = groupInfo, userInfo = userInfo, voiceUser = voiceUser)
    }

}
