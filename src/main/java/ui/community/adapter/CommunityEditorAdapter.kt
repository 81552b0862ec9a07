/*
 * Binds GroupMenuItem rows into item_community_editor_menu views. Each bind sets the item on the
 * binding, sizes the driver view from the list size and the row position, and picks the title
 * colour. readMode is set from outside and is read on every bind, so a change to it only shows
 * once the rows are bound again.
 */
package ui.community.adapter

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import app.binding.GroupMenuItemBinding
import com.chad.library.adapter4.BaseQuickAdapter
import com.game.play.mate.R
import com.game.play.mate.model.GroupMenuItem
import viewholder.BindingViewHolder
import androidx.core.content.ContextCompat
import app.common.DimenUtils.dpToPx

class CommunityEditorAdapter : BaseQuickAdapter<GroupMenuItem, BindingViewHolder<GroupMenuItemBinding>>() {

    /**
     * Compared only with 0L when binding. Because it defaults to 0, the MESSAGE_READ row starts
     * grey.
     */
    var readMode = 0L

    override fun onBindViewHolder(
        holder: BindingViewHolder<GroupMenuItemBinding>,
        position: Int,
        item: GroupMenuItem?
    ) {
        holder.binding.groupMenuItem = item
        // With exactly 5 items the row at position 3, and with exactly 6 items the row at position
        // 1, gets a 6dp driver with no side margins. Every other row, including all rows of any
        // other list size, gets a 0.5dp driver inset 16dp on each side. Each branch sets all three
        // values because recycled holders would otherwise keep another row's sizes.
        if (itemCount == 5 && position == 3) {
            holder.binding.driver.layoutParams =
                (holder.binding.driver.layoutParams as MarginLayoutParams).apply {
                    marginStart = 0
                    marginEnd = 0
                    height = dpToPx(6)
                }
        } else if (itemCount == 6 && position == 1) {
            holder.binding.driver.layoutParams =
                (holder.binding.driver.layoutParams as MarginLayoutParams).apply {
                    marginStart = 0
                    marginEnd = 0
                    height = dpToPx(6)
                }
        } else {
            holder.binding.driver.layoutParams =
                (holder.binding.driver.layoutParams as MarginLayoutParams).apply {
                    marginStart = dpToPx(16)
                    marginEnd = dpToPx(16)
                    height = dpToPx(.5)
                }
        }
        // Titles are compared with the enum constants' titles, so a null item falls through to
        // color_333333. MESSAGE_READ is grey only while readMode is 0; any other readMode value
        // shows it in 333333.
        if (item?.title == GroupMenuItem.DELETE_GROUP.title || item?.title == GroupMenuItem.DELETE_CHANNEL.title) {
            holder.binding.name.setTextColor(Color.parseColor("#FF483C"))
        } else if (item?.title == GroupMenuItem.MESSAGE_READ.title && readMode == 0L) {
            holder.binding.name.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
        } else {
            holder.binding.name.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup, viewType: Int
    ): BindingViewHolder<GroupMenuItemBinding> {
        return BindingViewHolder(R.layout.item_community_editor_menu, parent)
    }

}
