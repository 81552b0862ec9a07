/*
 * Shows VoiceUser items as rows built from the item_reception_admin layout, with each row filled
 * by passing its user to the row's data binding.
 */
package community.adapter

import android.content.Context
import android.view.ViewGroup
import app.binding.ItemReceptionAdminBinding
import com.chad.library.adapter4.BaseQuickAdapter
import com.game.play.mate.R
import com.game.play.mate.model.VoiceUser
import viewholder.BindingViewHolder

class ReceptionAdminAdapter : BaseQuickAdapter<VoiceUser, BindingViewHolder<ItemReceptionAdminBinding>>() {

    override fun onBindViewHolder(holder: BindingViewHolder<ItemReceptionAdminBinding>, position: Int, item: VoiceUser?) {
        // The item may be null, and it is assigned unchanged.
        holder.binding.voiceUser = item
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BindingViewHolder<ItemReceptionAdminBinding> {
        // Every row uses this one layout, whatever the viewType.
        return BindingViewHolder(R.layout.item_reception_admin, parent)
    }
}
