/*
 * Lists system messages: the layout binding shows the NewOfficialMsg, and the time text is set
 * separately from send_time through DateTimeUtil.
 */
package app.friend.adapter

import android.content.Context
import android.view.ViewGroup
import app.binding.SystemMessageItemBinding
import viewholder.BindingViewHolder
import com.chad.library.adapter4.BaseQuickAdapter
import com.game.play.mate.R
import com.game.play.mate.model.NewOfficialMsg
import com.tencent.qcloud.tuikit.timcommon.util.DateTimeUtil
import java.util.Date

class SystemMessageAdapter : BaseQuickAdapter<NewOfficialMsg, BindingViewHolder<SystemMessageItemBinding>>() {
    override fun onBindViewHolder(
        holder: BindingViewHolder<SystemMessageItemBinding>,
        position: Int,
        item: NewOfficialMsg?
    ) {
        // A missing item or send_time falls back to 0, the epoch; for example, send_time 90
        // becomes Date(90000) before formatting.
        holder.binding.setMsg(item)
        // send_time is in seconds
        holder.binding.tvTime.text = DateTimeUtil.getTimeFormatText(Date((item?.send_time ?: 0L) * 1000L))

    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<SystemMessageItemBinding> {
        return BindingViewHolder(R.layout.item_system_message, parent)
    }


}
