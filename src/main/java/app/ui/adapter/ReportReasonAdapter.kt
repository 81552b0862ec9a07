/*
 * Lists report reasons as text rows with a check icon and keeps one selected position. The full
 * bind sets both text and icon, while the payload bind redraws only the icon. After
 * currentPosition changes, a payload update of the old and new rows redraws just their icons.
 */
package app.ui.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemReportReasonBinding
import viewholder.BindingViewHolder
import com.chad.library.adapter4.BaseQuickAdapter
import com.game.play.mate.R

class ReportReasonAdapter : BaseQuickAdapter<String, BindingViewHolder<ItemReportReasonBinding>>() {
    /**
     * Starts at NO_POSITION, so no row is checked until a position is set.
     */
    private var selectedPosition = RecyclerView.NO_POSITION
    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemReportReasonBinding>,
        position: Int,
        item: String?
    ) {
        holder.binding.tvName.text = item
        if (selectedPosition == position) {
            holder.binding.ivState.setImageResource(R.mipmap.ic_channel_voice_type_checked)
        } else {
            holder.binding.ivState.setImageResource(R.mipmap.ic_channel_voice_type_normal)
        }
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemReportReasonBinding>,
        position: Int,
        item: String?,
        payloads: List<Any>
    ) {
        // Every payload is cast to Int, so a payload of any other type throws ClassCastException.
        // Values other than 10003 are ignored.
        payloads.forEach { payload ->
            payload as Int
            // payload that refreshes the selection icon
            if (payload == 10003) {
                if (selectedPosition == position) {
                    holder.binding.ivState.setImageResource(R.mipmap.ic_channel_voice_type_checked)
                } else {
                    holder.binding.ivState.setImageResource(R.mipmap.ic_channel_voice_type_normal)
                }
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BindingViewHolder<ItemReportReasonBinding> {
        return BindingViewHolder(R.layout.item_report_reason, parent)
    }

    /**
     * Setting it only stores the position; nothing is redrawn until the rows are bound again.
     */
    var currentPosition: Int
        /**
         * 获得选中的位置
         */
        get() = selectedPosition
        /**
         * 更新选中的position
         *
         * @param position
         */
        set(position) {
            this.selectedPosition = position
        }
}
