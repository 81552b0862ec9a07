/*
 * Shows coin packages in a list: each row inflates the recharge item layout and is filled from one
 * GoldCoins item's icon, coin count and price.
 */
package adapter

import android.content.Context
import android.view.ViewGroup
import app.binding.RechargeItemBinding
import com.chad.library.adapter4.BaseQuickAdapter
import com.game.play.mate.R
import com.game.play.mate.model.GoldCoins
import viewholder.BindingViewHolder

/** The wallet's coin packages: icon, coin amount and price of each. */
class GoldCoinsAdapter : BaseQuickAdapter<GoldCoins, BindingViewHolder<RechargeItemBinding>>() {

    override fun onBindViewHolder(holder: BindingViewHolder<RechargeItemBinding>, position: Int, item: GoldCoins?) {
        // A null item returns early, so a recycled row keeps the icon and text of whatever package
        // it showed before.
        if (item == null) return
        holder.binding.ivGoldCoins.setImageResource(item.coinsIcon)
        holder.binding.tvGoldCoins.text = item.gold
        holder.binding.tvGoldCoinsPrice.text = item.amount
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        BindingViewHolder<RechargeItemBinding>(R.layout.item_recharge, parent)
}
