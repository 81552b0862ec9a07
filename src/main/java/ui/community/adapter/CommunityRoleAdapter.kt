/*
 * Lists Int-and-String pairs in item_community_role rows, writing only the String part into
 * tvName; the Int part is not read here.
 */
package ui.community.adapter

import android.content.Context
import android.view.ViewGroup
import app.binding.ItemCommunityRoleBinding
import com.chad.library.adapter4.BaseQuickAdapter
import com.game.play.mate.R
import viewholder.BindingViewHolder

class CommunityRoleAdapter : BaseQuickAdapter<Pair<Int, String>, BindingViewHolder<ItemCommunityRoleBinding>>() {

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemCommunityRoleBinding>,
        position: Int,
        item: Pair<Int, String>?
    ) {
        // For a null item, null is passed to setText.
        holder.binding.tvName.setText(item?.second)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BindingViewHolder<ItemCommunityRoleBinding> {
        return BindingViewHolder(R.layout.item_community_role, parent)
    }

}
