/*
 * Binds one row holding a nested RecyclerView of game masters. Each bind adds the padding
 * decoration once, then submits the items either to the GameMasterAdapter stored in itemAdapters
 * under the row's layout position or to a newly created one that it attaches.
 */
package home

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseSingleItemAdapter as BaseBindingAdapter
import viewholder.BindingViewHolder
import app.binding.GameMasterSingleBinding
import app.home.LastItemPaddingDecoration
import com.game.play.mate.R
import java.util.LinkedHashMap

class GameMasterListAdapter :
    BaseBindingAdapter<String, BindingViewHolder<GameMasterSingleBinding>>() {

    override fun onBindViewHolder(
        holder: BindingViewHolder<GameMasterSingleBinding>, item: String?
    ) {
        // Checking the count keeps a reused view from collecting a second
        // LastItemPaddingDecoration on every rebind.
        if (holder.binding.rvGameMaster.itemDecorationCount == 0) {
            holder.binding.rvGameMaster.addItemDecoration(
                LastItemPaddingDecoration()
            )
        }
        // A stored adapter just takes the new list; the return skips replacing the inner
        // RecyclerView's adapter.
        if (itemAdapters.containsKey(holder.layoutPosition)) {
            itemAdapters[holder.layoutPosition]?.submitList(items as List<String>)
            return
        }
        val adapter = GameMasterAdapter()
        holder.binding.rvGameMaster.adapter = adapter
        adapter.submitList(items as List<String>)
    }

    val itemAdapters: MutableMap<Int, GameMasterAdapter> = LinkedHashMap()

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<GameMasterSingleBinding> {
        return BindingViewHolder<GameMasterSingleBinding>(R.layout.item_game_master_single, parent)
    }

}
