/*
 * Renders menu entries given as pairs of a drawable resource and a label: the label becomes the
 * row text and the drawable is drawn above it.
 */
package profile.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.game.play.mate.R
import app.binding.ItemProfileCenterBinding
import viewholder.BindingViewHolder

class ProfileCenterAdapter : BaseQuickAdapter<Pair<Int, String>, BindingViewHolder<ItemProfileCenterBinding>>() {

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemProfileCenterBinding>,
        position: Int,
        item: Pair<Int, String>?
    ) {
        holder.binding.menuName.text = item?.second
        // Resource id 0 means no drawable, so a null item yields a row without an icon.
        holder.binding.menuName.setCompoundDrawablesRelativeWithIntrinsicBounds(0,item?.first?:0,0,0)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ItemProfileCenterBinding> {
        return BindingViewHolder(R.layout.item_profile_center, parent)
    }

}
