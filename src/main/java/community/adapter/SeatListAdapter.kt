package community.adapter

import android.content.Context
import android.view.ViewGroup
import app.binding.ItemApplySeatOrderBinding
import com.chad.library.adapter4.BaseQuickAdapter
import com.game.play.mate.R
import com.game.play.mate.model.ApplyUserInfoEntity
import viewholder.BindingViewHolder

/**
 * The reception hall's seat queue: one row per applicant, numbered from 1 in queue order. A bind
 * with the payload [PAYLOAD_INDEX] only renumbers the row (after a row above it left).
 */
class SeatListAdapter : BaseQuickAdapter<ApplyUserInfoEntity, BindingViewHolder<ItemApplySeatOrderBinding>>() {

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemApplySeatOrderBinding>, position: Int, item: ApplyUserInfoEntity?
    ) {
        holder.binding.userInfo = item
        holder.binding.indexText.text = (position + 1).toString()
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemApplySeatOrderBinding>, position: Int, item: ApplyUserInfoEntity?,
        payloads: List<Any>
    ) {
        if (payloads.contains(PAYLOAD_INDEX)) {
            holder.binding.indexText.text = (position + 1).toString()
        } else {
            onBindViewHolder(holder, position, item)
        }
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): BindingViewHolder<ItemApplySeatOrderBinding> = BindingViewHolder(R.layout.item_apply_seat_order, parent)

    companion object {
        const val PAYLOAD_INDEX = 100013
    }
}
