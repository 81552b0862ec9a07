package community.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.binding.CommunityInfoBinding2
import com.chad.library.adapter4.BaseQuickAdapter
import com.game.play.mate.R
import com.game.play.mate.model.CommunityListModel
import viewholder.BindingViewHolder

/**
 * The community tab's rail: one item_community_info icon per joined community, the selected one
 * framed. The binding draws the icon and the unread badges; payload 10003 only moves the frame,
 * 10004 only refreshes the badges.
 */
class CommunityInfoAdapter :
    BaseQuickAdapter<CommunityListModel, BindingViewHolder<CommunityInfoBinding2>>() {

    /** Position of the framed community; -1 for none. */
    var selectedPosition: Int = -1
        private set

    /** Frames [position]; callers refresh the rows (payload 10003) themselves. */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<CommunityInfoBinding2>,
        position: Int,
        item: CommunityListModel?
    ) {
        holder.binding.setCommunity(item)
        holder.binding.executePendingBindings()
        showSelection(holder, position)
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<CommunityInfoBinding2>,
        position: Int,
        item: CommunityListModel?,
        payloads: List<Any>
    ) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position, item)
            return
        }
        for (payload in payloads) {
            when (payload) {
                10003 -> showSelection(holder, position)
                10004 -> {
                    item?.notifyUnreadChanged()
                    holder.binding.executePendingBindings()
                }
            }
        }
    }

    private fun showSelection(holder: BindingViewHolder<CommunityInfoBinding2>, position: Int) {
        holder.binding.communitySelectBorder.visibility =
            if (position == selectedPosition) View.VISIBLE else View.INVISIBLE
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<CommunityInfoBinding2> =
        BindingViewHolder(R.layout.item_community_info, parent)
}
