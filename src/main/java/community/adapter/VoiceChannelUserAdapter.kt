/*
 * Binds each VoiceUser to an item_voice_channel_user row through a data-binding view holder:
 * onCreateViewHolder inflates the row, and onBindViewHolder hands the user to the binding, whose
 * layout reads the fields.
 */
package community.adapter

import android.content.Context
import android.view.ViewGroup
import app.binding.VoiceUserItemBinding2
import com.chad.library.adapter4.BaseQuickAdapter
import com.game.play.mate.R
import com.game.play.mate.model.VoiceUser
import viewholder.BindingViewHolder

/**
 * Users talking in a voice channel, shown in the join-voice dialog (item_voice_channel_user).
 */
class VoiceChannelUserAdapter : BaseQuickAdapter<VoiceUser, BindingViewHolder<VoiceUserItemBinding2>>() {

    override fun onBindViewHolder(
        holder: BindingViewHolder<VoiceUserItemBinding2>,
        position: Int,
        item: VoiceUser?
    ) {
        holder.binding.voiceUser = item
        // Applies the new user at once instead of on the next frame, so a recycled row does not
        // briefly show the previous user.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<VoiceUserItemBinding2> {
        return BindingViewHolder(R.layout.item_voice_channel_user, parent)
    }
}
