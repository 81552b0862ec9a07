/*
 * Renders a chat message that carries game card info: the remark, game UID and nickname fill three
 * text views. Two copy icons put the UID or nickname on the clipboard and show a toast. The
 * message list inflates item_game_card_info through getVariableLayout and calls
 * layoutVariableViews on each bind. Every field is read through data?.gameCardInfo?.gameCardInfo,
 * so a null at any level leaves the text null.
 */
package com.game.play.mate.holder

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.ClipboardUtils
import com.game.play.mate.R
import com.game.play.mate.holder.message.GameCardMessageBean
import com.hjq.toast.Toaster
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder

class GameCardInfoHolder(itemView: View) : MessageContentHolder<GameCardMessageBean>(itemView) {

    override fun getVariableLayout(): Int {
        return R.layout.item_game_card_info
    }

    /**
     * The views are looked up with findViewById on every bind rather than being cached in fields.
     */
    override fun layoutVariableViews(data: GameCardMessageBean?, position: Int) {
        itemView.findViewById<AppCompatTextView>(R.id.demand_value).text =
            data?.gameCardInfo?.gameCardInfo?.remark
        itemView.findViewById<AppCompatTextView>(R.id.uid).text =
            data?.gameCardInfo?.gameCardInfo?.game_uid
        itemView.findViewById<AppCompatTextView>(R.id.nick_name).text =
            data?.gameCardInfo?.gameCardInfo?.game_nickname


        // Each bind replaces the listener, so a recycled row copies the value from its current
        // bean. The toast appears whatever value was copied.
        itemView.findViewById<AppCompatImageView>(R.id.iv_copy_nick_name).setOnClickListener {
            ClipboardUtils.copyText(data?.gameCardInfo?.gameCardInfo?.game_nickname)
            Toaster.show("复制成功")

        }

        itemView.findViewById<AppCompatImageView>(R.id.iv_copy_uid).setOnClickListener {
            ClipboardUtils.copyText(data?.gameCardInfo?.gameCardInfo?.game_uid)
            Toaster.show("复制成功")
        }

    }
}
