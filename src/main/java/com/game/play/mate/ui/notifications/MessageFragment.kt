package com.game.play.mate.ui.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.binding.MessageBinding
import app.binding.SystemConversationItemBinding
import app.common.MagicIndicatorBinder
import app.notifications.NotificationsViewModel
import com.drake.channel.receiveEvent
import com.game.play.mate.model.PushSystemMessage
import com.game.play.mate.R
import com.game.play.mate.base.BaseFragment
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIConversationFragment
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationLayout
import com.therouter.TheRouter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * The 消息 tab of the main screen: the tabs of NotificationsViewModel ("消息", "好友") over a pager
 * of the conversation list (headed by the system-message row, which opens "system/message") and
 * the friends page, each with its unread count. The messages count is the unread chat messages
 * plus an unread official message; "PushMessageCountAction" adds official pushes to it (0 clears
 * them: the system messages were read). "friend_unread_count_action" sets the friend-request count.
 */
class MessageFragment : BaseFragment<MessageBinding>(R.layout.fragment_message) {

    /** Shared with FriendsFragment, which reads it through activityViewModels() too. */
    private val viewModel: NotificationsViewModel by activityViewModels()

    private var chatUnread = 0L
    private var officialUnread = 0L
    private var systemRow: SystemConversationItemBinding? = null

    private val unreadListener = object : V2TIMAdvancedMsgListener() {
        override fun onRecvNewMessage(msg: V2TIMMessage) {
            refreshChatUnread()
        }
    }

    private val countReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "PushMessageCountAction" -> {
                    val pushes = intent.getIntExtra("PushMessageCount", 0)
                    officialUnread = if (pushes == 0) 0 else officialUnread + pushes
                    showCount(binding.newMessageTotalUnread, chatUnread + officialUnread)
                }
                "friend_unread_count_action" ->
                    showCount(binding.newFriendTotalUnread, intent.getLongExtra("friend_unread_count_extra", 0L))
            }
        }
    }

    override fun initView() {
        val pages: List<() -> Fragment> = listOf({ TUIConversationFragment() }, { FriendsManagerFragment() })
        // The conversation list is headed by the system-message row.
        childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                if (f is TUIConversationFragment) addSystemRow(f.conversationLayout)
            }
        }, false)
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = viewModel.tabs.value?.size ?: pages.size
            override fun createFragment(position: Int): Fragment = pages[position]()
        }
        // The tab strip: one title per tab of the view model, each an equal share of the strip
        // (the layout puts each tab's count beside its title); a tap turns the pager.
        val titles = viewModel.tabs.value.orEmpty()
        binding.magicIndicator.setNavigator(CommonNavigator(requireContext()).apply {
            isAdjustMode = true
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
        V2TIMManager.getMessageManager().addAdvancedMsgListener(unreadListener)
        receiveEvent<PushSystemMessage>("PushMessage") { systemRow?.setItem(it.newOfficialMsg) }
        viewModel.systemMessage.observe(viewLifecycleOwner) { system ->
            systemRow?.setItem(system.newOfficialMsg)
            officialUnread = if (system.newOfficialMsg?.let { it.title.isNotEmpty() && it.isRead == 0 } == true) 1 else 0
            showCount(binding.newMessageTotalUnread, chatUnread + officialUnread)
            showCount(binding.newFriendTotalUnread, system.friendMsg)
        }
    }

    override fun onResume() {
        super.onResume()
        refreshChatUnread()
    }

    private fun refreshChatUnread() {
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(object : V2TIMValueCallback<Long> {
            override fun onSuccess(count: Long) {
                chatUnread = count
                if (view != null) showCount(binding.newMessageTotalUnread, chatUnread + officialUnread)
            }

            override fun onError(code: Int, desc: String?) {
            }
        })
    }

    /** The first row of the conversation list: the latest official message; a tap opens the system messages. */
    private fun addSystemRow(layout: ConversationLayout) {
        val row = SystemConversationItemBinding.inflate(layoutInflater, layout, false)
        row.setItem(viewModel.systemMessage.value?.newOfficialMsg)
        row.root.setOnClickListener { TheRouter.build("system/message").navigation(requireContext()) }
        layout.addView(row.root, 0)
        systemRow = row
    }

    override fun onClick(v: View) {
        // The add-friend button opens the add-friend screen (no friend to edit: add mode).
        if (v.id == R.id.iv_add_friend) {
            TheRouter.build("friend/friend").navigation(requireContext())
        }
    }

    override fun onDestroyView() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(unreadListener)
        systemRow = null
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(countReceiver)
        super.onDestroyView()
    }

    private fun showCount(view: View, count: Long) {
        view.visibility = if (count > 0) View.VISIBLE else View.GONE
        if (view is android.widget.TextView) view.text = if (count > 99) "99+" else count.toString()
    }
}
