/*
 * Lists voice users in a channel, binding each VoiceUser to the channel voice user layout and
 * spacing rows apart by an 8dp top margin on every row except the first.
 */
package community.adapter

import android.content.Context
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import app.binding.ChannelVoiceUserBinding
import viewholder.BindingViewHolder
import app.common.DimenUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.game.play.mate.R
import com.game.play.mate.model.VoiceUser

class ChannelVoiceUserAdapter : BaseQuickAdapter<VoiceUser, BindingViewHolder<ChannelVoiceUserBinding>>() {

    override fun onBindViewHolder(
        holder: BindingViewHolder<ChannelVoiceUserBinding>,
        position: Int,
        item: VoiceUser?
    ) {
        val itemView = holder.binding.root
        val lp = itemView.layoutParams as MarginLayoutParams
        // Both branches write the margin because view holders are recycled: a holder first bound
        // at position 3 and later reused for position 0 would otherwise keep its 8dp gap.
        if (position > 0) {
            lp.topMargin = DimenUtils.dpToPx(8)
        } else {
            lp.topMargin = DimenUtils.dpToPx(0)
        }
        itemView.layoutParams = lp
        holder.binding.voiceUser = item
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ChannelVoiceUserBinding> {
        return BindingViewHolder(R.layout.item_channel_voice_user, parent)
    }

}
