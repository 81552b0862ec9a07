/*
 * Renders a team invite message with the channel name, three category names and the team info
 * text, plus a button. When the team status is 0 the button is drawn grey as "失效"; otherwise it is
 * green as "加入组队". Clicking an active button passes the channel object to ChannelBus.sendEvent
 * with the tag "JoinGameTeam". All fields come from data?.teamInfo?.teamInfo, so nulls simply
 * leave views blank.
 */
package com.game.play.mate.holder

import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.bus.ChannelBus
import com.game.play.mate.R
import com.game.play.mate.holder.message.GameTeamMessageBean
import com.hjq.shape.view.ShapeButton
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder

class GameTeamInfoHolder(itemView: View) : MessageContentHolder<GameTeamMessageBean>(itemView) {

    override fun getVariableLayout(): Int {
        return R.layout.item_game_team_info
    }

    override fun layoutVariableViews(data: GameTeamMessageBean?, position: Int) {
        itemView.findViewById<AppCompatTextView>(R.id.tv_channel_name).text =
            data?.teamInfo?.teamInfo?.channel?.name
        itemView.findViewById<AppCompatTextView>(R.id.tv_game_type).text =
            data?.teamInfo?.teamInfo?.team?.cate1_name
        itemView.findViewById<AppCompatTextView>(R.id.tv_map_value).text =
            data?.teamInfo?.teamInfo?.team?.cate2_name
        itemView.findViewById<AppCompatTextView>(R.id.tv_difficulty_content).text =
            data?.teamInfo?.teamInfo?.team?.cate3_name
        itemView.findViewById<AppCompatTextView>(R.id.demand_value).text =
            data?.teamInfo?.teamInfo?.team?.info


        itemView.findViewById<ShapeButton>(R.id.btn_Go).apply {
            // Only status 0 counts as expired; a null bean or null status fails this check and
            // shows the green join style.
            if (data?.teamInfo?.teamInfo?.team?.status == 0) {
                text = "失效"
                setTextColor(Color.parseColor("#999999"))
                // Both branches set the text, color and background on every bind, so a recycled
                // button never keeps the other state.
                shapeDrawableBuilder.setSolidColor(Color.parseColor("#1A333333")).intoBackground()
            } else {

                text = "加入组队"
                setTextColor(Color.WHITE)
                shapeDrawableBuilder.setSolidColor(Color.parseColor("#0BD58A")).intoBackground()
            }


            setOnClickListener {

                // The listener is attached in both states, so the expired case has to be filtered
                // out here at click time.
                if (data?.teamInfo?.teamInfo?.team?.status == 0) return@setOnClickListener;


                // If channel is null nothing is sent, even though the button looks active.
                data?.teamInfo?.teamInfo?.channel?.let {
                    ChannelBus.sendEvent(
                        it,
                        "JoinGameTeam"
                    )
                }
            }
        }

    }
}
