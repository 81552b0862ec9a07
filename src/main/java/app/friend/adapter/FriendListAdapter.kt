/*
 * Lists friends and opens a one-to-one chat on tap. Each row inflates item_conversation_friend and
 * passes its FriendListModel to the layout binding. It also gets a click listener that builds a
 * Bundle and starts the chat activity through TUICore.
 */
package app.friend.adapter

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import app.binding.ItemConversationFriendBinding
import viewholder.BindingViewHolder
import com.chad.library.adapter4.BaseQuickAdapter
import com.game.play.mate.R
import com.game.play.mate.model.FriendListModel
import com.tencent.qcloud.tuicore.TUICore

class FriendListAdapter :
    BaseQuickAdapter<FriendListModel, BindingViewHolder<ItemConversationFriendBinding>>() {
    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemConversationFriendBinding>,
        position: Int,
        item: FriendListModel?
    ) {

        holder.binding.setFriend(item)
        // The listener is set again on every bind and captures this item, so a recycled row opens
        // the chat for the item it now shows.
        holder.binding.root.setOnClickListener {
            // Opens the one-to-one chat, titled with the remark if set, else the nickname
            val chatInfo = Bundle()
            chatInfo.putInt("chatType", 1)
            chatInfo.putString("chatId", item?.id.toString())
            chatInfo.putString(
                "chatName",
                if (item != null && !item.remark.isNullOrEmpty()) {
                    item.remark
                } else {
                    item?.nickname
                }
            )
            TUICore.startActivity("TUIC2CChatActivity", chatInfo)
        }
        // Applies the binding now rather than on the next frame, so the row is drawn with the new
        // item at once.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ItemConversationFriendBinding> {
        return BindingViewHolder(R.layout.item_conversation_friend, parent)
    }


}
