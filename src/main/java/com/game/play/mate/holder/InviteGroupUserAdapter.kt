/*
 * Binds invite-team members into item_invite_group_user rows through data binding. Each row only
 * sets its inviteGroupUser binding variable to the item at its position.
 */
package com.game.play.mate.holder

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.game.play.mate.R
import com.tencent.qcloud.tuikit.tuichat.bean.InviteGroupUser
import app.binding.ItemInviteGroupUserBinding
import com.chad.library.adapter4.viewholder.DataBindingHolder

class InviteGroupUserAdapter :
    BaseQuickAdapter<InviteGroupUser,
            DataBindingHolder<ItemInviteGroupUserBinding>>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemInviteGroupUserBinding> {
        return DataBindingHolder(
            R.layout.item_invite_group_user,
            parent
        )
    }

    /**
     * Always reports 3 rows. A longer list shows only its first three users, and slots past a
     * shorter list's end receive no user, which is why the bind parameter is nullable.
     */
    override fun getItemCount(items: List<InviteGroupUser>): Int {
        return 3
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemInviteGroupUserBinding>,
        position: Int,
        item: InviteGroupUser?
    ) {

        holder.binding.inviteGroupUser = item
    }
}
