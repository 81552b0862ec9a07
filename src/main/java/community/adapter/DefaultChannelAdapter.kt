/*
 * Shows a list of PickDefaultChannel names for choosing one channel. The row at the stored
 * selected index gets the highlight colour and check icon, and every other row is plain. It uses
 * the same row layout and binding as the channel group list.
 */
package community.adapter

import android.content.Context
import android.view.ViewGroup
import app.binding.ItemChannelGroupBinding
import androidx.core.content.ContextCompat as ContextColors
import viewholder.BindingViewHolder
import com.chad.library.adapter4.BaseQuickAdapter
import com.game.play.mate.R
import com.game.play.mate.model.PickDefaultChannel

class DefaultChannelAdapter :
    BaseQuickAdapter<PickDefaultChannel, BindingViewHolder<ItemChannelGroupBinding>>() {
    /**
     * -1 matches no position, so no row is highlighted until setCurrentPosition is given a real
     * index.
     */
    private var selectedPosition = -1
    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemChannelGroupBinding>,
        position: Int,
        item: PickDefaultChannel?
    ) {
        // Each branch sets both the colour and the end drawable, so a recycled row loses any
        // earlier highlight.
        if (selectedPosition == position) {
            holder.binding.nameText.setTextColor(ContextColors.getColor(context, R.color.color_0BD58A))
            holder.binding.nameText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.mipmap.ic_selected_group_name,
                0
            )
        } else {
            holder.binding.nameText.setTextColor(ContextColors.getColor(context, R.color.color_333333))
            holder.binding.nameText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                0,
                0
            )
        }
        holder.binding.nameText.text = item?.name
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ItemChannelGroupBinding> {
        return BindingViewHolder(R.layout.item_channe_group, parent)
    }

    fun getCurrentPosition(): Int {
        return selectedPosition
    }
    /**
     * Stores the index only; rows redraw when they are next bound.
     */
    fun setCurrentPosition(position: Int) {
        selectedPosition = position
    }
}
