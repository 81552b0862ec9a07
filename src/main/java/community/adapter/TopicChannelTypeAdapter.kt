package community.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.binding.ItemChannelTypeBinding
import com.chad.library.adapter4.BaseQuickAdapter
import com.game.play.mate.R
import viewholder.BindingViewHolder

/**
 * The channel types offered when creating a channel ("文字频道", "语音频道", "接待大厅"), one per
 * cell; the chosen one is drawn selected in the accent colour. Starts on the first type.
 */
class TopicChannelTypeAdapter :
    BaseQuickAdapter<String, BindingViewHolder<ItemChannelTypeBinding>>() {

    private var selectedPosition = 0

    /** Index of the chosen type (0-based). */
    val currentPosition: Int
        get() = selectedPosition

    /** Chooses the type at [position]; rows show it when they are bound again. */
    fun setCurrentPosition(position: Int) {
        selectedPosition = position
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemChannelTypeBinding>,
        position: Int,
        item: String?
    ) {
        val selected = position == selectedPosition
        holder.binding.tvChannelName.text = item
        holder.binding.tvChannelName.isSelected = selected
        holder.binding.tvChannelName.setTextColor(
            ContextCompat.getColor(context, if (selected) R.color.color_0BD58A else R.color.color_333333)
        )
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ItemChannelTypeBinding> {
        return BindingViewHolder(R.layout.item_channe_type, parent)
    }
}
