/*
 * Shows pending friend requests as a paged list with pull-to-refresh and a load-more footer, using
 * the NotificationsViewModel shared with the host Activity. Pull-to-refresh and the "friendApply"
 * and "friend_refresh_action" events set currentPage to 1 and request that page. The first
 * onResume also requests it. The observer replaces the list for page 1 or appends later pages,
 * updates the footer's end state and then advances currentPage, so the next request asks for the
 * following page.
 */
package com.game.play.mate.ui.notifications

import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.SmartRefreshRecyclerviewBinding
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.drake.channel.receiveEvent
import com.drake.channel.receiveEventHandler
import com.game.play.mate.R
import com.game.play.mate.base.BaseFragment
import com.game.play.mate.model.ApplyFriendRedPointReq
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import app.notifications.NotificationsViewModel
import app.friend.adapter.ApplyFriendAdapter
import app.common.DimenUtils

class FriendsRequestFragment : BaseFragment<SmartRefreshRecyclerviewBinding>(R.layout.smart_refresh_recyclerview) {
    companion object {
        /**
         * Builds the fragment with an empty arguments Bundle.
         */
        fun newInstance(): FriendsRequestFragment {
            val args = Bundle()
            return FriendsRequestFragment().apply {
                arguments = args
            }
        }
    }

    // 使用懒加载初始化 ViewModel，与宿主 Activity 共享同一实例
    private val viewModel by activityViewModels<NotificationsViewModel>()

    // 好友申请列表适配器
    private val listAdapter = ApplyFriendAdapter()

    // 当前页码，初始化为1
    private var currentPage = 1

    // 标记是否已经发起过页面数据加载
    private var hasRequestedData = false

    // 带加载更多功能的 Adapter 辅助工具
    private lateinit var _helper: QuickAdapterHelper
    override fun initData() {
    }

    override fun initView() {
        // 收到好友申请事件时从第一页重新加载列表
        receiveEvent<ApplyFriendRedPointReq>("friendApply") {
            // Resetting to 1 makes the observer take its replace branch instead of appending.
            currentPage = 1
            viewModel.loadApplyFriendList(currentPage)
        }

        // 配置空视图（列表为空时展示）
        listAdapter.isStateViewEnable = true
        listAdapter.setStateViewLayout(requireContext(), R.layout.empty_friends)
        //自定义空视图的描述文本
        listAdapter.stateView?.findViewById<AppCompatTextView>(R.id.tv_empty)?.text = "这里没有待处理的朋友请求。"

        // 初始化带基础功能支持的 Adapter 辅助工具，例如加载更多脚部栏
        _helper = QuickAdapterHelper.Builder(listAdapter).setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
            override fun onFailRetry() {
            }

            // currentPage was already advanced by the observer, so this requests the page after
            // the last one shown.
            override fun onLoad() {
                viewModel.loadApplyFriendList(currentPage)
            }
        }).build()
        // 收到好友刷新事件时从第一页重新加载列表
        receiveEventHandler<Boolean>("friend_refresh_action") {
            currentPage = 1
            viewModel.loadApplyFriendList(currentPage)
        }

        //配置recycleview相关样式
        binding.rvList.layoutManager = LinearLayoutManager(context)
        binding.rvList.addItemDecoration(GridSpacingItemDecoration(1, DimenUtils.dpToPx(16), true))
        // The helper's adapter wraps listAdapter together with the trailing footer, so it must be
        // attached instead of listAdapter for load-more to work.
        binding.rvList.adapter = _helper.adapter

        // 观察分页数据结果变化
        viewModel.applyFriendPage.observe(viewLifecycleOwner) { baseTotalPageModel ->
            // 第一页时替换列表并结束下拉刷新，否则追加数据
            if (baseTotalPageModel.page == 1) {
                listAdapter.submitList(baseTotalPageModel.content)
                binding.smartLayout.finishRefresh()
            } else {
                listAdapter.addAll(baseTotalPageModel.content)
            }
            // 当前页码 >= 总页数时，表示没有更多数据可以加载
            _helper.trailingLoadState = LoadState.NotLoading(currentPage >= baseTotalPageModel.totalPages)
            currentPage++
        }

        // 配置下拉刷新事件
        binding.smartLayout.setOnRefreshListener {
            currentPage = 1
            viewModel.loadApplyFriendList(currentPage)
        }

        // Sends the item's applyId with 1 for the apply button; the reject button below sends 2.
        listAdapter.addOnItemChildClickListener(R.id.iv_apply) { _, view, position ->
            viewModel.loadFriendsPage(
                listAdapter.getItem(position)?.applyId, 1
            )

        }

        listAdapter.addOnItemChildClickListener(R.id.iv_reject) { _, view, position ->
            viewModel.loadFriendsPage(
                listAdapter.getItem(position)?.applyId, 2
            )
        }
    }

    // 在 Fragment 显示时请求数据，但只加载一次以防止重复加载数据。
    override fun onResume() {
        super.onResume()
        // 只在第一次进入 Fragment 时请求数据
        if (!hasRequestedData) {
            viewModel.loadApplyFriendList(currentPage)

            // 标记为已加载，防止后续再加载
            hasRequestedData = true
        }
    }

    /**
     * listAdapter is a field that can outlive the view, so its child-click listeners are removed
     * together with the view.
     */
    override fun onDestroyView() {
        listAdapter.removeOnItemChildClickListener(R.id.iv_reject)
        listAdapter.removeOnItemChildClickListener(R.id.iv_apply)
        super.onDestroyView()
    }
}
