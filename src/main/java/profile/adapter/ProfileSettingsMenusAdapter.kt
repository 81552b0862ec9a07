/*
 * Draws the settings menu as one card-like block split into rows. Each row shows its icon at the
 * start and an arrow at the end. The row's position decides which corners are rounded and whether
 * the divider shows, and the item's router adds extra space below one entry.
 */
package profile.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.chad.library.adapter4.BaseQuickAdapter
import com.game.play.mate.R
import com.game.play.mate.model.ProfileMenu
import app.binding.ItemProfileSettingsBinding
import util.dp
import util.dpF
import viewholder.BindingViewHolder

class ProfileSettingsMenusAdapter : BaseQuickAdapter<ProfileMenu, BindingViewHolder<ItemProfileSettingsBinding>>() {

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemProfileSettingsBinding>,
        position: Int,
        item: ProfileMenu?
    ) {

        holder.binding.tvTitle.text = item?.name
        holder.binding.tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
            item?.icon ?: 0,
            0,
            R.mipmap.ic_right_more,
            0
        )
        // The last row hides its divider, so the block has none at its bottom edge.
        holder.binding.driver.visibility = (if (position==itemCount-1) View.GONE else View.VISIBLE)


        // The margin is set on every bind, 0 included, because a recycled row may still carry the
        // 8dp from another item.
        holder.binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            bottomMargin = if (item?.router=="activity/center") 8.dp else 0.dp
        }

        // Branches are checked in order, so with one item (itemCount 1, position 0) the first
        // branch wins: the top corners are rounded and the bottom ones stay square.
        when (position) {
            0 -> {
                holder.binding.rootView.shapeDrawableBuilder.setRadius(12.dpF, 12.dpF, 0F, 0F)
                    .intoBackground()
            }

            itemCount - 1 -> {
                holder.binding.rootView.shapeDrawableBuilder.setRadius(0F, 0F, 12.dpF, 12.dpF)
                    .intoBackground()
            }

            else -> {
                holder.binding.rootView.shapeDrawableBuilder.setRadius(0F).intoBackground()
            }
        }

    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ItemProfileSettingsBinding> {
        return BindingViewHolder(R.layout.item_profile_settings, parent)
    }


}
