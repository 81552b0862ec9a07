package com.game.play.mate.holder

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.game.play.mate.R
import com.tencent.qcloud.tuikit.tuichat.bean.InviteGroupUser
import app.binding.ItemInviteGroupUserBinding

class InviteGroupUserAdapter :
    BaseQuickAdapter<InviteGroupUser,
            ee.a_2<ItemInviteGroupUserBinding>>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): ee.a_2<ItemInviteGroupUserBinding> {
        return ee.a_2(
            R.layout.item_invite_group_user,
            parent
        )
    }

    /**
     * The count is always three, whatever the list size. Positions past the list bind with a
     * nullable item and show as empty slots.
     */
    override fun getItemCount(items: List<InviteGroupUser>): Int {
        return 3
    }

    override fun onBindViewHolder(
        holder: ee.a_2<ItemInviteGroupUserBinding>,
        position: Int,
        item: InviteGroupUser?
    ) {

        holder.b().inviteGroupUser = item
    }
}
