package com.game.play.mate.ui.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.binding.MessageBinding
import app.common.MagicIndicatorBinder
import app.notifications.NotificationsViewModel
import com.game.play.mate.R
import com.game.play.mate.base.BaseFragment
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIConversationFragment
import com.therouter.TheRouter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * The 消息 tab of the main screen: the tabs of NotificationsViewModel ("消息", "好友") over a pager
 * of the conversation list and the friends page, each with its unread count. The counts come as
 * local broadcasts: "PushMessageCountAction" adds official pushes to the messages count,
 * "friend_unread_count_action" sets the friend-request count.
 */
class MessageFragment : BaseFragment<MessageBinding>(R.layout.fragment_message) {

    /** Shared with FriendsFragment, which reads it through activityViewModels() too. */
    private val viewModel: NotificationsViewModel by activityViewModels()

    private var messageUnread = 0L

    private val countReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "PushMessageCountAction" -> {
                    messageUnread += intent.getIntExtra("PushMessageCount", 0)
                    showCount(binding.newMessageTotalUnread, messageUnread)
                }
                "friend_unread_count_action" ->
                    showCount(binding.newFriendTotalUnread, intent.getLongExtra("friend_unread_count_extra", 0L))
            }
        }
    }

    override fun initView() {
        val pages: List<() -> Fragment> = listOf({ TUIConversationFragment() }, { FriendsFragment() })
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = viewModel.tabs.value?.size ?: pages.size
            override fun createFragment(position: Int): Fragment = pages[position]()
        }
        // The tab strip: one title per tab of the view model; a tap turns the pager.
        val titles = viewModel.tabs.value.orEmpty()
        binding.magicIndicator.setNavigator(CommonNavigator(requireContext()).apply {
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int = titles.size
                override fun getTitleView(context: Context, index: Int): IPagerTitleView =
                    SimplePagerTitleView(context).apply {
                        text = titles[index]
                        normalColor = ContextCompat.getColor(context, R.color.color_999999)
                        selectedColor = ContextCompat.getColor(context, R.color.color_333333)
                        setOnClickListener { binding.viewPager.currentItem = index }
                    }

                override fun getIndicator(context: Context): IPagerIndicator? = null
            }
        })
        MagicIndicatorBinder.bind(binding.magicIndicator, binding.viewPager)
        binding.ivAddFriend.setOnClickListener(this)
        showCount(binding.newMessageTotalUnread, 0L)
        showCount(binding.newFriendTotalUnread, 0L)
    }

    override fun initData() {
        val filter = IntentFilter()
        filter.addAction("PushMessageCountAction")
        filter.addAction("friend_unread_count_action")
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(countReceiver, filter)
    }

    override fun onClick(v: View) {
        if (v.id == R.id.iv_add_friend) {
            TheRouter.build("home/search").navigation(requireContext())
        }
    }

    override fun onDestroyView() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(countReceiver)
        super.onDestroyView()
    }

    private fun showCount(view: View, count: Long) {
        view.visibility = if (count > 0) View.VISIBLE else View.GONE
        if (view is android.widget.TextView) view.text = if (count > 99) "99+" else count.toString()
    }
}
