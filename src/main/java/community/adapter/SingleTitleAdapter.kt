/*
 * Shows one string title as a single-item header row, binding the item text into the row's name
 * field.
 */
package community.adapter

import android.content.Context
import android.view.ViewGroup
import app.binding.ItemMemberOfSingleTitleBinding
import com.chad.library.adapter4.BaseSingleItemAdapter as SingleItemAdapter
import com.game.play.mate.R
import viewholder.BindingViewHolder

class SingleTitleAdapter : SingleItemAdapter<String, BindingViewHolder<ItemMemberOfSingleTitleBinding>>() {

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemMemberOfSingleTitleBinding>,
        item: String?
    ) {
        // A null item leaves the title empty.
        holder.binding.tvName.text = item
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ItemMemberOfSingleTitleBinding> {
        return BindingViewHolder(R.layout.item_member_of_single_title, parent)
    }
}
