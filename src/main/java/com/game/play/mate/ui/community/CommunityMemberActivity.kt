/*
 * Shows a community's member list with paging, debounced search and pull-to-refresh, and opens a
 * member detail route on tap. The trailing load listener, the search flow and the refresh listener
 * all call the view model with the shared page counter. The pages observer replaces the list for
 * page 1, appends otherwise, records whether more pages remain, then advances the counter. Channel
 * events close the screen, reload the stored community info, remove a member, or replace one at a
 * position.
 */
package com.game.play.mate.ui.community

import androidx.activity.viewModels
import com.chad.library.adapter4.loadState.LoadState
import app.binding.CommunityMemberBinding
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.drake.channel.receiveEvent
import com.drake.net.utils.launchIn
import com.game.play.mate.R
import com.game.play.mate.model.CommunityInfo
import com.game.play.mate.model.CommunityMemberModel
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import app.userdata.CommunityManager
import app.userdata.UserManager
import com.therouter.TheRouter
import com.drake.net.utils.debounce
import app.common.AppConfig
import app.common.DimenUtils
import app.community.CommunityViewModel
import community.adapter.CommunityMemberAdapter

@AndroidEntryPoint
class CommunityMemberActivity :
    Hilt_CommunityMemberActivity<CommunityMemberBinding>(R.layout.activity_community_member) {

    private lateinit var _helper: QuickAdapterHelper

    private var communityInfo: CommunityInfo? = null

    // Filled in from outside (route arguments), hence a plain public field
    @JvmField
    var communityId: Int? = null

    private fun loadCommunityInfo() {
        // The community is looked up by communityId; the click handler later reads its roleId for
        // the permission check.
        communityInfo = CommunityManager.getInstance().getCommunityInfo(communityId)
    }

    private val viewModel: CommunityViewModel by viewModels()

    override fun initView() {

        receiveEvent<String>("finishActivity") {
            // Only a string equal to the fixed prefix followed by this screen's communityId closes
            // it; any other value is ignored.
            if ("@TGS#_$communityId" == it) {
                finish()
            }
        }
        receiveEvent<String>("refreshCommunityPermission") {
            loadCommunityInfo()
        }
        // Must run before the adapter is built, since the adapter receives communityInfo when it
        // is constructed.
        loadCommunityInfo()
        val communityMemberAdapter = CommunityMemberAdapter(communityInfo)
        binding.rvUserList.addItemDecoration(
            GridSpacingItemDecoration(
                1,
                DimenUtils.dpToPx(15), true
            )
        )
        _helper = QuickAdapterHelper.Builder(communityMemberAdapter).setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener{
            override fun onLoad() {
                val keyword = binding.etInputSearch.text.toString().trim()
                // A blank keyword, after trimming, pages through the plain list; otherwise the
                // same page counter pages through search results.
                if (keyword.isEmpty()) {
                    viewModel.loadMembers(page, communityId)
                } else {
                    viewModel.searchMembers(page, communityId, keyword)
                }
            }

            override fun onFailRetry() {
            }

        }).build()
        binding.rvUserList.setAdapter(_helper.adapter)

        val flow = binding.etInputSearch.debounce()
        flow.launchIn {
            // Each new keyword restarts at page 1, so the observer replaces the list instead of
            // appending to it.
            page = 1
            viewModel.searchMembers(page, communityId, binding.etInputSearch.text.toString().trim())
        }

        viewModel.loadMembers(page, communityId)

        viewModel.pages.observe(this) { data ->
            if (data.page == 1) {
                binding.smartLayout.finishRefresh()
                communityMemberAdapter.submitList(data.content)
            } else {
                communityMemberAdapter.addAll(data.content)
            }
            // The counter still holds the page just loaded, so page 3 of 3 marks the end of the
            // list, while page 2 of 3 keeps loading enabled.
            _helper.trailingLoadState = LoadState.NotLoading(page >= data.totalPages)
            page++
        }
        communityMemberAdapter.setOnDebouncedItemClick { _, _, position ->

            if (communityMemberAdapter.getItem(position)?.let {
                    // A tap on the viewer's own row does nothing.
                    UserManager.getInstance().getUserId() == it.id
                } == true){
                //管理员不能看自己不能操作
                return@setOnDebouncedItemClick
            }
            // Navigation happens only when reverseIndex of the viewer's role is greater than that
            // of the tapped member; a missing roleId counts as 0.
            if (AppConfig.reverseIndex(communityInfo?.roleId?:0) >
                AppConfig.reverseIndex(communityMemberAdapter.getItem(position)?.roleId?:0)
                ){
                // A null communityId is sent as 0.
                TheRouter.build("community/memberInfo")
                    .withInt("communityId", communityId?:0)
                    .withInt("position", position)
                    .withObject(
                        "memberInfo",
                        communityMemberAdapter.getItem(position)!!
                    )
                    .navigation()
            }
        }

        binding.smartLayout.setOnRefreshListener {
            page = 1
            viewModel.loadMembers(page, communityId)
        }


        // The received member model is removed from the adapter's list.
        receiveEvent<CommunityMemberModel> {
                communityMemberAdapter.remove(it)
        }

        receiveEvent<Pair<Int,CommunityMemberModel?>> {
            // A pair whose member is null is ignored; otherwise the row at the given index is
            // replaced.
            it.second?.let { community->
                communityMemberAdapter.set(it.first,community)
            }
        }
    }

    override fun initData() {

    }

    /**
     * Shared by every loader and the observer; it starts at 1 and advances only when a page of
     * results arrives.
     */
    private var page = 1
}
