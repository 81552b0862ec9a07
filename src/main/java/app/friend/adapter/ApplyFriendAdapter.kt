/*
 * Lists friend requests: each row inflates item_request_friend into a BindingViewHolder, and
 * binding only hands the ApplyFriendModel to the layout's data-binding variable, so all field
 * display lives in that layout.
 */
package app.friend.adapter

import android.content.Context
import android.view.ViewGroup
import app.binding.ItemRequestFriendBinding
import viewholder.BindingViewHolder
import com.chad.library.adapter4.BaseQuickAdapter
import com.game.play.mate.R
import com.game.play.mate.model.ApplyFriendModel

class ApplyFriendAdapter :
    BaseQuickAdapter<ApplyFriendModel, BindingViewHolder<ItemRequestFriendBinding>>() {
    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemRequestFriendBinding>,
        position: Int,
        item: ApplyFriendModel?
    ) {
        // A null item is passed through to the binding as is.
        holder.binding.setApplyFriend(item)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ItemRequestFriendBinding> {
        return BindingViewHolder(R.layout.item_request_friend, parent)
    }


}
