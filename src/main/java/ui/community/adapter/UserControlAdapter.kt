/*
 * Stacks PerssmionKV rows into one card. Each row shows perssmionName and shows a trailing arrow
 * only when its permissionKey is empty. Its top margin and corner radii follow its position, so
 * only the outer corners of the list are rounded.
 */
package ui.community.adapter

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import app.binding.UserControllerMenuBinding
import com.chad.library.adapter4.BaseQuickAdapter
import com.game.play.mate.R
import com.game.play.mate.model.PerssmionKV
import viewholder.BindingViewHolder
import app.common.DimenUtils

class UserControlAdapter : BaseQuickAdapter<PerssmionKV, BindingViewHolder<UserControllerMenuBinding>>() {

    override fun onBindViewHolder(
        holder: BindingViewHolder<UserControllerMenuBinding>,
        position: Int,
        kv: PerssmionKV?
    ) {
        // isEmpty is true for a null key too, so a null item or a null permissionKey shows the
        // ic_right_more arrow.
        if (TextUtils.isEmpty(kv?.permissionKey)) {
            holder.binding.rootView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_right_more, 0)
        } else {
            holder.binding.rootView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        }
        holder.binding.rootView.text = kv?.perssmionName
        // The single-row check must come first, because with one item position 0 is also the last
        // position. Example with 3 items: position 0 gets an 8dp top margin and 12dp on the first
        // two radius arguments, position 1 gets no margin and square corners, and position 2 gets
        // 12dp on the last two radius arguments.
        if (itemCount == 1) {
            // Only a lone row or the first row gets the 8dp gap above it.
            holder.binding.root.layoutParams = (holder.binding.root.layoutParams as MarginLayoutParams).apply {
                topMargin = DimenUtils.dpToPx(8)
            }
            // A lone row rounds all four corners by 12dp.
            holder.binding.rootView.shapeDrawableBuilder
                .setRadius(DimenUtils.dpToPx(12).toFloat())
                .intoBackground()
        } else if (position == 0) {
            // Same 8dp gap as the lone row, since this row starts the block.
            holder.binding.root.layoutParams = (holder.binding.root.layoutParams as MarginLayoutParams).apply {
                topMargin = DimenUtils.dpToPx(8)
            }
            holder.binding.rootView.shapeDrawableBuilder
                .setRadius(DimenUtils.dpToPx(12).toFloat(), DimenUtils.dpToPx(12).toFloat(), 0f, 0f)
                .intoBackground()
        } else if (position == itemCount - 1) {
            // The margin is reset to 0 here and for middle rows, because a recycled holder may
            // still carry the 8dp margin from a first row.
            holder.binding.root.layoutParams = (holder.binding.root.layoutParams as MarginLayoutParams).apply {
                topMargin = 0
            }
            // Only the last two radius arguments are 12dp, mirroring the first row.
            holder.binding.rootView.shapeDrawableBuilder
                .setRadius(0f, 0f, DimenUtils.dpToPx(12).toFloat(), DimenUtils.dpToPx(12).toFloat())
                .intoBackground()
        } else {
            holder.binding.root.layoutParams = (holder.binding.root.layoutParams as MarginLayoutParams).apply {
                topMargin = 0
            }
            // Middle rows are square, so they join the rows above and below without a visible
            // seam.
            holder.binding.rootView.shapeDrawableBuilder
                .setRadius(0f)
                .intoBackground()
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BindingViewHolder<UserControllerMenuBinding> {
        return BindingViewHolder(R.layout.item_user_controller_menu, parent)
    }

}
