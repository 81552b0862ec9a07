/*
 * Shows a single CommunityPermission in the header layout by handing it to the data binding, which
 * fills the views. The adapter holds at most one item.
 */
package community.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseSingleItemAdapter as SingleItemAdapter
import app.binding.CommunityPermissionHeaderBinding
import viewholder.BindingViewHolder
import com.game.play.mate.R
import com.game.play.mate.model.CommunityPermission

class CommunityPermissionHeaderAdapter : SingleItemAdapter<CommunityPermission, BindingViewHolder<CommunityPermissionHeaderBinding>>() {
    override fun onBindViewHolder(
        holder: BindingViewHolder<CommunityPermissionHeaderBinding>,
        item: CommunityPermission?
    ) {
        // The layout's binding expressions draw everything, and a null item is passed on
        // unchanged.
        holder.binding.permission = item
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<CommunityPermissionHeaderBinding> {
        return BindingViewHolder(R.layout.item_community_permission_header, parent)
    }
}
