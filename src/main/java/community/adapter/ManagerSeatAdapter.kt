package community.adapter

import android.content.Context
import android.view.ViewGroup
import app.binding.ItemManagerSeatBinding
import com.chad.library.adapter4.BaseQuickAdapter
import com.game.play.mate.R
import com.game.play.mate.model.VoiceUser
import viewholder.BindingViewHolder

/**
 * The reception hall's manager seats (anchor and admins), numbered from 1. A bind with the
 * payload [PAYLOAD_INDEX] only renumbers the row (after a row above it left).
 */
class ManagerSeatAdapter : BaseQuickAdapter<VoiceUser, BindingViewHolder<ItemManagerSeatBinding>>() {

    override fun onBindViewHolder(holder: BindingViewHolder<ItemManagerSeatBinding>, position: Int, item: VoiceUser?) {
        holder.binding.setUser(item)
        holder.binding.tvIndex.text = (position + 1).toString()
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemManagerSeatBinding>, position: Int, item: VoiceUser?, payloads: List<Any>
    ) {
        if (payloads.contains(PAYLOAD_INDEX)) {
            holder.binding.tvIndex.text = (position + 1).toString()
        } else {
            onBindViewHolder(holder, position, item)
        }
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): BindingViewHolder<ItemManagerSeatBinding> = BindingViewHolder(R.layout.item_manager_seat, parent)

    companion object {
        const val PAYLOAD_INDEX = 100013
    }
}
