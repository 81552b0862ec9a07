/*
 * Shows a list of CommunityListModel names and highlights one row by position. The row whose index
 * equals currentPosition gets a colored name and an end-side icon, and every other row gets the
 * plain color and no icon.
 */
package profile.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat as ContextColors
import com.chad.library.adapter4.BaseQuickAdapter
import com.game.play.mate.R
import com.game.play.mate.model.CommunityListModel
import app.binding.ItemChannelGroupBinding
import viewholder.BindingViewHolder

class ChannelGroupAdapter : BaseQuickAdapter<CommunityListModel, BindingViewHolder<ItemChannelGroupBinding>>() {
    /**
     * Index of the highlighted row. It starts at 0, so the first row is highlighted, and setting
     * it does not redraw anything: rows pick up a new value only when rebound.
     */
    private var currentPosition = 0

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemChannelGroupBinding>,
        position: Int,
        item: CommunityListModel?
    ) {
        if (currentPosition == position) {
            holder.binding.nameText.setTextColor(ContextColors.getColor(context, R.color.color_0BD58A))
            holder.binding.nameText.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,R.mipmap.ic_selected_group_name,0)
        } else {
            // Rows are recycled, so this branch must reset color and icon, or a reused row would
            // keep an earlier highlight.
            holder.binding.nameText.setTextColor(ContextColors.getColor(context, R.color.color_333333))
            holder.binding.nameText.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0)
        }
        holder.binding.nameText.text = item?.name
    }

    fun setCurrentPosition(position: Int) {
        this.currentPosition = position
    }

    fun getCurrentPosition(): Int {
        return currentPosition
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ItemChannelGroupBinding> {
        return BindingViewHolder(R.layout.item_channe_group, parent)
    }

}
