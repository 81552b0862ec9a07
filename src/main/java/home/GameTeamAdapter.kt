/*
 * Lists game teams, each row showing a GameTeamItem through data binding plus a nested grid of its
 * members. Every view holder gets its own MemberTeamUserAdapter and spacing decoration when it is
 * created. Binding then only pushes the member count and list into that adapter and sets the row's
 * item.
 */
package home

import android.content.Context
import android.view.ViewGroup
import viewholder.BindingViewHolder
import app.binding.ItemGameTeamBinding
import app.common.DimenUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.game.play.mate.R
import com.game.play.mate.data.db.entity.GameTeamItem
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import community.adapter.MemberTeamUserAdapter

class GameTeamAdapter : BaseQuickAdapter<GameTeamItem, BindingViewHolder<ItemGameTeamBinding>>() {

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemGameTeamBinding>,
        position: Int,
        item: GameTeamItem?
    ) {
        // The type check guards the casts; a null item or a null members list gives a count of 0.
        if (holder.binding.rvMember.adapter is MemberTeamUserAdapter) {
            (holder.binding.rvMember.adapter as MemberTeamUserAdapter).setMemberCount( item?.members?.size ?: 0)
            (holder.binding.rvMember.adapter as MemberTeamUserAdapter).submitList(item?.members)
        }
        holder.binding.item = item
        // Applies the new item at once, so a recycled row is not drawn with the previous team.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup, viewType: Int
    ): BindingViewHolder<ItemGameTeamBinding> {
        val viewHolder = BindingViewHolder<ItemGameTeamBinding>(
            R.layout.item_game_team,
            parent
        )
        val adapter = MemberTeamUserAdapter()
        // Added here rather than in onBindViewHolder so a rebind never stacks a second spacing
        // decoration; the arguments are 4, 6 dp converted to pixels, and true.
        viewHolder.binding.rvMember.addItemDecoration(
            GridSpacingItemDecoration(
                4,
                DimenUtils.dpToPx(6), true
            )
        )
        viewHolder.binding.rvMember.adapter = adapter
        return viewHolder
    }

}
