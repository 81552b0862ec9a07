/*
 * Shows a one-line system tip that a user joined a voice channel. It overrides layoutViews of
 * MessageBaseHolder instead of filling variable views.
 */
package com.game.play.mate.holder

import android.text.TextUtils
import android.view.View
import com.game.play.mate.R
import com.game.play.mate.holder.message.VoiceUserMessageBean
import com.hjq.shape.view.ShapeTextView
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageBaseHolder

class JoinRoomTipsHolder(itemView: View) :
    MessageBaseHolder<VoiceUserMessageBean>(itemView) {

    override fun getVariableLayout(): Int {
        return R.layout.message_join_channel_tips
    }

    /**
     * The base layout runs first; the name text is set after it.
     */
    override fun layoutViews(msg: VoiceUserMessageBean, position: Int) {
        super.layoutViews(msg, position)
        val userMessage = msg.voiceUserMessage
        var type = "加入了语音频道"
        val content = userMessage?.content
        if (content != null) {
            // channelType 3 switches the wording to the reception hall; any other type, or null
            // content, keeps the voice channel wording.
            if (content.channelType == 3) {
                type = "加入了接待大厅"
            }
        }


        // A non-empty card_name is preferred over nickname, and the action text follows the name
        // with no separator.
        itemView.findViewById<ShapeTextView>(R.id.tv_name).setText("${if(TextUtils.isEmpty(userMessage?.content?.card_name)) userMessage?.content?.nickname else userMessage?.content?.card_name}${type}")
    }


}
