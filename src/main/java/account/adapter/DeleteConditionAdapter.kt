/*
 * Shows DeleteConditionModelX items, one item_delete_condition row each, by handing each item to
 * the row's data binding; the layout decides what appears.
 */
package account.adapter

import android.content.Context
import android.view.ViewGroup
import app.binding.DeleteConditionBinding
import com.chad.library.adapter4.BaseQuickAdapter
import com.game.play.mate.R
import com.game.play.mate.model.DeleteConditionModelX
import viewholder.BindingViewHolder

class DeleteConditionAdapter:BaseQuickAdapter<DeleteConditionModelX, BindingViewHolder<DeleteConditionBinding>>() {

    override fun onBindViewHolder(
        holder: BindingViewHolder<DeleteConditionBinding>,
        position: Int, item: DeleteConditionModelX?
    ) {
        // A null item is passed straight to the binding variable.
        holder.binding.deleteCondition = item
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<DeleteConditionBinding> {
        return BindingViewHolder(R.layout.item_delete_condition, parent)
    }
}
