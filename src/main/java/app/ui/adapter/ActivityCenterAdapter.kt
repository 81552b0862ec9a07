/*
 * Shows a list of activity center items. Each row is built from the item_activity_center layout,
 * and its model is handed to that layout's activityCenter binding variable, which draws the row. A
 * null item is passed through as it is.
 */
package app.ui.adapter

import android.content.Context
import android.view.ViewGroup
import app.binding.ItemActivityCenterBinding
import viewholder.BindingViewHolder
import com.chad.library.adapter4.BaseQuickAdapter
import com.game.play.mate.R
import com.game.play.mate.model.ActivityCenterModel

class ActivityCenterAdapter : BaseQuickAdapter<ActivityCenterModel, BindingViewHolder<ItemActivityCenterBinding>>() {
    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemActivityCenterBinding>,
        position: Int,
        item: ActivityCenterModel?)
    {
        holder.binding.activityCenter = item
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BindingViewHolder<ItemActivityCenterBinding> {
        return BindingViewHolder(R.layout.item_activity_center, parent)
    }
}
