/*
 * Shows black-list entries in a list: each row is inflated from the black-list item layout and
 * bound by passing the BlackListModel straight to the binding's setBlackList. What a row displays
 * is therefore defined by that layout's data binding.
 */
package community.adapter

import android.content.Context
import android.view.ViewGroup
import app.binding.CommunityBlackListItemBinding
import viewholder.BindingViewHolder
import com.chad.library.adapter4.BaseQuickAdapter
import com.game.play.mate.R
import com.game.play.mate.model.BlackListModel

class BlackListAdapter : BaseQuickAdapter<BlackListModel, BindingViewHolder<CommunityBlackListItemBinding>>() {

    override fun onBindViewHolder(
        holder: BindingViewHolder<CommunityBlackListItemBinding>,
        position: Int,
        item: BlackListModel?
    ) {
        holder.binding.setBlackList(item)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<CommunityBlackListItemBinding> {
        return BindingViewHolder(R.layout.item_community_black_list, parent)
    }

}
