/*
 * Binds a list of Permission rows, each with a switch that flips the item's is_select flag between
 * 0 and 1 and then passes the new state and the permission id to the StateChangeListener. Each row
 * also takes its shape from its place in the list: corner rounding and an 8dp bottom margin on the
 * last row make the items read as one rounded card.
 */
package community.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import app.binding.ItemCommunityPermissionBinding
import util.dp
import util.dpF
import app.community.StateChangeListener
import viewholder.BindingViewHolder
import com.chad.library.adapter4.BaseQuickAdapter
import com.game.play.mate.R
import com.game.play.mate.model.Permission

class CommunityPermissionAdapter(private val listener: StateChangeListener) :
    BaseQuickAdapter<Permission, BindingViewHolder<ItemCommunityPermissionBinding>>() {
    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemCommunityPermissionBinding>,
        position: Int,
        item: Permission?
    ) {
        // Toggle the selection and report the new state with the permission id
        holder.binding.btnSwitch.setOnClickListener { view ->
            run {
                // Any value other than 0 counts as on and turns off. With a null item nothing
                // changes, and the listener gets false with id 0.
                if (item?.is_select == 0) {
                    item?.is_select = 1
                } else {
                    item?.is_select = 0
                }
                listener.onStateChanged(item?.is_select == 1, item?.id ?: 0)
            }
        }
        holder.binding.permission = item
        // The else branch resets the margin to 0 because a recycled view may still carry the 8dp
        // from an earlier last row.
        if (position == itemCount - 1) {
            holder.binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = 8.dp
            }
        } else {
            holder.binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = 0.dp
            }
        }
        // Round only the outer corners of the list as a whole
        if (itemCount == 1) {
            holder.binding.rootView.shapeDrawableBuilder.setRadius(12.dpF).intoBackground()
        } else {
            // With three rows, row 0 gets 12dp on its first two corners, row 1 gets none, and row
            // 2 gets 12dp on its last two corners.
            if (position == 0) {
                holder.binding.rootView.shapeDrawableBuilder.setRadius(12.dpF, 12.dpF, 0f, 0f)
                    .intoBackground()
            } else if (position == itemCount - 1) {
                holder.binding.rootView.shapeDrawableBuilder.setRadius(0f, 0f, 12.dpF, 12.dpF)
                    .intoBackground()
            } else {
                holder.binding.rootView.shapeDrawableBuilder.setRadius(0f)
                    .intoBackground()
            }
        }
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ItemCommunityPermissionBinding> {
        return BindingViewHolder(R.layout.item_community_permission, parent)
    }

}
