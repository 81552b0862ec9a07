/*
 * Sets up a four-page pager that only the menu can turn, with the menu laid out as a grid of one
 * row. The page count comes from the pages list, which also sets the grid's span count. The
 * request count starts from the view model's last system message and then follows local
 * broadcasts. The receiver is registered in initData and removed in onDestroyView.
 */
package com.game.play.mate.ui.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.binding.FragmentFriendsManagerBinding
import app.friend.adapter.MenuAdapter
import app.notifications.NotificationsViewModel
import com.game.play.mate.R
import com.game.play.mate.base.BaseFragment

/**
 * The 好友 page of the 消息 tab: the menu of NotificationsViewModel.menuData (全部, 在线, 请求, 黑名单)
 * over a pager of all friends, the online ones, the friend requests and the blacklist. The
 * friend-request count ("friend_unread_count_action", or the last system count) shows under the menu.
 */
class FriendsManagerFragment : BaseFragment<FragmentFriendsManagerBinding>(R.layout.fragment_friends_manager) {

    private val viewModel: NotificationsViewModel by activityViewModels()

    private val menuAdapter = MenuAdapter()

    /**
     * These are factories, not fragments, so createFragment builds a new page each time the
     * adapter asks for one. Their order is the menu's: index 0 all friends, 1 online, 2 requests,
     * 3 blacklist.
     */
    private val pages: List<() -> Fragment> = listOf(
        { FriendsFragment.newInstance(0) },
        { FriendsFragment.newInstance(1) },
        { FriendsRequestFragment.newInstance() },
        { FriendBlackListFragment.create() },
    )

    private val countReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A broadcast without the extra counts as 0, which hides the label.
            showCount(intent.getLongExtra("friend_unread_count_extra", 0L))
        }
    }

    override fun initView() {
        // Swiping is off, so the page changes only when a menu row is clicked.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = pages.size
            override fun createFragment(position: Int): Fragment = pages[position]()
        }
        // The span count equals the page count, so the four menu rows sit side by side in one
        // line.
        binding.rvFriendManagerMenus.layoutManager = GridLayoutManager(requireContext(), pages.size)
        binding.rvFriendManagerMenus.adapter = menuAdapter
        viewModel.menuData.observe(viewLifecycleOwner) { menuAdapter.submitList(it) }
        // A menu row turns the pager to its page and becomes the checked one.
        menuAdapter.setOnItemClickListener { _, _, position ->
            binding.viewPager.setCurrentItem(position, false)
            menuAdapter.currentPosition = position
            // Every row is rebound with payload 10003, so the old and the new checked row both
            // redraw against the new currentPosition.
            menuAdapter.notifyItemRangeChanged(0, menuAdapter.itemCount, 10003)
        }
        // Shows a count before any broadcast arrives; with no system message yet, this is 0 and
        // the label stays hidden.
        showCount(viewModel.systemMessage.value?.friendMsg ?: 0L)
    }

    override fun initData() {
        // The receiver is tied to the view: it is registered here and unregistered in
        // onDestroyView.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(countReceiver, IntentFilter("friend_unread_count_action"))
    }

    override fun onDestroyView() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(countReceiver)
        super.onDestroyView()
    }

    override fun onClick(v: View) {
    }

    private fun showCount(count: Long) {
        // Example: a count of 3 shows "好友请求 3"; a count of 0 or less hides the label.
        binding.newFriendTotalUnread.visibility = if (count > 0) View.VISIBLE else View.GONE
        binding.newFriendTotalUnread.text = "好友请求 $count"
    }
}
