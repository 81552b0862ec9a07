/*
 * Binds label-and-icon pairs into item_share_platform rows. The first value becomes the label text
 * and the second is a drawable resource id placed in the label's top compound slot.
 */
package ui.community.adapter

import android.content.Context
import android.view.ViewGroup
import app.binding.SharePlatformItemBinding
import com.chad.library.adapter4.BaseQuickAdapter
import com.game.play.mate.R
import viewholder.BindingViewHolder

class SharePlatformAdapter : BaseQuickAdapter<Pair<String, Int>, BindingViewHolder<SharePlatformItemBinding>>() {
    override fun onBindViewHolder(
        holder: BindingViewHolder<SharePlatformItemBinding>,
        position: Int,
        item: Pair<String, Int>?
    ) {
        holder.binding.platformName.text = item?.first
        // The !! makes a null item throw here, after the text has already been set. A second value
        // of 0 leaves the top slot empty, because 0 means no drawable for this call.
        holder.binding.platformName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, item!!.second, 0, 0)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<SharePlatformItemBinding> {
        return BindingViewHolder(R.layout.item_share_platform, parent)
    }
}
