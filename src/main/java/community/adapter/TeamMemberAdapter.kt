/*
 * Shows a preview of at most four member avatars, with the fourth slot replaced by a "+N" count of
 * the members beyond the first three.
 */
package community.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.binding.ItemTeamMemberBinding
import com.chad.library.adapter4.BaseQuickAdapter
import com.game.play.mate.R
import com.game.play.mate.data.db.entity.Member
import viewholder.BindingViewHolder

open class TeamMemberAdapter : BaseQuickAdapter<Member, BindingViewHolder<ItemTeamMemberBinding>>() {

    /**
     * Set by the caller and independent of the list size; the badge shows memberCount minus 3.
     */
    var memberCount: Int = 0

    /**
     * Caps the shown rows at four, so a list of 10 members yields 4 and a list of 2 yields 2.
     */
    override fun getItemCount(items: List<Member>): Int {
        if (items.size >= 4) {
            return 4
        }
        return items.size
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ItemTeamMemberBinding> {
        return BindingViewHolder(R.layout.item_team_member, parent)
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemTeamMemberBinding>,
        position: Int,
        item: Member?
    ) {
        // The last of four visible slots shows the count of remaining members
        if (getItemCount() >= 4 && position == getItemCount() - 1) {
            // With memberCount 10 the badge reads +7, so the three avatars before it and the badge
            // together stand for all ten members.
            holder.binding.memberCount.text = "+${memberCount - 3}"
            holder.binding.memberCount.visibility = View.VISIBLE
            holder.binding.avatar.visibility = View.INVISIBLE
        } else {
            // Both visibilities are reset in each branch because holders are recycled, and a badge
            // row can come back as an avatar row.
            holder.binding.memberCount.visibility = View.INVISIBLE
            holder.binding.avatar.visibility = View.VISIBLE
        }
        holder.binding.member = item
        holder.binding.executePendingBindings()
    }
}
