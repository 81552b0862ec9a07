/*
 * Activity styled as a bottom panel that hosts the TUIKit group chat fragment for a single group.
 * It reads the group id and name from intent extras and sizes its window. It then wraps those
 * values in a GroupChatInfo marked as a voice channel and places the chat fragment into the
 * container view.
 */
package com.game.play.mate.ui.community.pop

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import com.game.play.mate.R
import com.gyf.immersionbar.ImmersionBar
import com.tencent.qcloud.tuikit.tuichat.bean.GroupChatInfo
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIGroupChatFragment

class ChatDialog : AppCompatActivity() {

    private var chatName: String? = null
    private var chatId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_chat)
        // Uses dark status-bar icons and fits system windows so the content does not sit under the
        // status bar.
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarDarkFont(true)
        immersionBar.fitsSystemWindows(true)
        immersionBar.init()
        findViewById<AppCompatImageView>(R.id.iv_dismiss)
            .setOnClickListener { finish() }
        window.setBackgroundDrawableResource(android.R.color.transparent)
        // A missing extra leaves the field null, and that null passes unchanged into
        // GroupChatInfo.
        chatName = intent.getStringExtra("chatName")
        chatId = intent.getStringExtra("chatId")
        // Show as a full-width panel docked to the bottom, 70% of the screen height
        val params = window.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        val displayMetrics = resources.displayMetrics
        // For example, a 2400 px tall screen gives a 1680 px panel.
        params.height = (displayMetrics.heightPixels * 0.7).toInt()
        params.gravity = Gravity.BOTTOM
        window.attributes = params

        val chatInfo = GroupChatInfo().apply {
            // The this@ChatDialog labels are needed because, inside apply, the bare names id and
            // chatName refer to the GroupChatInfo's own properties.
            id = this@ChatDialog.chatId
            chatName = this@ChatDialog.chatName
        }
        chatInfo.setVoiceChannel(true)

        val groupChatFragment = TUIGroupChatFragment().apply {
            setChatInfo(chatInfo)
        }
        // Using replace means the container holds only this chat fragment.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, groupChatFragment)
            .commit()
    }
}
