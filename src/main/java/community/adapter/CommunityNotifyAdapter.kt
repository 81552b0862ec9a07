/*
 * Shows notification choices as (Int, String) pairs, with each pair's string as the label and the
 * row at currentPosition marked by a checked icon. To move the selection, currentPosition has to
 * be changed before rows are notified with payload 10003, which redraws only their icons.
 */
package community.adapter

import android.content.Context
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import app.binding.ItemCommunityNotifyBinding
import viewholder.BindingViewHolder
import kotlin.Pair as Pair2
import app.common.DimenUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.game.play.mate.R

class CommunityNotifyAdapter : BaseQuickAdapter<Pair2<Int, String>, BindingViewHolder<ItemCommunityNotifyBinding>>() {

    var currentPosition = 0

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemCommunityNotifyBinding>,
        position: Int,
        data: Pair2<Int,String>?
    ) {
        val itemView = holder.binding.root
        val lp = itemView.layoutParams as MarginLayoutParams
        // Margins are reset on every bind since holders are reused. With three rows, row 0 gets
        // top 0 and bottom 0, row 1 gets top 12dp, and row 2 gets top 12dp and bottom 8dp, while a
        // single row gets only the 8dp bottom margin.
        lp.topMargin = if (position > 0) DimenUtils.dpToPx(12) else 0
        lp.bottomMargin = if (position == itemCount - 1) DimenUtils.dpToPx(8) else 0
        itemView.layoutParams = lp
        if (position == currentPosition) {
            holder.binding.stateIcon.setImageResource(R.mipmap.ic_channel_voice_type_checked)
        } else {
            holder.binding.stateIcon.setImageResource(R.mipmap.ic_channel_voice_type_normal)
        }
        holder.binding.nameText.text = data?.second
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemCommunityNotifyBinding>,
        position: Int,
        data: Pair2<Int,String>?,
        payloads: List<Any>
    ) {
        // Each payload is cast to Int, and code 10003 updates just the state icon; margins and the
        // label stay as the last full bind left them.
        payloads.forEach {
            val payload = it as Int
            when(payload) {
                //只刷新选中图标
                10003 -> {
                    if (currentPosition == position) {
                        holder.binding.stateIcon.setImageResource(R.mipmap.ic_channel_voice_type_checked)
                    } else {
                        holder.binding.stateIcon.setImageResource(R.mipmap.ic_channel_voice_type_normal)
                    }
                }
            }
        }
    }



    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ItemCommunityNotifyBinding> {
        return BindingViewHolder(R.layout.item_community_notify, parent)
    }


}
