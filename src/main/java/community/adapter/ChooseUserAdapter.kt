/*
 * Binds CommunityMemberModel entries to the choose-user row layout for a member picker list.
 * onCreateViewHolder inflates the row and onBindViewHolder hands the member to the binding,
 * leaving all display and any selection state to the layout's bindings.
 */
package community.adapter

import android.content.Context
import android.view.ViewGroup
import app.binding.ItemChooseUserBinding
import viewholder.BindingViewHolder
import com.chad.library.adapter4.BaseQuickAdapter
import com.game.play.mate.R
import com.game.play.mate.model.CommunityMemberModel

class ChooseUserAdapter : BaseQuickAdapter<CommunityMemberModel, BindingViewHolder<ItemChooseUserBinding>>() {

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemChooseUserBinding>,
        position: Int,
        item: CommunityMemberModel?
    ) {
        holder.binding.member = item
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ItemChooseUserBinding> {
        return BindingViewHolder(R.layout.item_choose_user, parent)
    }


}
