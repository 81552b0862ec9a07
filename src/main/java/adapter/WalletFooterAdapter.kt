/*
 * Supplies one row below the coin packages, whose text states the rate of one yuan to 100 coins
 * and is set on the layout's root view.
 */
package adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import app.binding.ItemSingleBottomTextBinding
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.game.play.mate.R
import viewholder.BindingViewHolder

/** The line under the coin packages: the rate they are priced at (100 coins per yuan). */
class WalletFooterAdapter : BaseSingleItemAdapter<Any, BindingViewHolder<ItemSingleBottomTextBinding>>() {

    /**
     * The item is ignored because the text is fixed; the cast needs the layout's root to be a
     * TextView, or binding throws ClassCastException.
     */
    override fun onBindViewHolder(holder: BindingViewHolder<ItemSingleBottomTextBinding>, item: Any?) {
        (holder.binding.root as TextView).text = "1元 = 100金币"
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        BindingViewHolder<ItemSingleBottomTextBinding>(R.layout.item_single_bottom_text, parent)
}
