/*
 * Supplies the wallet's balance row: each bind launches a coroutine in a lifecycle owner's scope
 * that queries the signed-in user's stored info and shows its gold and star coin counts.
 */
package adapter

import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.binding.ItemWalletSingleHeaderBinding
import app.userdata.UserInfoRepository
import app.userdata.UserManager
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.game.play.mate.R
import kotlinx.coroutines.launch
import viewholder.BindingViewHolder

/** The wallet's balance row: the signed-in user's gold coins and star coins, as stored locally. */
class WalletHeaderAdapter : BaseSingleItemAdapter<Any, BindingViewHolder<ItemWalletSingleHeaderBinding>>() {

    override fun onBindViewHolder(holder: BindingViewHolder<ItemWalletSingleHeaderBinding>, item: Any?) {
        val binding = holder.binding
        // Uses the context if it is a LifecycleOwner, else the view tree's owner; with neither,
        // nothing is queried and the row keeps its layout's text.
        val owner = (holder.itemView.context as? androidx.lifecycle.LifecycleOwner)
            ?: holder.itemView.findViewTreeLifecycleOwner() ?: return
        owner.lifecycleScope.launch {
            val info = UserInfoRepository.getInstance().queryUserInfo(UserManager.getInstance().getUserId())
            // A missing record or a null count shows 0.
            binding.tvGoldValue.text = (info?.golds ?: 0L).toString()
            binding.tvCoinsStarValue.text = (info?.starCoins ?: 0L).toString()
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        BindingViewHolder<ItemWalletSingleHeaderBinding>(R.layout.item_wallet_single_header, parent)
}
