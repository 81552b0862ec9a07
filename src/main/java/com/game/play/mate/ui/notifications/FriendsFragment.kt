/*
 * Shows a paged, searchable list of friends that can be refreshed, with long-press actions to
 * delete or blacklist a friend. Every load goes through NotificationsViewModel.loadFriendList, and
 * its callback either replaces the list (page 1) or appends to it, then advances the shared page
 * counter. The first load runs once in onResume, after initView has built the adapter helper and
 * listeners. Chat-service profile changes, channel events and the view model's friend LiveData
 * patch the adapter in place, without reloading.
 */
package com.game.play.mate.ui.notifications

import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.drake.channel.receiveEvent
import com.drake.net.utils.launchIn
import com.game.play.mate.R
import com.game.play.mate.base.BaseFragment
import com.game.play.mate.model.ApplyFriendRedPointReq
import com.game.play.mate.model.FriendListModel
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.tencent.qcloud.tuikit.tuichat.TUIChatService
import com.tencent.qcloud.tuikit.tuichat.interfaces.C2CChatEventListener
import app.common.DimenUtils
import app.binding.FriendsFragmentBinding
import app.dialog2.UserFriendControllerDialog
import com.drake.net.utils.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import app.friend.adapter.FriendListAdapter
import popup.ConfirmListener
import popup.ConfirmPopup
import com.drake.spannable.span.ColorSpan
import com.drake.spannable.appendSpan
import app.notifications.NotificationsViewModel

class FriendsFragment : BaseFragment<FriendsFragmentBinding>(R.layout.fragment_firends),
    UserFriendControllerDialog.UserFriendListener {
    /**
     * Null only when the fragment has no arguments; Bundle.getInt gives 0 when the arguments lack
     * the key.
     */
    private var online: Int? = null
    private val adapter = FriendListAdapter()
    private val viewModel: NotificationsViewModel by activityViewModels()
    /**
     * Next page to request, shared by every load path; each load callback increments it after the
     * response is applied.
     */
    private var page = 1
    private lateinit var _helper: QuickAdapterHelper
    private var dialog: UserFriendControllerDialog? = null
    private var confirmPopup: ConfirmPopup? = null
    /**
     * Set after the first onResume load, so returning to the fragment does not reload or advance
     * paging.
     */
    private var isLoaded = false

    /**
     * Applies profile changes from the chat service to the matching row. userId must parse as an
     * Int, because toInt throws otherwise. Ids not in the list are ignored.
     */
    private val chatListener = object : C2CChatEventListener() {
        override fun onFriendFaceUrlChanged(userId: String, newFaceUrl: String) {
            super.onFriendFaceUrlChanged(userId, newFaceUrl)
            // The index lookup is needed because notifyItemChanged takes a position, not an item.
            adapter.items.firstOrNull { it.id == userId.toInt() }?.let {
                it.avatar = newFaceUrl
                adapter.notifyItemChanged(adapter.items.indexOf(it))
            }
        }

        override fun onFriendNameChanged(userId: String, newName: String) {
            super.onFriendNameChanged(userId, newName)
            adapter.items.firstOrNull { it.id == userId.toInt() }?.let {
                it.nickname = newName
                adapter.notifyItemChanged(adapter.items.indexOf(it))
            }
        }

        override fun onFriendRemarkChanged(userId: String, remarkName: String) {
            super.onFriendRemarkChanged(userId, remarkName)
            adapter.items.firstOrNull { it.id == userId.toInt() }?.let {
                it.remark = remarkName
                adapter.notifyItemChanged(adapter.items.indexOf(it))
            }
        }
    }

    override fun initData() {

    }

    override fun initView() {
        // Registered here and removed in onDestroyView, so the listener lives only as long as the
        // view.
        TUIChatService.getInstance().addC2CChatEventListener(chatListener)
        online = arguments?.getInt("online")
        adapter.isStateViewEnable = true
        // With the state view enabled, this layout shows whenever the adapter list is empty.
        adapter.setStateViewLayout(requireContext(), R.layout.empty_friends)
        adapter.stateView?.findViewById<AppCompatTextView>(R.id.tv_empty)?.text = "呃....目前还没有朋友。"

        _helper = QuickAdapterHelper.Builder(adapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    // Passes the current search text, so scrolling further keeps the active
                    // filter.
                    viewModel.loadFriendList(online, page, binding.etFriendSearch.text.toString()) {
                        if (it.page == 1) {
                            adapter.submitList(it.content)
                            binding.smartLayout.finishRefresh()
                        } else {
                            adapter.addAll(it.content)
                        }
                        // The end check uses the local page before it is incremented. With
                        // totalPages 3, loading page 1 gives 1 >= 3, which is false, so more pages
                        // remain. Loading page 3 gives true, which stops trailing loads, and page
                        // becomes 4.
                        _helper.trailingLoadState = LoadState.NotLoading(page >= it.totalPages)
                        page++
                    }
                }

                // Left empty, so a failed trailing load has no retry action.
                override fun onFailRetry() {

                }
            })
            .build()
        binding.rvList.layoutManager =
            LinearLayoutManager(context)
        // Adds 16dp spacing around items in a single-column layout.
        binding.rvList.addItemDecoration(
            GridSpacingItemDecoration(
                1,
                DimenUtils.dpToPx(16),
                true
            )
        )
        binding.rvList.adapter = _helper.adapter

        binding.smartLayout.setOnRefreshListener {
            // Resets paging so the callback's page-1 branch replaces the list and ends the refresh
            // animation.
            page = 1
            viewModel.loadFriendList(online, page) {
                if (it.page == 1) {
                    adapter.submitList(it.content)
                    binding.smartLayout.finishRefresh()
                } else {
                    adapter.addAll(it.content)
                }
                _helper.trailingLoadState = LoadState.NotLoading(page >= it.totalPages)
                page++
            }
        }

        // Returning true consumes the long press. The dialog is created lazily and then reused,
        // getting the tapped friend each time.
        adapter.setOnItemLongClickListener { _, _, position ->
            if (dialog == null) {
                dialog = UserFriendControllerDialog(requireContext(), this@FriendsFragment)
            }
            dialog?.setUserInfo(adapter.getItem(position))
            dialog?.showPopupWindow()
            true
        }

        // Updates the remark of the item with the same id; events for ids not in the list are
        // ignored.
        receiveEvent<FriendListModel>("refreshMark") { model ->
            adapter.items.firstOrNull { it.id == model.id }?.let {
                it.remark = model.remark
            }
        }

        receiveEvent<ApplyFriendRedPointReq>("friendApply") { req ->
            if (req.status == 1) {
                page = 1
                viewModel.loadFriendList(online, page) {
                    if (it.page == 1) {
                        adapter.submitList(it.content)
                        binding.smartLayout.finishRefresh()
                    } else {
                        adapter.addAll(it.content)
                    }
                    _helper.trailingLoadState = LoadState.NotLoading(page >= it.totalPages)
                    page++
                }
            }
        }

        // Any friend posted here, for example after a confirmed delete or blacklist, is removed
        // from this list.
        viewModel.allFriendList.observe(viewLifecycleOwner) { friendList ->
            adapter.remove(friendList)
        }

        viewModel.blackFriendList.observe(viewLifecycleOwner) { friendList->
            if(adapter.items.none { it.id == friendList.id }) {
                adapter.add(friendList)
            }
        }

        // Debounced and de-duplicated, so a search runs only when the text has changed and typing
        // has paused.
        binding.etFriendSearch.debounce().distinctUntilChanged().launchIn {
            page = 1
            // Requests page 1 explicitly, so the callback replaces the list with the filtered
            // results.
            viewModel.loadFriendList(online, 1, binding.etFriendSearch.text.toString()) {
                if (it.page == 1) {
                    adapter.submitList(it.content)
                    binding.smartLayout.finishRefresh()
                } else {
                    adapter.addAll(it.content)
                }
                _helper.trailingLoadState = LoadState.NotLoading(page >= it.totalPages)
                page++
            }
        }
    }

    companion object {
        /**
         * Stores the online flag under the key that initView reads back.
         */
        fun newInstance(online: Int): FriendsFragment {
            val fragment = FriendsFragment()
            val args = Bundle()
            args.putInt("online", online)
            fragment.arguments = args
            return fragment
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        TUIChatService.getInstance().removeC2CChatEventListener(chatListener)
    }

    override fun onResume() {
        super.onResume()
        // Runs the initial load only on the first resume; later pages come from the trailing
        // loader.
        if(!isLoaded) {
            viewModel.loadFriendList(online, page) {
                if (it.page == 1) {
                    adapter.submitList(it.content)
                    binding.smartLayout.finishRefresh()
                } else {
                    adapter.addAll(it.content)
                }
                _helper.trailingLoadState = LoadState.NotLoading(page >= it.totalPages)
                page++
            }
            isLoaded = true
        }
    }

    // position 2 deletes the friend, any other value moves the friend to the blacklist
    override fun onAddItemBlackAndRemove(position: Int, friendListModel: FriendListModel?) {
        var message: CharSequence = ""
        // The remark is preferred, with the nickname used when the remark is null or empty.
        var name = if(friendListModel?.remark.isNullOrEmpty()) friendListModel?.nickname else friendListModel?.remark
        if(position == 2) {
            // The friend's name is shown in green brackets inside the confirmation text.
            message = "确认删除好友".appendSpan("[${name}]", ColorSpan("#0BD58A")).appendSpan("?", null)
        }else {
            message = "确认将好友".appendSpan("[${name}]", ColorSpan("#0BD58A")).appendSpan("拉入黑名单?", null)
        }

        // A new popup is built on each call, so the message and the position it captures match
        // this request.
        confirmPopup = ConfirmPopup(
            requireContext(), object : ConfirmListener {
            override fun onConfirm() {
                if(position == 2){
                    // On success, posting the friend to allFriendList makes the observer in
                    // initView remove the row.
                    viewModel.rejectFriendRequest(friendListModel?.id) {
                        if (it) viewModel.allFriendList.value = friendListModel
                    }
                }else {
                    viewModel.acceptFriendRequest(friendListModel?.id) {
                        if (it) {
                            // Also posts to onlineFriendList, so observers of that list get the
                            // same friend.
                            viewModel.allFriendList.value = friendListModel
                            viewModel.onlineFriendList.value = friendListModel
                        }
                    }
                }
            }
        }).apply { setContent(message,"确定") }

        confirmPopup?.showPopupWindow()
    }
}
