/*
 * Shows a list of ApplyUserInfoEntity rows, each inflated from item_reception_apply_seata and
 * filled through data binding.
 */
package community.adapter

import android.content.Context
import android.view.ViewGroup
import app.binding.ItemReceptionApplySeataBinding
import com.chad.library.adapter4.BaseQuickAdapter
import com.game.play.mate.R
import com.game.play.mate.model.ApplyUserInfoEntity
import viewholder.BindingViewHolder

class ApplyUserAdapter():
    BaseQuickAdapter<ApplyUserInfoEntity, BindingViewHolder<ItemReceptionApplySeataBinding>>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ItemReceptionApplySeataBinding> {
        // Every row uses the same layout, whatever viewType is passed in.
        return BindingViewHolder(R.layout.item_reception_apply_seata, parent)
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemReceptionApplySeataBinding>,
        position: Int,
        item: ApplyUserInfoEntity?
    ) {
        // The nullable item is passed to the binding as it is.
        holder.binding.setApplyUserInfo(item)
        // Applies the binding at once so the row shows this item's data before it is drawn, rather
        // than on the next frame.
        holder.binding.executePendingBindings()

    }

}
