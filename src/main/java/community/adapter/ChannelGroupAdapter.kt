/*
 * Shows a list of GroupModel names in which the row at the stored selected index gets the
 * highlight colour and a check icon at its end, and all other rows are plain. The index lives only
 * in this adapter, and callers read and change it through the two position methods.
 */
package community.adapter

import android.content.Context
import android.view.ViewGroup
import app.binding.ItemChannelGroupBinding
import androidx.core.content.ContextCompat as ContextColors
import viewholder.BindingViewHolder
import com.chad.library.adapter4.BaseQuickAdapter
import com.game.play.mate.R
import com.game.play.mate.model.GroupModel

class ChannelGroupAdapter :
    BaseQuickAdapter<GroupModel, BindingViewHolder<ItemChannelGroupBinding>>() {
    /**
     * Starts at 0, so the first row shows as selected before any position is set.
     */
    private var selectedPosition = 0
    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemChannelGroupBinding>,
        position: Int,
        item: GroupModel?
    ) {
        // Both branches set the colour and the end drawable, so a recycled view never keeps the
        // highlight from an earlier row.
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
     * Only stores the index; a row's look changes the next time that row is bound.
     */
    fun setCurrentPosition(position: Int) {
        selectedPosition = position
    }
}
