/*
 * Shows invited users. Each row comes from the item_invite_new_user layout, and binding only sets
 * that layout's user variable, so the layout's own bindings decide what is shown. A null item is
 * passed through unchanged.
 */
package app.ui.adapter

import android.content.Context
import android.view.ViewGroup
import app.binding.InviteNewUserItemBinding
import viewholder.BindingViewHolder
import com.chad.library.adapter4.BaseQuickAdapter
import com.game.play.mate.R
import com.game.play.mate.model.InviteUserModel

class InviteUserAdapter : BaseQuickAdapter<InviteUserModel, BindingViewHolder<InviteNewUserItemBinding>>() {
    override fun onBindViewHolder(
        holder: BindingViewHolder<InviteNewUserItemBinding>,
        position: Int,
        item: InviteUserModel?
    ) {
        holder.binding.user = item
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BindingViewHolder<InviteNewUserItemBinding> {
        return BindingViewHolder(R.layout.item_invite_new_user, parent)
    }
}
