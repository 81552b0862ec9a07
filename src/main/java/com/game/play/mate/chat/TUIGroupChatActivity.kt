/*
 * Hosts a group chat fragment in a container view built in code. initChat builds the fragment and
 * shows it at once if the container is already in the layout. Otherwise the fragment waits in
 * pending until onCreate has set the content view. The container's id is saved, so a recreated
 * screen reuses it.
 */
package com.game.play.mate.chat

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.GroupChatInfo
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIBaseChatActivity
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIGroupChatFragment

/**
 * The text chat of a community topic or group, opened by name through
 * TUICore.startActivity("TUIGroupChatActivity", bundle) with "chatId", "chatName" and
 * "chatType" = 2. Callers close it with ActivityUtils.finishActivity(TUIGroupChatActivity).
 */
class TUIGroupChatActivity : TUIBaseChatActivity() {
    private var containerId = 0
    private var pending: TUIGroupChatFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        val container = FrameLayout(this)
        // A saved id of 0 counts as absent, so a new id is generated.
        containerId = savedInstanceState?.getInt("containerId", 0)?.takeIf { it != 0 } ?: View.generateViewId()
        container.id = containerId
        super.onCreate(savedInstanceState)
        setContentView(container)
        intent.getStringExtra("chatName")?.let { title = it }
        // Shows a fragment that initChat built before the container was attached.
        pending?.let { show(it) }
        pending = null
    }

    override fun initChat(chatInfo: ChatInfo?) {
        // A chat that is not a group chat, or that has no id, only shows a toast and adds no
        // fragment.
        if (chatInfo !is GroupChatInfo || chatInfo.id.isNullOrEmpty()) {
            ToastUtil.toastShortMessage("init group chat failed.")
            return
        }
        val fragment = TUIGroupChatFragment().apply { setChatInfo(chatInfo) }
        if (containerId != 0 && findViewById<View>(containerId) != null) {
            show(fragment)
        } else {
            pending = fragment
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("containerId", containerId)
    }

    private fun show(fragment: TUIGroupChatFragment) {
        // commitNow puts the fragment in place before returning and replaces any fragment already
        // in the container.
        supportFragmentManager.beginTransaction().replace(containerId, fragment).commitNow()
    }
}
