/*
 * Draws a menu list where one row is marked as selected by its index. A full bind sets the name,
 * then picks the checked icon and dark text for the selected row and the plain icon and grey text
 * for the others. The payload bind repeats only that icon-and-colour choice, so moving the
 * selection can redraw rows without resetting their names.
 */
package app.friend.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.binding.ItemFriendConversationManagerBinding
import viewholder.BindingViewHolder
import com.chad.library.adapter4.BaseQuickAdapter
import com.game.play.mate.R
import com.game.play.mate.model.MenuModel

class MenuAdapter : BaseQuickAdapter<MenuModel, BindingViewHolder<ItemFriendConversationManagerBinding>>() {

    /**
     * Index of the selected row; 0 makes the first row start selected. Changing it redraws nothing
     * until rows are rebound, either fully or with payload 10003.
     */
    var currentPosition = 0
    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemFriendConversationManagerBinding>,
        position: Int,
        item: MenuModel?
    ) {
        holder.binding.tvFriendMenuName.text = item?.name
        if (currentPosition == position) {
            item?.imageRecourseChecked?.let {
                // The icon goes in the start slot, left of the text in left-to-right layouts, at
                // its own intrinsic size.
                holder.binding.tvFriendMenuName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    it,
                    0,
                    0,
                    0
                )
            }
            holder.binding.tvFriendMenuName.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
        } else {
            item?.imageRecourse?.let {
                holder.binding.tvFriendMenuName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    it,
                    0,
                    0,
                    0
                )
            }
            holder.binding.tvFriendMenuName.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
        }
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemFriendConversationManagerBinding>,
        position: Int,
        item: MenuModel?,
        payloads: List<Any>
    ) {
        // Every payload is cast to Int, so a payload of another type throws. Int values other than
        // 10003 are ignored, and an empty list changes nothing here.
        for (payload in payloads) {
            // Payload 10003 refreshes only the selection state
            if ((payload as Int) == 10003) {
                if (currentPosition == position) {
                    item?.imageRecourseChecked?.let {
                        holder.binding.tvFriendMenuName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            it,
                            0,
                            0,
                            0
                        )
                    }
                    holder.binding.tvFriendMenuName.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
                } else {
                    item?.imageRecourse?.let {
                        holder.binding.tvFriendMenuName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            it,
                            0,
                            0,
                            0
                        )
                    }
                    holder.binding.tvFriendMenuName.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
                }
            }
        }

    }


    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ItemFriendConversationManagerBinding> {
        return BindingViewHolder(R.layout.item_friend_conversation_manager, parent)
    }


}
