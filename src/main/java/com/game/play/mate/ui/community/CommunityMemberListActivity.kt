/*
 * Shows one community's members as a paged, searchable list and lets the viewer act on a tapped
 * member. Loading starts in initView, and later pages are requested by the trailing load adapter,
 * the search box and pull-to-refresh; each response goes through the memberPageData observer,
 * which fills the adapter and advances page. Tapping a member fetches that user and opens
 * UserInfoExDialog, whose choice comes back through onPermissionSelected. The blacklist choice
 * opens BlackManagementPopup, which answers through onBlacklistConfirmed using the member
 * remembered in kickedUserId. The page counter is shared by all these paths: search and refresh
 * reset it to 1, and the observer increments it after each response.
 */
package com.game.play.mate.ui.community

import community.adapter.CommunityOfMemberAdapter
import community.adapter.SingleTitleAdapter
import android.annotation.SuppressLint
import androidx.activity.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter4.QuickAdapterHelper
import com.drake.channel.receiveEvent
import com.drake.net.utils.launchIn
import com.game.play.mate.R
import com.game.play.mate.base.BaseActivity
import com.game.play.mate.model.VoiceUser
import com.hjq.toast.Toaster
import app.binding.CommunityMemberListBinding
import kotlinx.coroutines.flow.distinctUntilChanged
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.chad.library.adapter4.loadState.LoadState
import app.userdata.CommunityManager
import app.userdata.UserManager
import community.pop.BlackManagementPopup
import community.pop.UserInfoExDialog
import com.therouter.TheRouter
import com.drake.net.utils.debounce as textChanges
import ext.setOnItemClickThrottled as setOnDebouncedItemClick
import app.community.MemberViewModel

class CommunityMemberListActivity : BaseActivity<CommunityMemberListBinding>(R.layout.activity_community_member_list),BlackManagementPopup.BlackManagementListener,
    UserInfoExDialog.PermissionSelectListener {
    private lateinit var _helper: QuickAdapterHelper
    @JvmField
    var groupId: Int? = null
    @JvmField
    var groupName: String? = null
    @JvmField
    var channelId :Int? = null
    @JvmField
    var finishEvent :String?=null
    // Sent by the channel title bar's member button (with channelId) and set by the autowired
    // injector; this list shows the whole community either way.
    @JvmField
    var topicId: String? = null
    @JvmField
    var topicName: String? = null
    /**
     * Set on each member tap and read later by onBlacklistConfirmed, so the blacklist applies to
     * the last tapped member; it becomes 0 when the item or its id is null.
     */
    private var kickedUserId : Int =0
    private val viewModel: MemberViewModel by viewModels()
    private val adapter = CommunityOfMemberAdapter(true)

    /**
     * Page number for the next request, starting at 1; only the observer moves it forward.
     */
    private var page = 1
    override fun initData() {

    }

    @SuppressLint("SuspiciousIndentation")
    override fun initView() {
        adapter.setOnDebouncedItemClick { _, _, position ->
            val item = adapter.getItem(position)
            // Tapping yourself opens the own profile editor instead of the member dialog
            if(item!=null&& item.id==UserManager.getInstance().userId){
                TheRouter.build("editor/userInfo").navigation()
            }else {
                // Community info is read before the asynchronous user lookup, and its callback
                // uses the captured value.
                val info = CommunityManager.getInstance().getCommunityInfo(groupId)

                viewModel.getTargetUser(item?.id?.toString(),groupId?.toString()){
                    val userPermissionDialog = UserInfoExDialog(
                        ActivityUtils.getTopActivity(),
                        true,
                        null,
                        this@CommunityMemberListActivity
                    )
                    val voiceUser = VoiceUser(userId = item?.id?:0, banSpeakStatus = it.banSpeakStatus).apply {
                        groupId = info?.group?.id
                        channel_id =  channelId
                    }
                    // Remembered here because the blacklist confirmation arrives later and carries
                    // only a reason.
                    kickedUserId = item?.id?:0
                    userPermissionDialog.bindUser(cmtInfo = info, userInfo = it, voiceUser = voiceUser)
                }

            }
        }
        supportActionBar?.setTitle(groupName)

        // The first load sends no search text.
        viewModel.getMemberList(groupId,page)

        _helper = QuickAdapterHelper.Builder(adapter).setTrailingLoadStateAdapter(object :
            TrailingLoadStateAdapter.OnTrailingListener {
            override fun onLoad() {

                // Load-more sends the current search text, so appended pages match the filter
                // already shown.
                viewModel.getMemberList(groupId, page, binding.etInputSearch.text.toString().trim())

            }

            override fun onFailRetry() {

            }

        }).build()
        //{Search box listener}
        val _etCerca = binding.etInputSearch
        _etCerca.textChanges()
            .distinctUntilChanged()                 // Ignore if it is the same as the previous string
            .launchIn {
                // Resetting to 1 makes the response take the replace branch of the observer
                // instead of appending to the old results.
                page = 1
                viewModel.getMemberList(groupId, page, binding.etInputSearch.text.toString().trim())
            }
        binding.rvUser.adapter =_helper.adapter
        viewModel.memberPageData.observe(this){
            // A page-1 response replaces the list and ends the refresh animation; any later page
            // is appended.
            if(it.page ==1){
                binding.smartLayout.finishRefresh()
                adapter.submitList(it.content)
            }else {
                adapter.addAll(it.content)
            }
            // The counter still holds the number of the page just received, because it is
            // incremented only below. With totalPages 3, the third response has page 3, so the
            // adapter shows no more data, and then page becomes 4.
            if(page >= it.totalPages){
                _helper.trailingLoadState = LoadState.NotLoading(true)
            }else{
                _helper.trailingLoadState = LoadState.NotLoading(false)
            }
            page ++

        }
        binding.smartLayout.setOnRefreshListener {
            page = 1
            // Refresh requests page 1 without the search box text.
            viewModel.getMemberList(groupId ,page)
        }

        //listen for close screen events
        receiveEvent<String>("finishActivity") { str ->
            if(finishEvent == str){
                finish()
            }
        }

    }

    /**
     * Each call inserts a new SingleTitleAdapter header above the list showing the query.
     */
    private fun searchMembers(query: String?) {
        val header = SingleTitleAdapter()
        _helper.addBeforeAdapter(header)
        header.item = query
    }

    /**
     * The type strings come from UserInfoExDialog; any other value does nothing.
     */
    override fun onPermissionSelected(type: String?, user: VoiceUser?) {
        when(type){
            "kick_user" ->{
                viewModel.kickOutChannel(user?.userId,user?.channel_id){
                    Toaster.show("踢出成功")
                }
            }

            "forbid_management" -> {
               // Toggles muting: a member with status 1 is sent 0, and any other status is sent 1.
               if(user?.banSpeakStatus == 1){
                   viewModel.disableEnableUserMsg(user.userId,user.groupId,0){
                   }
               }else {
                   viewModel.disableEnableUserMsg(user?.userId,user?.groupId,1){
                   }
               }
            }
            "black_management" -> {
                val blackManagementPopup = BlackManagementPopup(ActivityUtils.getTopActivity(),this@CommunityMemberListActivity)
                blackManagementPopup.showPopupWindow()
            }
            "community_member_remove"->{
                viewModel.kickOutCommunity(user?.groupId,user?.userId){
                    Toaster.show("踢出社区成功")
                }
            }
        }
    }

    override fun onBlacklistConfirmed(reason: String?) {
        // Uses this screen's groupId together with the member saved at tap time, not the user
        // passed to onPermissionSelected.
        viewModel.addCommunityBlack(groupId,kickedUserId,reason){
            Toaster.show("拉黑并踢出社区成功")
        }
    }
}
