package community.adapter

import android.content.Context
import android.view.ViewGroup
import app.binding.VoiceChannelMenuItemBinding
import com.chad.library.adapter4.BaseQuickAdapter
import com.game.play.mate.R
import com.game.play.mate.model.ChannelVoiceBottomMenu
import viewholder.BindingViewHolder

/**
 * The voice channel's bottom menu (message, mic, sound, settings, exit). Each row binds its
 * [ChannelVoiceBottomMenu] to the item binding, which swaps the enabled/disabled icon whenever the
 * menu's `enable` or `disableIcon` changes.
 */
class VoiceChannelMenuAdapter :
    BaseQuickAdapter<ChannelVoiceBottomMenu, BindingViewHolder<VoiceChannelMenuItemBinding>>() {

    override fun onBindViewHolder(
        holder: BindingViewHolder<VoiceChannelMenuItemBinding>,
        position: Int,
        item: ChannelVoiceBottomMenu?
    ) {
        holder.binding.setChannelMenu(item)
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<VoiceChannelMenuItemBinding> =
        BindingViewHolder(R.layout.item_voice_channel_menu, parent)
}
