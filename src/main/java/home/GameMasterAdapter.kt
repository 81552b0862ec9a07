/*
 * Supplies the rows of a nested game master list: each String item gets a view holder inflated
 * from the item_game_master layout through BindingViewHolder, and GameMasterListAdapter attaches
 * one of these to its inner list and submits the items to it.
 */
package home

import android.content.Context
import android.view.ViewGroup
import viewholder.BindingViewHolder
import app.binding.ItemGameMasterBinding
import com.chad.library.adapter4.BaseQuickAdapter
import com.game.play.mate.R

class GameMasterAdapter : BaseQuickAdapter<String, BindingViewHolder<ItemGameMasterBinding>>() {

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemGameMasterBinding>,
        position: Int,
        item: String?
    ) {
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ItemGameMasterBinding> {
        return BindingViewHolder<ItemGameMasterBinding>(R.layout.item_game_master, parent)
    }

}
