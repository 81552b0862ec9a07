/*
 * Lists community members for selection, showing or hiding each row's choice icon from one flag
 * shared by the whole adapter.
 */
package community.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.binding.GroupMemberSelectedBinding
import com.chad.library.adapter4.BaseQuickAdapter
import com.game.play.mate.R
import com.game.play.mate.model.CommunityMemberModel
import viewholder.BindingViewHolder

class PickOfMemberAdapter :
    BaseQuickAdapter<CommunityMemberModel, BindingViewHolder<GroupMemberSelectedBinding>>() {
    /**
     * Applies to every row at once; notifying items with payload 10003 after changing it redraws
     * only the icons.
     */
    var checked = false

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<GroupMemberSelectedBinding> {
        return BindingViewHolder(R.layout.item_group_member_selected, parent)
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<GroupMemberSelectedBinding>,
        position: Int,
        item: CommunityMemberModel?
    ) {
        // INVISIBLE rather than GONE keeps the icon's space, so rows do not shift when the flag
        // flips.
        holder.binding.ivIconChoice.visibility = if (checked) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
        holder.binding.member = item
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<GroupMemberSelectedBinding>,
        position: Int,
        item: CommunityMemberModel?,
        payloads: List<Any>
    ) {
        for (payload in payloads) {
            // Every payload is cast to Int. Only 10003 is handled, and it updates the icon alone
            // without rebinding the member.
            if ((payload as Int) == 10003) {
                holder.binding.ivIconChoice.visibility = if (checked) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
            }
        }
    }
}
