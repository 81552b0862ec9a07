/*
 * Shows a paged list of user props in data-bound item views and passes each tap to the listener
 * with the current position and item. DiffUtil matches items by id and rebinds them when the name,
 * image or status differs. updateTargetStatus stores a target id and status, then asks every item
 * for a partial refresh with a fixed payload. That refresh sets the matching item's status to the
 * target status and resets every other loaded item to 0.
 */
package com.game.play.mate.ui.profile.backpack

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.game.play.mate.R
import com.game.play.mate.data.db.entity.UserPropEntity
import app.binding.PackBackItemBinding
import viewholder.BindingViewHolder

class UserPropAdapter : PagingDataAdapter<UserPropEntity, BindingViewHolder<PackBackItemBinding>>(DIFF_CALLBACK) {

    var listener: OnItemClickListener2? = null

    /**
     * Written by updateTargetStatus and read during the payload bind. A null targetStatus is
     * applied as 0.
     */
    var targetId: Int? = null
    var targetStatus: Int? = null

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<UserPropEntity>() {
            override fun areItemsTheSame(oldItem: UserPropEntity, newItem: UserPropEntity): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: UserPropEntity, newItem: UserPropEntity): Boolean {
                // Changes to any other field do not cause a rebind.
                return oldItem.info.name == newItem.info.name && oldItem.info.img == newItem.info.img && oldItem.status == newItem.status
            }
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder<PackBackItemBinding>, position: Int) {
        holder.binding.root.setOnClickListener {
            // The current adapter position is read at click time. getItem returns null for a
            // placeholder, so item may be null.
            val currentPosition = holder.bindingAdapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) {
                listener?.onItemClick(currentPosition, getItem(currentPosition))
            }
        }
        // With paging, getItem also reports the access so that nearby pages can load. It returns
        // null for placeholders.
        holder.binding.userProp = getItem(position)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<PackBackItemBinding>, position: Int, payloads: List<Any>) {
        // The default implementation runs the full two-argument bind first, so the status change
        // below happens after the item is bound.
        super.onBindViewHolder(holder, position, payloads)
        if (payloads.isNotEmpty()) {
            payloads.forEach {
                // Any payload that is not an Int is skipped here.
                val refreshId = it as? Int
                // Payload sent by updateTargetStatus
                if (refreshId == 100013) {
                    val item = getItem(position)
                    // Example: targetId 5 and targetStatus 1 give item 5 a status of 1 and item 7
                    // a status of 0. The entity is changed in place.
                    if (targetId == item?.id) {
                        item?.status = targetStatus ?: 0
                    } else {
                        item?.status = 0
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<PackBackItemBinding> {
        return BindingViewHolder(R.layout.item_user_packback, parent)
    }

    interface OnItemClickListener2 {
        fun onItemClick(
            position: Int,
            item: UserPropEntity?,
        )
    }

    /**
     * Returns the adapter so calls can be chained.
     */
    fun setOnItemClickListener(listener: OnItemClickListener2): UserPropAdapter {
        this.listener = listener
        return this
    }

    /**
     * 更新目标局部刷新
     * */
    fun updateTargetStatus(targetId: Int, targetStatus: Int) {
        this.targetId = targetId
        this.targetStatus = targetStatus
        // The range covers every position. Null placeholders are skipped in the payload bind
        // because of the safe calls.
        notifyItemRangeChanged(0, itemCount, 100013)
    }
}
