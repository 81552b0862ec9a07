/*
 * Single-item adapter that shows one UserProfileInfo in the wallet row through its binding. A full
 * bind always sets the profile. A bind with payloads sets it only for the payload value 10003 and
 * ignores other values.
 */
package profile.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.game.play.mate.R
import com.game.play.mate.model.UserProfileInfo
import app.binding.ItemProfileWalletSingleBinding
import viewholder.BindingViewHolder

class WalletSingleAdapter : BaseSingleItemAdapter<UserProfileInfo, BindingViewHolder<ItemProfileWalletSingleBinding>>() {


    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemProfileWalletSingleBinding>,
        info: UserProfileInfo?
    ) {
        holder.binding.setUserProfile(info)
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemProfileWalletSingleBinding>,
        info: UserProfileInfo?,
        diffPayloads: List<Any>
    ) {
        // Each payload is cast to Int, so only Int payloads may be sent to this adapter.
        diffPayloads.forEach {
            when (it as Int) {
                // payload 10003 rebinds the profile
                10003 -> {
                    holder.binding.setUserProfile(info)
                }
            }
        }
        // Once the payloads are handled, the base class's payload bind runs as well.
        super.onBindViewHolder(holder, info, diffPayloads)

    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ItemProfileWalletSingleBinding> {
        return BindingViewHolder(R.layout.item_profile_wallet_single, parent)
    }

}
