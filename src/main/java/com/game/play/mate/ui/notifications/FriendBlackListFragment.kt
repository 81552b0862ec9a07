/*
 * Shows a paged, pull-to-refresh list of blacklisted friends and lets a long press remove one from
 * the blacklist. The first resume, a pull-to-refresh and the trailing load-more footer all call
 * loadUserBlackList with the current page. Results arrive through friendListPage, which replaces
 * the list for page 1, appends later pages and then advances the page counter. Removal goes
 * through RemoveObjectDialog, which calls back onRemove with the chosen entry's id. The view model
 * is scoped to the activity, so its state outlives this fragment's view.
 */
package com.game.play.mate.ui.notifications

import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.SmartRefreshRecyclerviewBinding
import app.common.DimenUtils
import app.dialog2.RemoveObjectDialog
import app.friend.adapter.FriendListAdapter
import app.notifications.NotificationsViewModel
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.game.play.mate.R
import com.game.play.mate.base.BaseFragment
import com.game.play.mate.model.BaseTotalPageModel
import com.game.play.mate.model.FriendListModel
import com.hjq.toast.Toaster
import com.luck.picture.lib.decoration.GridSpacingItemDecoration

class FriendBlackListFragment : BaseFragment<SmartRefreshRecyclerviewBinding>(R.layout.smart_refresh_recyclerview),
    RemoveObjectDialog.RemoveListener{
    private val viewModel: NotificationsViewModel by activityViewModels()
    /**
     * Next page to request: starts at 1, is reset to 1 by refresh and is incremented after each
     * page result is observed.
     */
    private var page = 1
    private var popup : RemoveObjectDialog? = null
    private val adapter = FriendListAdapter()
    private lateinit var _helper: QuickAdapterHelper
    /**
     * Limits the initial load in onResume to once per fragment instance, so returning to the
     * screen does not reload.
     */
    private var hasLoaded = false

    override fun initView() {
        adapter.isStateViewEnable = true
        adapter.setStateViewLayout(requireContext(), R.layout.empty_friends)
        adapter.stateView?.findViewById<AppCompatTextView>(R.id.tv_empty)?.text = "黑名单列表里没有任何人。"
        _helper = QuickAdapterHelper.Builder(adapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    viewModel.loadUserBlackList(page)
                }

                override fun onFailRetry() {

                }
            })
            .build()

        binding.rvList.layoutManager = LinearLayoutManager(context)
        // Each emitted list is inserted at position 0, and the non-null assertion throws if null
        // is emitted.
        viewModel.onlineFriendList.observe(viewLifecycleOwner) { list ->
            adapter.add(0, list!!)
        }
        binding.rvList.addItemDecoration(
            GridSpacingItemDecoration(1, DimenUtils.dpToPx(16), true)
        )
        binding.rvList.adapter = _helper.adapter
        viewModel.friendListPage.observe(viewLifecycleOwner) { totalPageModel: BaseTotalPageModel<FriendListModel> ->
            if (totalPageModel.page == 1){
                adapter.submitList(totalPageModel.content)
                binding.smartLayout.finishRefresh()
            }else{
                adapter.addAll(totalPageModel.content)
            }
            // The comparison runs before the increment, so for example page 2 of 2 gives
            // NotLoading(true), which marks the end, and page then becomes 3.
            _helper.trailingLoadState = LoadState.NotLoading(page >= totalPageModel.totalPages)
            page += 1
        }
        binding.smartLayout.setOnRefreshListener {
            page = 1
            viewModel.loadUserBlackList(page)
        }
        // The dialog is created once and reused. It shows the remark if it is non-empty, otherwise
        // the nickname.
        adapter.setOnItemLongClickListener { _, _, position ->
            if (popup == null) {
                popup = RemoveObjectDialog(
                    requireActivity(),
                    this
                )
            }
            popup?.setContent(
                if ((adapter.getItem(position)?.remark?.length ?: 0) > 0){
                    adapter.getItem(position)?.remark

                }else{
                    adapter.getItem(position)?.nickname
                },"移出黑名单",
                adapter.getItem(position)?.id
            )
            popup?.showPopupWindow()
            // Returning false leaves the long click unconsumed.
            false
        }
    }

    override fun initData() {

    }

    override fun onRemove(id: Int?) {
        viewModel.removeFriend(id) {
            Toaster.show("移出黑名单成功")
            // The entry is matched by id among the current items. If no entry matches, nothing is
            // posted or removed.
            val removeObject = adapter.items.find { friendListModel: FriendListModel ->
                friendListModel.id == id
            }
            if (removeObject != null){
                viewModel.blackFriendList.value = removeObject
                adapter.remove(removeObject)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (!hasLoaded){
            viewModel.loadUserBlackList(page)
            hasLoaded = true
        }
    }

    companion object {

        /**
         * Attaches an empty arguments bundle.
         */
        fun create(): FriendBlackListFragment {
            val args = Bundle()
            val fragment = FriendBlackListFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
