package community.adapter

import android.content.Context
import android.view.ViewGroup
import app.binding.ItemShareFriendBinding
import com.chad.library.adapter4.BaseQuickAdapter
import com.game.play.mate.R
import com.game.play.mate.model.FriendListModel
import viewholder.BindingViewHolder

/**
 * The friend row of ShareChannelDialog: one item_share_friend per friend; tapping one sends the
 * channel's invite link to that friend.
 */
class ShareFriendAdapter :
    BaseQuickAdapter<FriendListModel, BindingViewHolder<ItemShareFriendBinding>>() {

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemShareFriendBinding>,
        position: Int,
        item: FriendListModel?
    ) {
        holder.binding.setFriend(item)
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ItemShareFriendBinding> =
        BindingViewHolder(R.layout.item_share_friend, parent)
}
