/*
 * Shows string pairs in item_community_menu rows. Only the second value of each pair reaches the
 * view, through the binding's name variable; the first is never read by this adapter.
 */
package ui.community.adapter

import android.content.Context
import android.view.ViewGroup
import app.binding.ItemCommunityMenuBinding
import com.chad.library.adapter4.BaseQuickAdapter
import com.game.play.mate.R
import viewholder.BindingViewHolder

class CommunityMenuAdapter : BaseQuickAdapter<Pair<String, String>, BindingViewHolder<ItemCommunityMenuBinding>>() {

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemCommunityMenuBinding>,
        position: Int,
        item: Pair<String, String>?
    ) {
        // A null item sets name to null.
        holder.binding.name = item?.second
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BindingViewHolder<ItemCommunityMenuBinding> {
        return BindingViewHolder(R.layout.item_community_menu, parent)
    }

}
