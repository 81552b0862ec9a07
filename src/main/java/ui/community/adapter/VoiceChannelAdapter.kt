/*
 * Shows voice option strings in item_voice_menu rows, marking the one row whose layout position
 * equals selectedPosition as checked. The full bind sets both the mark and the name, while the
 * payload bind redraws only the mark. setSelectedPosition just stores the index, so the mark
 * changes only when the affected rows are bound again, for example through a notify with payload
 * 10003.
 */
package ui.community.adapter

import android.content.Context
import android.view.ViewGroup
import app.binding.VoiceMenuItemBinding
import com.chad.library.adapter4.BaseQuickAdapter
import com.game.play.mate.R
import viewholder.BindingViewHolder

class VoiceChannelAdapter : BaseQuickAdapter<String, BindingViewHolder<VoiceMenuItemBinding>>() {

    /**
     * Defaults to 0, so the first row starts checked.
     */
    private var selectedPosition = 0
    override fun onBindViewHolder(holder: BindingViewHolder<VoiceMenuItemBinding>, position: Int, item: String?) {
        // Compares with layoutPosition rather than the position argument.
        if (selectedPosition == holder.layoutPosition) {
            holder.binding.mIvChecked.setImageResource(R.mipmap.ic_channel_voice_type_checked)
        } else {
            holder.binding.mIvChecked.setImageResource(R.mipmap.ic_channel_voice_type_normal)
        }
        holder.binding.name = item
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<VoiceMenuItemBinding>,
        position: Int,
        item: String?,
        payloads: List<Any>
    ) {
        // Each payload is cast to Int, so only Int payloads may be sent. Any value other than
        // 10003 leaves the row unchanged.
        payloads.forEach {
            // payload 10003 refreshes only the selection mark
            if (it as Int == 10003) {
                if (selectedPosition == holder.layoutPosition) {
                    holder.binding.mIvChecked.setImageResource(R.mipmap.ic_channel_voice_type_checked)
                } else {
                    holder.binding.mIvChecked.setImageResource(R.mipmap.ic_channel_voice_type_normal)
                }
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BindingViewHolder<VoiceMenuItemBinding> {
        return BindingViewHolder(R.layout.item_voice_menu, parent)
    }

    /**
     * Returns the stored index as set, without checking it against the item count.
     */
    fun getCurrentPosition(): Int {
        return selectedPosition
    }

    /**
     * Only stores the value and notifies nothing.
     */
    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
    }

}
